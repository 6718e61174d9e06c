// Stand-in for Kotlin's NoWhenBranchMatchedException: a when over an enum met an unknown value.
package app.runtime;

public final class NoBranchMatchedException extends RuntimeException {
    public NoBranchMatchedException(int marker) {
    }
}
