// Stand-in for the Kotlin runtime's parameter checks (kotlin.jvm.internal.Intrinsics) under a third
// name; the checks themselves are those of checks.Preconditions.
package app.intrinsics;

public class ArgumentChecks extends checks.Preconditions {
}
