// Stand-in for the Kotlin runtime's null checks (kotlin.jvm.internal.Intrinsics) under a second
// name; the checks themselves are those of checks.Preconditions.
package lang;

public class Checks extends checks.Preconditions {
}
