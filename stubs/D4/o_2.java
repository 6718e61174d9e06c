// Stand-in for the Kotlin runtime's captured-variable box (kotlin.jvm.internal.Ref.ObjectRef)
// under its obfuscated name.
package D4;

public class o_2 implements java.io.Serializable {
    public Object x;
}
