// Stand-in for AndroidX EmojiCompat.MetadataRepoLoader (obfuscated form): d starts loading and
// reports to the callback.
package androidx.emoji2.text;

public interface h {
    void d(j_2 callback);
}
