// Stand-in for an ML Kit telemetry encoder: writes a AccountRecord, whose stand-in has no fields.
package app.collect.util;

public final class AccountRecordEncoder implements o3.d {
    public static final AccountRecordEncoder INSTANCE = new AccountRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
