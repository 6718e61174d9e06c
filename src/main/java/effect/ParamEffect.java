/*
 * apply picks one formula by kind. Kinds 0 and 1 go through per-channel lookup tables, and any
 * kind other than 0 or 1 takes the grey path.
 */
package effect;

import filter.FilterListener;

/**
 * One-parameter tone filters chosen by kind: 0 contrast (amount added to the slope), 1 exposure
 * (1 - e^(-v * amount)), 2 grey scale times amount.
 */
public final class ParamEffect implements FilterListener {
    public final int kind;
    public final float amount;

    public ParamEffect(int kind, float amount) {
        this.kind = kind;
        this.amount = amount;
    }

    /**
     * With amount 1, kind 0 doubles the contrast and kind 2 keeps the luma as it is.
     */
    public ParamEffect(int kind) {
        this(kind, 1.0f);
    }

    @Override
    public void apply(int width, int height, int[] pixels) {
        switch (kind) {
            case 0:
                // This stretches values around 128: with amount 1, 192 becomes 256, which the
                // table clamps to 255.
                FilterListener.mapChannels(pixels, (c, v) -> (int) ((v - 128) * (1 + amount) + 128));
                return;
            case 1:
                // With amount 1, full white maps to 255 * (1 - e^-1), about 161.
                FilterListener.mapChannels(pixels, (c, v) -> (int) (255 * (1 - Math.exp(-v / 255.0 * amount))));
                return;
            default:
                for (int i = 0; i < pixels.length; i++) {
                    int l = FilterListener.clamp(FilterListener.luma(pixels[i]) * amount);
                    pixels[i] = FilterListener.argb(pixels[i] >>> 24, l, l, l);
                }
        }
    }
}
