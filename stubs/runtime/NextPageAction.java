// Stand-in for the Kotlin runtime's captured-variable box (kotlin.jvm.internal.Ref.ObjectRef) as the
// photo view's result handlers name it; the same box as D4.o_2, and lang.ObjectRef is one of it.
package runtime;

public class NextPageAction extends D4.o_2 {
}
