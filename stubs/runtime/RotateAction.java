// Stand-in for the Kotlin runtime's captured-variable box (kotlin.jvm.internal.Ref.IntRef) as the
// photo view names it; the same box as lang.IntRef.
package runtime;

public class RotateAction extends lang.IntRef {
}
