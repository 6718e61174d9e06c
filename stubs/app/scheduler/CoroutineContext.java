// Stand-in for Kotlin's CoroutineContext.
package app.scheduler;

public interface CoroutineContext {
}
