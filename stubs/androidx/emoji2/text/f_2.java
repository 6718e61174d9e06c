// Stand-in for AndroidX EmojiCompat.Config (obfuscated form): b is its metadata loader.
package androidx.emoji2.text;

public class f_2 {
    public final h b;

    public f_2(h loader) {
        this.b = loader;
    }
}
