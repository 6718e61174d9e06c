/*
 * Selects a panel effect by kind: 0 is duotone, 1 is fill light, and any other value is grain.
 */
package app.adjust;

import callback.Action;

public final class DuotoneEffectCallback implements Action {
    public final int kind;
    public final EffectAdjustPanel owner;

    public DuotoneEffectCallback(EffectAdjustPanel panel, int kind) {
        this.kind = kind;
        this.owner = panel;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0: {
                EffectAdjustPanel panel = owner;
                // The picker is loaded before the effect is selected, with the primary HSV when
                // hsvMode is true and the secondary otherwise.
                panel.hsvColorView.setHsv(panel.hsvMode ? panel.primaryHsv : panel.secondaryHsv);
                EffectAdjustPanel.selectEffect(panel, "android.media.effect.effects.DuotoneEffect", panel.duotoneItem);
                // Then setToolsVisible(false) is called, as in the tint case.
                panel.setToolsVisible(false);
                return;
            }
            case 1: {
                EffectAdjustPanel panel = owner;
                // Fill light uses effectToggle as its panel item.
                EffectAdjustPanel.selectEffect(panel, "android.media.effect.effects.FillLightEffect", panel.effectToggle);
                return;
            }
            default: {
                EffectAdjustPanel panel = owner;
                EffectAdjustPanel.selectEffect(panel, "android.media.effect.effects.GrainEffect", panel.grainItem);
            }
        }
    }
}
