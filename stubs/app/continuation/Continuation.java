// Stand-in for the Kotlin runtime's continuation (kotlin.coroutines.Continuation); the code only
// hands it on.
package app.continuation;

public interface Continuation {
}
