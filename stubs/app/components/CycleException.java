// Stand-in for Firebase components' DependencyCycleException.
package app.components;

public final class CycleException extends RuntimeException {
    public CycleException(String message) {
        super(message);
    }
}
