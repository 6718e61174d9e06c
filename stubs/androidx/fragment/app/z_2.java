// Stand-in for AndroidX ActivityResultContracts (obfuscated form, one class for several contracts):
// kind 1 picks content (input: mime type, result: Uri), kind 3 starts an intent for a result
// (input: Intent, result: ActivityResult), kind 5 takes a picture (input: output Uri, result: Boolean).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;

public final class z_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 1:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType(input == null ? "image/*" : (String) input);
            case 5:
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
            default:
                return (Intent) input;
        }
    }

    public Object parseResult(int resultCode, Intent data) {
        switch (kind) {
            case 1:
                return data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            case 5:
                return resultCode == Activity.RESULT_OK;
            default:
                return new ActivityResult(resultCode, data);
        }
    }
}
