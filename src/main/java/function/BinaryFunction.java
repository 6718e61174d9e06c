package function;

/** A function of two arguments (a Kotlin (A, B) -> R). */
public interface BinaryFunction {

    Object invoke(Object first, Object second);
}
