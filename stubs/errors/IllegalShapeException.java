// Stand-in for Kotlin's NoWhenBranchMatchedException: a when over an enum met an unknown value.
package errors;

public final class IllegalShapeException extends RuntimeException {
    public IllegalShapeException(int marker) {
    }
}
