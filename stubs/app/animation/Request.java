// Stand-in for a Kotlin suspend lambda with a receiver (a Function2 of the receiver and the
// continuation that takes its value).
package app.animation;

public interface Request {
    Object invoke(Object receiver, Object completion);
}
