// Stand-in for the Kotlin runtime's captured-variable box (kotlin.jvm.internal.Ref.ObjectRef) as the
// decode tasks name it; the same box as D4.o_2, which the clip tasks it is handed to take.
package app.util;

public class BitmapHolder extends D4.o_2 {
}
