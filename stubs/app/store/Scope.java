// Stand-in for DataStore's default migrations producer (no migrations).
package app.store;

public final class Scope {
    public static final Scope DEFAULT = new Scope();
}
