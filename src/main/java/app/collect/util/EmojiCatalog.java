package app.collect.util;

import java.util.ArrayList;

/** The emoji picker's first category: the smiley faces, as code points in display order. */
public final class EmojiCatalog {

    private EmojiCatalog() {
    }

    /** A new list on every call: U+1F600 GRINNING FACE through U+1F637 FACE WITH MEDICAL MASK. */
    public static ArrayList defaultEmojis() {
        ArrayList<Integer> emojis = new ArrayList<>();
        for (int codePoint = 0x1F600; codePoint <= 0x1F637; codePoint++) {
            emojis.add(codePoint);
        }
        return emojis;
    }
}
