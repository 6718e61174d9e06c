package app.intent;

import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;
import java.util.ArrayList;

import selection.EditorMode;

/**
 * Reads the editor screens' intent extras the way the typed API 33 lookups do: a value of the
 * wrong type reads as null.
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The "#templateType" extra, the EditorMode that the gallery or main screen put there. */
    public static Serializable getSerializableExtra(Intent intent) {
        Serializable value = intent.getSerializableExtra("#templateType");
        return value instanceof EditorMode ? value : null;
    }

    /** The "#uri" extra: the photo picked in the gallery. */
    public static Uri getParcelableExtra(Intent intent) {
        Object value = intent.getParcelableExtra("#uri");
        return value instanceof Uri ? (Uri) value : null;
    }

    /** The "#uris" extra: the photos picked for a collage. */
    public static ArrayList<Uri> getUris(Intent intent) {
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra("#uris");
        if (uris == null) {
            return null;
        }
        for (Object item : uris) {
            if (!(item instanceof Uri)) {
                return null;
            }
        }
        return uris;
    }

    /** The same "#uris" list for the grid layout screen. */
    public static ArrayList parcelableArrayList(Intent intent) {
        return getUris(intent);
    }
}
