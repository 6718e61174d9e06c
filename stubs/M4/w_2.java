// Stand-in for kotlinx.coroutines' job-state helpers (JobSupportKt, obfuscated): e is the marker
// for "still waiting for children", s unwraps a boxed incomplete state.
package M4;

public final class w_2 {
    public static final Object e = new Object();

    public static Object s(Object state) {
        return state instanceof Boxed ? ((Boxed) state).state : state;
    }

    /** An incomplete state boxed so it can be told apart from a result. */
    public static final class Boxed {
        public final Object state;

        public Boxed(Object state) {
            this.state = state;
        }
    }
}
