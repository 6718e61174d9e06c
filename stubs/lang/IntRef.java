// Stand-in for the Kotlin runtime's captured-variable box (kotlin.jvm.internal.Ref.IntRef), with
// the field named as the decompiled code reads it.
package lang;

public class IntRef implements java.io.Serializable {
    public int value;
}
