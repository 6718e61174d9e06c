// Stand-in for the Kotlin runtime's captured-variable box (kotlin.jvm.internal.Ref.IntRef) under
// its obfuscated name; the callbacks it is handed to take it as lang.IntRef.
package D4;

public class n_2 extends lang.IntRef {
}
