// Stand-in for the Kotlin runtime's captured-variable box (kotlin.jvm.internal.Ref.ObjectRef); the
// same box as D4.o_2 (and runtime.NextPageAction), which the code it is handed to takes.
package lang;

public class ObjectRef extends runtime.NextPageAction {
}
