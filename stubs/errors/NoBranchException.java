// Stand-in for Kotlin's NoWhenBranchMatchedException: a when over an enum met an unknown value.
package errors;

public final class NoBranchException extends RuntimeException {
    public NoBranchException(int marker) {
    }
}
