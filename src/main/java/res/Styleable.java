package res;

import dan.prod.image.R;

/** The attribute arrays of the app's own views, as aapt declares them (indexes in name order). */
public final class Styleable {
    // icon 0, rotation 1, text 2
    public static final int[] ADJUST_ITEM_VIEW = R.styleable.AdjustItemView;
    // color 0, hue 1
    public static final int[] colorViewAttrs = R.styleable.ColorView;
    // icon 0, text 1
    public static final int[] MainItemView = R.styleable.MainItemView;
    // max 0, title 1
    public static final int[] seekBarView = R.styleable.SeekBarView;
}
