// Stand-in for kotlinx.coroutines' failed-completion state (CompletedExceptionally, obfuscated):
// a is the cause.
package M4;

public class o_2 {
    public final Throwable a;
    public final boolean handled;

    public o_2(Throwable cause, boolean handled) {
        this.a = cause;
        this.handled = handled;
    }
}
