package app.imageedit.model;

import android.net.Uri;

import java.io.Serializable;

/**
 * Pairs a Uri with a long time; the constructor takes time first.
 */
public final class TimestampedUri implements Serializable {

    public final Uri uri;
    public final long time;

    public TimestampedUri(long time, Uri uri) {
        this.time = time;
        this.uri = uri;
    }
}
