// Stand-in for ML Kit's logger options (Firelog on, with its event type).
package app.collect.util;

public final class LoggerOptions {
    @Override
    public boolean equals(Object other) {
        return other instanceof LoggerOptions;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
