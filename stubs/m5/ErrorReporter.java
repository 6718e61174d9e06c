// Stand-in for a crash reporter's error handler (obfuscated library interface): told of a caught
// throwable.
package m5;

public interface ErrorReporter {

    void report(Throwable throwable);
}
