/*
 * Base for editor screens that need the EditorSettings shared by StartActivity. When that shared
 * state exists, onCreate adopts it, derives the resolution type, then calls initLayout and loadAds
 * in that order. When it is missing, onCreate fills in defaults, restarts at StartActivity and
 * finishes. The static helpers read the template type and image URI from an intent, using
 * IntentExtras on API 33 and above and the older extra getters below that.
 */
package app.collage.layout;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.imageedit.model.EditorSettings;
import checks.Preconditions;
import compat.CompatActivity;
import dan.prod.image.activity.StartActivity;
import app.intent.IntentExtras;
import selection.EditorMode;
import selection.ResolutionType;

import java.io.Serializable;

public abstract class BaseModelActivity extends CompatActivity {
    /**
     * Holds the very object in StartActivity.sharedState when present. Changes made here, such as
     * isPro set by BillingRunnable, are therefore seen by other screens.
     */
    public EditorSettings model;
    public ResolutionType reType;

    /**
     * Returns PHOTO for a null intent, a missing extra, or, below API 33, an extra that isn't an
     * EditorMode.
     */
    public static EditorMode getTemplateType(Intent intent) {
        EditorMode defaultType = EditorMode.PHOTO;

        if (Build.VERSION.SDK_INT >= 33) {
            EditorMode objectToCast = null;
            if (intent != null) {
                objectToCast = (EditorMode) IntentExtras.getSerializableExtra(intent);
            }

            if (objectToCast != null) {
                return objectToCast;
            } else {
                return defaultType;
            }
        } else {
            Serializable objectToCast = null;
            if (intent != null) {
                objectToCast = intent.getSerializableExtra("#templateType");
            }

            if (objectToCast instanceof EditorMode) {
                return (EditorMode) objectToCast;
            } else {
                return defaultType;
            }
        }
    }

    /**
     * Returns null for a null intent or a missing extra.
     */
    public static Uri getImageUri(Intent intent) {
        return Build.VERSION.SDK_INT < 33
                ? intent != null ? (Uri) intent.getParcelableExtra("#uri") : null
                : intent != null ? (Uri) IntentExtras.getParcelableExtra(intent) : null;
    }

    /**
     * Throws through Preconditions if read before onCreate has assigned the field.
     */
    public final EditorSettings getModel() {
        EditorSettings model = this.model;
        if (model != null) {
            return model;
        } else {
            Preconditions.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }

    public final ResolutionType getReType() {
        ResolutionType reType = this.reType;
        if (reType != null) {
            return reType;
        } else {
            Preconditions.throwUninitializedPropertyAccessException("reType");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditorSettings existing = StartActivity.sharedState;
        if (existing == null) {
            // The fields are filled even on this path, so getModel and getReType don't throw while
            // the activity finishes.
            this.model = new EditorSettings();
            this.reType = ResolutionType.REGULAR;
            Intent intent = new Intent(this, StartActivity.class);
            intent.setFlags(268468224);
            this.startActivity(intent);
            this.finish();
        } else {
            this.model = existing;
            // A resolution of 1 maps to HIGH; any other value, such as 0 or 2, maps to REGULAR.
            this.reType = existing.resolution == 1 ? ResolutionType.HIGH : ResolutionType.REGULAR;
            // initLayout runs first, so subclass views such as the slot returned by
            // createAdContainer exist before ads load.
            this.initLayout();
            this.loadAds();
        }
    }

    public abstract void initLayout();

    /**
     * Empty by default; AdBaseActivity overrides it.
     */
    public void loadAds() {
    }
}
