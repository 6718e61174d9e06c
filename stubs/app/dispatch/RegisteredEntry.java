// Stand-in for a library component registration: the value it registers.
package app.dispatch;

public final class RegisteredEntry {
    public final Object value;

    public RegisteredEntry(Object value) {
        this.value = value;
    }
}
