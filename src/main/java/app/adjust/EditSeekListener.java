/*
 * Seek bar listener shared by three owners, chosen by kind: 0 is an AdjustPanelView, 1 an
 * EffectAdjustPanel and any other value a SeekBarView. The panel field is cast to the owner's
 * class, so a kind that does not match the object it was built with fails with ClassCastException.
 * While dragging, each owner refreshes its value and label. On release, the adjust panel updates
 * its indicator and touch area, the effect panel rebuilds its list of effect settings and sends it
 * out, and the slider reports its offset.
 */
package app.adjust;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.effect.EffectSettings;
import dan.prod.image.ui.view.AdjustItemView;
import dan.prod.image.ui.view.SeekBarView;

import java.util.ArrayList;

import callback.LabelFormatter;
import callback.ValueCallback;
import kotlin.jvm.internal.Intrinsics;

public final class EditSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final LinearLayout panel;
    public EditSeekListener(LinearLayout linearLayout, int kind) {
        this.kind = kind;
        this.panel = linearLayout;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                // The label and the callback run only when updateValue returns true. The callback
                // receives the whole model rather than the progress.
                AdjustPanelView adjustPanelView = (AdjustPanelView) this.panel;
                if (AdjustPanelView.updateValue(adjustPanelView, progress)) {
                    adjustPanelView.updateLabel();
                    ValueCallback adjustAction = adjustPanelView.adjustAction;
                    if (adjustAction != null) {
                        adjustAction.accept(adjustPanelView.model);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // During a drag the effect panel only updates its label. Its settings are written
                // on release, in onStopTrackingTouch.
                EffectAdjustPanel effectAdjustPanel = (EffectAdjustPanel) this.panel;
                effectAdjustPanel.getClass();
                effectAdjustPanel.updateValueLabel(progress);
                return;
            default:
                SeekBarView seekBarView = (SeekBarView) this.panel;
                // The reported value is base plus progress: with a base of -50, progress 70 gives
                // 20. A repeated progress is ignored.
                int value = seekBarView.base + progress;
                if (seekBarView.offset != progress) {
                    seekBarView.offset = progress;
                    // The offset is stored before the callback runs, and the callback runs before
                    // the label changes.
                    ValueCallback progressAction = seekBarView.changedAction;
                    if (progressAction != null) {
                        progressAction.accept(value);
                    }
                    LabelFormatter labelFormatter = seekBarView.valueFunction;
                    String str;
                    // A missing formatter, or one that returns null, falls back to the plain
                    // decimal value.
                    if (labelFormatter == null || (str = (String) labelFormatter.format(value)) == null) {
                        str = String.valueOf(value);
                    }
                    seekBarView.valueView.setText(str);
                    return;
                }
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            default:
                return;
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        EffectSettings effectSettings;
        boolean changed;
        int visibility;
        switch (this.kind) {
            case 0:
                AdjustPanelView adjustPanelView = (AdjustPanelView) this.panel;
                // After release the indicator is refreshed first. Then the touch area is made
                // visible when the model is adjusted and invisible otherwise, keeping its layout
                // space.
                AdjustPanelView.updateIndicator(adjustPanelView);
                View view = adjustPanelView.touchArea;
                boolean adjusted = adjustPanelView.model.isAdjusted();
                if (view != null) {
                    if (adjusted) {
                        visibility = 0;
                    } else {
                        visibility = 4;
                    }
                    view.setVisibility(visibility);
                    return;
                }
                return;
            case 1:
                EffectAdjustPanel effectAdjustPanel = (EffectAdjustPanel) this.panel;
                effectAdjustPanel.getClass();
                int progress = 0;
                // A null seek bar is read as progress 0. That is neutral for every listed effect
                // except brightness, color temperature, contrast and saturation.
                if (seekBar != null) {
                    progress = seekBar.getProgress();
                }
                EffectSettings findSelectedEffect = effectAdjustPanel.findSelectedEffect();
                ArrayList list = effectAdjustPanel.effectItems;
                // When the current effect has no settings yet, a fresh EffectSettings for it is
                // appended before its fields are set. A neutral value then removes it again below.
                if (findSelectedEffect == null) {
                    effectSettings = new EffectSettings(effectAdjustPanel.currentEffect);
                    list.add(effectSettings);
                } else {
                    effectSettings = findSelectedEffect;
                }
                // An effect stays in the list only while its value differs from the neutral one
                boolean active = true;
                // Each branch writes one or two fields of the settings and decides whether the
                // effect stays. Most branches scale progress by 0.01, so 37 becomes 0.37, and are
                // neutral at 0. Brightness, color temperature and contrast are neutral at 0.5,
                // which progress 50 produces.
                switch (effectAdjustPanel.currentEffect) {
                    case "android.media.effect.effects.AutoFixEffect":
                        float autoFix = ((float) progress) * 0.01f;
                        effectSettings.scale = autoFix;
                        if (autoFix != 0.0f) {
                            changed = active;
                            break;
                        }
                        active = false;
                        changed = active;
                        break;
                    case "android.media.effect.effects.BlackWhiteEffect":
                        // Example: progress 60 gives level 0.6, black 0.06 and white 0.4. At 95,
                        // white is 0.05, which is below 0.1, so black is forced to 0. This effect
                        // is inactive only at progress 0, not by comparing floats.
                        float level = ((float) progress) * 0.01f;
                        float black = 0.1f * level;
                        float white = 1.0f - level;
                        if (white < 0.1f) {
                            black = 0.0f;
                        }
                        if (progress == 0) {
                            active = false;
                        }
                        changed = active;
                        effectSettings.black = black;
                        effectSettings.white = white;
                        break;
                    case "android.media.effect.effects.BrightnessEffect":
                        float brightness = ((float) progress) * 0.01f;
                        effectSettings.brightness = brightness;
                        if (brightness != 0.5f) {
                            changed = active;
                            break;
                        }
                        active = false;
                        changed = active;
                        break;
                    case "android.media.effect.effects.ColorTemperatureEffect":
                        float temperature = ((float) progress) * 0.01f;
                        effectSettings.scale = temperature;
                        if (temperature != 0.5f) {
                            changed = active;
                            break;
                        }
                        active = false;
                        changed = active;
                        break;
                    case "android.media.effect.effects.ContrastEffect":
                        float contrast = ((float) progress) * 0.01f;
                        effectSettings.contrast = contrast;
                        if (contrast != 0.5f) {
                            changed = active;
                            break;
                        }
                        active = false;
                        changed = active;
                        break;
                    case "android.media.effect.effects.FillLightEffect":
                        float fillLight = ((float) progress) * 0.01f;
                        effectSettings.scale = fillLight;
                        if (fillLight != 0.0f) {
                            changed = active;
                            break;
                        }
                        active = false;
                        changed = active;
                        break;
                    case "android.media.effect.effects.GrainEffect":
                        float grain = ((float) progress) * 0.01f;
                        effectSettings.grain = grain;
                        if (grain != 0.0f) {
                            changed = active;
                            break;
                        }
                        active = false;
                        changed = active;
                        break;
                    case "android.media.effect.effects.SaturateEffect":
                        // Saturation is centred on progress 50: 50 gives 0, 100 gives 1.0 and 0
                        // gives -1.0.
                        float saturation = ((float) (progress - 50)) * 0.02f;
                        effectSettings.scale = saturation;
                        if (saturation != 0.0f) {
                            changed = active;
                            break;
                        }
                        active = false;
                        changed = active;
                        break;
                    case "android.media.effect.effects.SharpenEffect":
                        float sharpen = ((float) progress) * 0.01f;
                        effectSettings.scale = sharpen;
                        if (sharpen != 0.0f) {
                            changed = active;
                            break;
                        }
                        active = false;
                        changed = active;
                        break;
                    case "android.media.effect.effects.VignetteEffect":
                        float vignette = ((float) progress) * 0.01f;
                        effectSettings.scale = vignette;
                        if (vignette != 0.0f) {
                            changed = active;
                            break;
                        }
                        active = false;
                        changed = active;
                        break;
                    default:
                        // An effect name not listed here is never kept, so selecting it removes
                        // its entry from the list.
                        changed = false;
                        break;
                }
                // The whole list goes to effectAction after every release, even when nothing
                // changed. The selected item's indicator then shows whether this effect is still
                // active.
                if (!changed) {
                    list.remove(effectSettings);
                }
                ValueCallback effectAction = effectAdjustPanel.effectAction;
                if (effectAction != null) {
                    effectAction.accept(list);
                }
                AdjustItemView adjustItemView = effectAdjustPanel.selectedItem;
                if (adjustItemView != null) {
                    adjustItemView.setIndicatorVisible(changed);
                    return;
                }
                return;
            default:
                SeekBarView seekBarView = (SeekBarView) this.panel;
                // The release callback gets the offset stored by the last change, before any base
                // is added. With a base of -50 and an offset of 70, it receives 70.
                ValueCallback releaseAction = seekBarView.stopChangedAction;
                if (releaseAction != null) {
                    releaseAction.accept(seekBarView.offset);
                    return;
                }
                return;
        }
    }
}
