// Stand-in for the Kotlin runtime's captured-variable box (kotlin.jvm.internal.Ref.BooleanRef),
// with the field named as the decompiled code reads it.
package lang;

public class BooleanRef implements java.io.Serializable {
    public boolean value;
}
