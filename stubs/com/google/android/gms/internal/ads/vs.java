// Stand-in for the ads SDK's text helpers: words of a line and a word's hash.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class vs {
    public static String[] I(String line, boolean keepPunctuation) {
        List<String> words = new ArrayList<>();
        for (String word : line.split(keepPunctuation ? "\\s+" : "[^\\p{L}\\p{N}']+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words.toArray(new String[0]);
    }

    public static int d(String word) {
        return word.hashCode();
    }
}
