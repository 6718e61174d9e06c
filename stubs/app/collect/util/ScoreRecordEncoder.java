// Stand-in for an ML Kit telemetry encoder: writes a ScoreRecord, whose stand-in has no fields.
package app.collect.util;

public final class ScoreRecordEncoder implements o3.d {
    public static final ScoreRecordEncoder INSTANCE = new ScoreRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
