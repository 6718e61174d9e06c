// Stand-in for AndroidX emoji2's EmojiCompat.InitCallback: told when the emoji set has loaded
// or failed to load.
package emoji;

public abstract class EmojiInitCallback {

    public void onInitialized() {
    }

    public void onFailed(Throwable throwable) {
    }
}
