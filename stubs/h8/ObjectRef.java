// Stand-in for the Kotlin runtime's captured-variable box (kotlin.jvm.internal.Ref.ObjectRef) under
// an obfuscated package, with its field element.
package h8;

public class ObjectRef implements java.io.Serializable {
    public Object element;
}
