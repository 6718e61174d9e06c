// Stand-in for AndroidX emoji2's metadata loader callback: told when the emoji font's metadata has
// loaded or failed to load.
package common;

public abstract class EmojiCallback {

    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable error);
}
