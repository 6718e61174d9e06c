package app.imageedit.model;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Pairs a Uri with a long time; the constructor takes time first. Uri is not Serializable, so it
 * is written as its string.
 */
public final class TimestampedUri implements Serializable {

    public transient Uri uri;
    public final long time;

    public TimestampedUri(long time, Uri uri) {
        this.time = time;
        this.uri = uri;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(uri == null ? null : uri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String text = (String) in.readObject();
        uri = text == null ? null : Uri.parse(text);
    }
}
