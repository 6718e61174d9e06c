/*
 * Defines two constant F1.d values, each built from a name string and a long, plus one-element
 * arrays holding those same instances.
 */
package remote.ipc;

public abstract class Features {

    public static final F1.d clientTelemetryFeature = new F1.d(
            "CLIENT_TELEMETRY", 1L);
    public static final F1.d[] clientTelemetryFeatures = new F1.d[]{clientTelemetryFeature};
    public static final F1.d moduleInstallFeature = new F1.d(
            "moduleinstall", 7L);

    public static final F1.d[] moduleInstallFeatures = new F1.d[]{moduleInstallFeature};
}
