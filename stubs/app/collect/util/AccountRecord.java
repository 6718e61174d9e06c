// Stand-in for an ML Kit telemetry record (account); nothing reads its fields.
package app.collect.util;

public final class AccountRecord {
}
