// Stand-in for the Kotlin runtime's captured-variable box (kotlin.jvm.internal.Ref.BooleanRef)
// under its obfuscated name; the callbacks it is handed to take it as lang.BooleanRef.
package D4;

public class m_2 extends lang.BooleanRef {
}
