// Stand-in for kotlinx.coroutines' AbstractCoroutine (obfuscated form): M(result) completes it and
// returns its final state; it has no children to wait for.
package R4;

public class t_2 {
    public Object state;

    public Object M(Object result) {
        state = result;
        return result;
    }
}
