// Stand-in for AppCompat's text view styleable. The code reads only index 14, where AppCompat keeps
// emojiCompatEnabled; that attribute is not declared here, so the array holds fifteen framework
// text attributes in ascending order and index 14 is one that no layout of the app sets.
package styleables;

import java.util.Arrays;

public final class StyleableIds {
    public static final int[] attrIdGroup = sorted(new int[]{
            android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.textStyle, android.R.attr.typeface, android.R.attr.gravity,
            android.R.attr.text, android.R.attr.hint, android.R.attr.maxLines, android.R.attr.lines,
            android.R.attr.singleLine, android.R.attr.inputType, android.R.attr.imeOptions,
            android.R.attr.fontFamily, android.R.attr.fallbackLineSpacing});

    private static int[] sorted(int[] ids) {
        Arrays.sort(ids);
        return ids;
    }
}
