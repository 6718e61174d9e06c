/*
 * Immutable record of one ad result: a long timestamp, its source, a payload, a latitude and
 * longitude pair and an int quality. The constructor stores each argument as given without checks.
 */
package ads;

import com.google.android.gms.internal.ads.p1_2;

import source.AdSource;

public final class AdRecord {

    public final long timestamp;
    public final AdSource source;
    public final p1_2 payload;
    public final double latitude;
    public final double longitude;
    public final int quality;

    public AdRecord(long timestamp, AdSource source, p1_2 payload,
                    double latitude, double longitude, int quality) {
        this.timestamp = timestamp;
        this.source = source;
        this.payload = payload;
        this.latitude = latitude;
        this.longitude = longitude;
        this.quality = quality;
    }
}
