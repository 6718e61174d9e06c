/*
 * Acts as an Action that selects the auto fix, saturate or temperature effect by kind, and as a
 * ValueCallback that writes a picked HSV colour into the panel's current effect. A colour pick
 * finds or appends that effect's settings and stores the colour. It drops the entry again if the
 * effect is not enabled, then passes the whole list to the panel's effectAction and sets the
 * selected item's indicator to match.
 */
package app.adjust;

import android.graphics.Color;

import dan.prod.image.ui.view.AdjustItemView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import callback.Action;
import callback.ValueCallback;
import app.effect.EffectSettings;

public final class ColorEffectCallback implements Action, ValueCallback {
    public final int kind;
    public final EffectAdjustPanel owner;

    public ColorEffectCallback(EffectAdjustPanel panel, int kind) {
        this.kind = kind;
        this.owner = panel;
    }

    @Override
    public void call() {
        // Kind 0 is auto fix, 1 is saturate, and any other value is temperature.
        switch (kind) {
            case 0: {
                EffectAdjustPanel panel = owner;
                EffectAdjustPanel.selectEffect(panel, "android.media.effect.effects.AutoFixEffect", panel.autoFixItem);
                return;
            }
            case 1: {
                EffectAdjustPanel panel = owner;
                EffectAdjustPanel.selectEffect(panel, "android.media.effect.effects.SaturateEffect", panel.saturateItem);
                return;
            }
            default: {
                EffectAdjustPanel panel = owner;
                EffectAdjustPanel.selectEffect(panel, "android.media.effect.effects.ColorTemperatureEffect", panel.temperatureItem);
            }
        }
    }

    // Stores the picked HSV colour in the current effect; the effect stays only while its hue values are below 360.
    @Override
    public void onColorChanged(Object value) {
        // The value must be a float array in HSV order; any other type fails the cast.
        float[] hsv = (float[]) value;
        EffectAdjustPanel panel = owner;
        EffectSettings settings = panel.findSelectedEffect();
        ArrayList effects = panel.effectItems;
        if (settings == null) {
            // A new entry is appended before the colour is known; if the effect turns out to be
            // disabled, it is removed again in the same call.
            settings = new EffectSettings(panel.currentEffect);
            effects.add(settings);
        }
        int color = Color.HSVToColor(hsv);
        String effect = panel.currentEffect;
        boolean enabled = false;
        if (Intrinsics.areEqual(effect, "android.media.effect.effects.TintEffect")) {
            // Hue decides the result: 359.5 keeps the tint, while 360 or more removes its entry,
            // though the colour is still saved first.
            enabled = hsv[0] < 360.0F;
            panel.tintHsv = hsv;
            settings.tintColor = color;
        } else if (Intrinsics.areEqual(effect, "android.media.effect.effects.DuotoneEffect")) {
            if (panel.hsvMode) {
                panel.primaryHsv = hsv;
                settings.primaryColor = color;
            } else {
                panel.secondaryHsv = hsv;
                settings.secondaryColor = color;
            }
            // Both duotone hues must be below 360; for example, a primary of 120 with a secondary
            // of 360 removes the entry.
            enabled = panel.primaryHsv[0] < 360.0F && panel.secondaryHsv[0] < 360.0F;
        }
        if (!enabled) {
            effects.remove(settings);
        }
        ValueCallback effectAction = panel.effectAction;
        if (effectAction != null) {
            effectAction.onColorChanged(effects);
        }
        AdjustItemView selectedItem = panel.selectedItem;
        if (selectedItem != null) {
            selectedItem.setIndicatorVisible(enabled);
        }
    }
}
