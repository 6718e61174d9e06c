/*
 * Selects vignette for kind 0 and black and white for kind 1; any other kind removes the current
 * effect's settings from the panel.
 */
package app.adjust;

import dan.prod.image.ui.view.AdjustItemView;

import callback.Action;
import callback.ValueCallback;
import app.effect.EffectSettings;

public final class ResetEffectCallback implements Action {
    public final int kind;
    public final EffectAdjustPanel owner;

    public ResetEffectCallback(EffectAdjustPanel panel, int kind) {
        this.kind = kind;
        this.owner = panel;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0: {
                EffectAdjustPanel panel = owner;
                EffectAdjustPanel.selectEffect(panel, "android.media.effect.effects.VignetteEffect", panel.vignetteItem);
                return;
            }
            case 1: {
                EffectAdjustPanel panel = owner;
                EffectAdjustPanel.selectEffect(panel, "android.media.effect.effects.BlackWhiteEffect", panel.blackWhiteItem);
                return;
            }
            default: {
                // Removes the settings of the current effect and resets its controls
                EffectAdjustPanel panel = owner;
                EffectSettings settings = panel.findSelectedEffect();
                // With no settings for the current effect it returns at once, leaving the
                // controls, the indicator and the listener untouched.
                if (settings == null) {
                    return;
                }
                panel.effectItems.remove(settings);
                // Controls are restored only after the entry is gone, for the effect name still
                // held in currentEffect.
                panel.restoreProgress(panel.currentEffect);
                AdjustItemView selectedItem = panel.selectedItem;
                if (selectedItem != null) {
                    selectedItem.setIndicatorVisible(false);
                }
                ValueCallback effectAction = panel.effectAction;
                if (effectAction != null) {
                    // The listener gets the remaining list, the same shape that a colour pick
                    // sends.
                    effectAction.onColorChanged(panel.effectItems);
                }
            }
        }
    }
}
