// Stand-in for an ML Kit telemetry encoder, registered for BillingUtils: it writes no fields.
package app.collect.util;

public final class BillingUtilsEncoder implements o3.d {
    public static final BillingUtilsEncoder INSTANCE = new BillingUtilsEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
