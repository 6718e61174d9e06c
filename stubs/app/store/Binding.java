// Stand-in for DataStore's preferencesDataStore delegate: the store's name, serializer, migrations
// and the job it runs in.
package app.store;

import app.scopes.Job;

public final class Binding {
    public final String name;
    public final Object serializer;
    public final Scope migrations;
    public final Job job;

    public Binding(String name, Object serializer, Scope migrations, Job job) {
        this.name = name;
        this.serializer = serializer;
        this.migrations = migrations;
        this.job = job;
    }
}
