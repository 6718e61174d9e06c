// Stand-in for WorkManager's generated database class (no database is kept here).
package androidx.work.impl;

public class WorkDatabase_Impl {
}
