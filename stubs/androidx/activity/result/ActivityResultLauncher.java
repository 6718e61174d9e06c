// Stand-in for AndroidX ActivityResultLauncher: starts the activity that its contract describes.
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}
