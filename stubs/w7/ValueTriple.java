// Stand-in for the Kotlin runtime's triple (kotlin.Triple) as the image views name it.
package w7;

public class ValueTriple implements java.io.Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
