// Stand-in for a kotlinx.coroutines completion callback (obfuscated): b receives the result.
package M4;

public interface U_2 {

    void b(Object result);
}
