// Stand-in for the Kotlin runtime's captured-variable box (kotlin.jvm.internal.Ref.ObjectRef),
// with its field element.
package app.checks;

public class ValueRef implements java.io.Serializable {
    public Object element;
}
