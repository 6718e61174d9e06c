// Stand-in for Room's generated insertion adapter, bound to its database; it writes nothing.
package app.core;

public final class DatabaseAdapter {
    public final Object database;
    public final int kind;

    public DatabaseAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
