package function;

/** A function of one argument (a Kotlin (T) -> R). */
public interface UnaryFunction {

    Object invoke(Object value);
}
