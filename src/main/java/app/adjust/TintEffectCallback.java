/*
 * Selects a panel effect by kind: 0 is tint, 1 is contrast, 2 is brightness, and any other value
 * is sharpen.
 */
package app.adjust;

import callback.Action;

public final class TintEffectCallback implements Action {
    public final int kind;
    public final EffectAdjustPanel owner;

    public TintEffectCallback(EffectAdjustPanel panel, int kind) {
        this.kind = kind;
        this.owner = panel;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0: {
                EffectAdjustPanel panel = owner;
                EffectAdjustPanel.selectEffect(panel, "android.media.effect.effects.TintEffect", panel.tintItem);
                // Unlike duotone, the tint effect is selected first and the picker is loaded with
                // tintHsv afterwards.
                panel.hsvColorView.setHsv(panel.tintHsv);
                // Then setToolsVisible(false) is called, as in the duotone case.
                panel.setToolsVisible(false);
                return;
            }
            case 1: {
                EffectAdjustPanel panel = owner;
                EffectAdjustPanel.selectEffect(panel, "android.media.effect.effects.ContrastEffect", panel.contrastItem);
                return;
            }
            case 2: {
                EffectAdjustPanel panel = owner;
                EffectAdjustPanel.selectEffect(panel, "android.media.effect.effects.BrightnessEffect", panel.brightnessItem);
                return;
            }
            default: {
                EffectAdjustPanel panel = owner;
                // Kind 3, which the click listener uses, lands in this branch.
                EffectAdjustPanel.selectEffect(panel, "android.media.effect.effects.SharpenEffect", panel.sharpenItem);
            }
        }
    }
}
