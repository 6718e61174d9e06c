/*
 * Builds Typeface objects from streams and resources by copying the font bytes to a temporary file
 * and loading that file. It also picks the closest weight and italic match from a font array. The
 * two abstract methods leave font-info loading to subclasses. When anything fails, the loaders
 * return null instead of throwing a RuntimeException.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import files.TempFiles;
import androidx.core.provider.FontFile;
import style.StyleMatcher;
import support.FontFamilyEntry;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TypefaceCreator {

    public TypefaceCreator() {
        new ConcurrentHashMap<>();
    }

    public abstract Typeface createFromFontInfo(Context context, FontFamilyEntry entry, Resources resources, int style);

    public abstract Typeface createFromFontInfoArray(Context context, FontFile[] fonts, int style);

    /**
     * Returns null when no temp file can be made, when the copy fails, or when loading throws a
     * RuntimeException; any other Throwable is rethrown after the file is deleted.
     */
    public Typeface createFromInputStream(Context context, InputStream is) {
        Typeface typeface = null;
        File tmpFile = TempFiles.createTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        // The font is copied to a temporary file, loaded from there and the file is always removed.
        try {
            if (TempFiles.copyFromStream(tmpFile, is)) {
                typeface = Typeface.createFromFile(tmpFile.getPath());
            }
            tmpFile.delete();
            return typeface;
        } catch (RuntimeException e) {
            tmpFile.delete();
            return null;
        } catch (Throwable th) {
            tmpFile.delete();
            throw th;
        }
    }

    /**
     * Same flow as createFromInputStream, with the bytes taken from the resource id.
     */
    public Typeface createFromResources(Context context, Resources resources, int id, String path, int cookie) {
        Typeface typeface = null;
        File tmpFile = TempFiles.createTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (TempFiles.copyFromResource(tmpFile, resources, id)) {
                typeface = Typeface.createFromFile(tmpFile.getPath());
            }
            tmpFile.delete();
            return typeface;
        } catch (RuntimeException e) {
            tmpFile.delete();
            return null;
        } catch (Throwable th) {
            tmpFile.delete();
            throw th;
        }
    }

    /**
     * Example: style 3 means bold italic, so the goal is weight 700, italic. A 400 non-italic font
     * scores 300 * 2 + 1 = 601, and a 700 non-italic font scores 1, so the latter wins.
     */
    public FontFile findBestMatch(FontFile[] fontInfos, int style) {
        // 400 is the regular weight goal; bit 1 of style raises it to 700 and bit 2 asks for
        // italic.
        int i = 400;
        new StyleMatcher(1);
        if ((style & 1) != 0) {
            i = 700;
        }
        boolean isItalic = (style & 2) != 0;
        FontFile best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontFile font : fontInfos) {
            // Weight distance counts double; an italic mismatch adds one.
            int score = (Math.abs(font.weight - i) * 2) + (font.italic == isItalic ? 0 : 1);
            // The strict comparison keeps the earlier font on a tied score; an empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }
}
