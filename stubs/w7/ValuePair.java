// Stand-in for the Kotlin runtime's pair (kotlin.Pair) as the image views name it.
package w7;

public class ValuePair implements java.io.Serializable {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
