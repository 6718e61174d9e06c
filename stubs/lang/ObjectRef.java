// Stand-in for the Kotlin runtime's captured-variable box (kotlin.jvm.internal.Ref.ObjectRef); the
// same box as D4.o_2, which the tasks it is handed to take.
package lang;

public class ObjectRef extends D4.o_2 {
}
