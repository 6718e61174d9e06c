// Stand-in for a crash reporter's global handler slot (obfuscated library class); nothing is
// installed, so caught errors go nowhere.
package w3;

public final class ErrorLog {
    public static m5.ErrorReporter reporter;
}
