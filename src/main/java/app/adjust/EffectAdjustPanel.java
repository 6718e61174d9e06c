/*
 * Builds an adjustment panel where the user picks one image effect, sets its strength with a seek
 * bar or its colors with an HSV color view, and reads the current value in a text label. Picking
 * an effect goes through selectEffect, which records the effect name in currentEffect and then
 * calls restoreProgress. restoreProgress looks up the matching EffectSettings in effectItems,
 * resets the controls to those settings or to defaults, and refreshes the label. setToolsVisible
 * switches between the tools list and the effect panel. hide steps back from the effect panel to
 * the tools before it hides the overlay itself. currentEffect is the state shared by
 * findSelectedEffect, restoreProgress, updateValueLabel and setToolsVisible.
 */
package app.adjust;

import checks.Preconditions;

import callback.ValueCallback;
import app.effect.EffectSettings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.AdjustItemView;
import dan.prod.image.ui.view.HSVColorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The view fields are looked up once in the constructor from the inflated layout, while
 * selectedItem, currentEffect, hsvMode, the three HSV arrays and effectItems hold the changing
 * selection state.
 */
public final class EffectAdjustPanel extends OverlayPanel {
    public final AdjustItemView autoFixItem;
    public final AdjustItemView blackWhiteItem;
    public final AdjustItemView brightnessItem;
    public final AdjustItemView contrastItem;
    public final View duotonePanel;
    public final AdjustItemView duotoneItem;
    public final View effectPanel;
    public final AdjustItemView effectToggle;
    public final AppCompatImageView closeButton;
    public final HSVColorView hsvColorView;
    public final TextView hsvTab;
    public final AdjustItemView grainItem;
    public final AppCompatSeekBar intensitySeekBar;
    public final AdjustItemView saturateItem;
    public final AdjustItemView sharpenItem;
    public final AdjustItemView temperatureItem;
    public final View toolsPanel;
    /**
     * True means the color view is showing primaryHsv, false means secondaryHsv, as set by
     * setHsvMode.
     */
    public boolean hsvMode;
    public final TextView rgbTab;
    public AdjustItemView selectedItem;
    public final AdjustItemView tintItem;
    public final AdjustItemView vignetteItem;
    /**
     * Each array holds three floats and starts as {360, 1, 1}, and restoreProgress swaps in fresh
     * arrays when it resets colors.
     */
    public float[] tintHsv;
    public float[] primaryHsv;
    public float[] secondaryHsv;
    /**
     * Stored settings per effect, matched by name against currentEffect in findSelectedEffect; an
     * empty list makes every lookup return null, so the defaults apply.
     */
    public final ArrayList<EffectSettings> effectItems;
    /**
     * A fully qualified Android media effect class name, compared as a plain string in every
     * switch and check below.
     */
    public String currentEffect;
    public final View optionsPanel;
    public final TextView valueLabel;
    public ValueCallback effectAction;

    /**
     * Starts on the brightness effect with the seek bar at 50, so the label reads "Brightness +0"
     * because 50 minus 50 is 0.
     */
    public EffectAdjustPanel(PhotoActivity photoActivity) {
        super(photoActivity, null, 0);
        Preconditions.checkNotNullParameter(photoActivity, "context");
        this.hsvMode = true;
        this.tintHsv = new float[]{360.0f, 1.0f, 1.0f};
        this.primaryHsv = new float[]{360.0f, 1.0f, 1.0f};
        this.secondaryHsv = new float[]{360.0f, 1.0f, 1.0f};
        this.effectItems = new ArrayList<>();
        this.currentEffect = "android.media.effect.effects.BrightnessEffect";
        LayoutInflater.from(photoActivity).inflate(2131558546, this);
        this.tintItem = (AdjustItemView) findViewById(2131362432);
        this.brightnessItem = (AdjustItemView) findViewById(2131361894);
        this.vignetteItem = (AdjustItemView) findViewById(2131362033);
        this.sharpenItem = (AdjustItemView) findViewById(2131362000);
        this.hsvColorView = (HSVColorView) findViewById(2131362038);
        this.autoFixItem = (AdjustItemView) findViewById(2131362316);
        this.grainItem = (AdjustItemView) findViewById(2131361931);
        this.saturateItem = (AdjustItemView) findViewById(2131362580);
        this.contrastItem = (AdjustItemView) findViewById(2131361970);
        this.temperatureItem = (AdjustItemView) findViewById(2131361879);
        this.blackWhiteItem = (AdjustItemView) findViewById(2131362380);
        this.toolsPanel = findViewById(2131361978);
        this.effectPanel = findViewById(2131361922);
        AppCompatImageView applyButton = (AppCompatImageView) findViewById(2131362047);
        this.valueLabel = (TextView) findViewById(2131362476);
        this.rgbTab = (TextView) findViewById(2131362546);
        this.duotoneItem = (AdjustItemView) findViewById(2131362022);
        this.optionsPanel = findViewById(2131362573);
        this.effectToggle = (AdjustItemView) findViewById(2131362453);
        this.intensitySeekBar = (AppCompatSeekBar) findViewById(2131362321);
        this.closeButton = (AppCompatImageView) findViewById(2131362060);
        this.duotonePanel = findViewById(2131362154);
        this.hsvTab = (TextView) findViewById(2131362505);
        Preconditions.checkNotNullParameter(this.intensitySeekBar, "seekBar");
        this.intensitySeekBar.setProgress(50, true);
        this.setClose(this.closeButton);
        // The brightness item is marked active so the highlighted item matches the initial
        // currentEffect.
        this.selectedItem = this.brightnessItem;
        AdjustItemView adjustItemView2 = this.selectedItem;
        if (adjustItemView2 != null) {
            adjustItemView2.setActive(true);
        }
        this.updateValueLabel(50);
        // Each control gets an AnimatedClickListener3 carrying this panel and a distinct index
        // from 0 to 14.
        this.effectToggle.setOnClickListener(new AnimatedClickListener3(this, 0));
        this.hsvTab.setOnClickListener(new AnimatedClickListener3(this, 11));
        this.rgbTab.setOnClickListener(new AnimatedClickListener3(this, 12));
        this.duotoneItem.setOnClickListener(new AnimatedClickListener3(this, 13));
        applyButton.setOnClickListener(new AnimatedClickListener3(this, 14));
        this.blackWhiteItem.setOnClickListener(new AnimatedClickListener3(this, 1));
        this.temperatureItem.setOnClickListener(new AnimatedClickListener3(this, 2));
        this.contrastItem.setOnClickListener(new AnimatedClickListener3(this, 3));
        this.saturateItem.setOnClickListener(new AnimatedClickListener3(this, 4));
        this.grainItem.setOnClickListener(new AnimatedClickListener3(this, 5));
        this.autoFixItem.setOnClickListener(new AnimatedClickListener3(this, 6));
        this.sharpenItem.setOnClickListener(new AnimatedClickListener3(this, 7));
        this.vignetteItem.setOnClickListener(new AnimatedClickListener3(this, 8));
        this.brightnessItem.setOnClickListener(new AnimatedClickListener3(this, 9));
        this.tintItem.setOnClickListener(new AnimatedClickListener3(this, 10));
        // Color changes go to a ColorEffectCallback and seek bar changes to an EditSeekListener,
        // both holding this panel.
        this.hsvColorView.setHSVAction(new ColorEffectCallback(this, 3));
        this.intensitySeekBar.setOnSeekBarChangeListener(new EditSeekListener(this, 1));
    }

    /**
     * Static helper that takes the panel as an argument and does nothing when the effect is
     * already current. currentEffect must be assigned before restoreProgress runs, because
     * findSelectedEffect and updateValueLabel read currentEffect, not the argument. The previous
     * item is only dimmed to alpha 0.4, and the new one is marked active.
     */
    public static final void selectEffect(EffectAdjustPanel effectAdjustPanel, String str, AdjustItemView adjustItemView) {
        if (!Preconditions.areEqual(effectAdjustPanel.currentEffect, str)) {
            effectAdjustPanel.currentEffect = str;
            effectAdjustPanel.restoreProgress(str);
            View view = effectAdjustPanel.selectedItem;
            if (view != null) {
                view.setAlpha(0.4f);
            }
            effectAdjustPanel.selectedItem = adjustItemView;
            adjustItemView.setActive(true);
        }
    }

    /**
     * While the effect panel is showing (0 is View.VISIBLE), hide returns to the tools list
     * instead of closing. Only a later hide, with the effect panel not visible or null, reaches
     * OverlayPanel.hide.
     */
    @Override
    public final void hide() {
        View view = this.effectPanel;
        boolean bl3 = view != null && view.getVisibility() == 0;
        if (!bl3) {
            super.hide();
        } else {
            this.setToolsVisible(true);
        }
    }

    /**
     * Linear search that returns the first entry whose name equals currentEffect, or null when the
     * list is empty or nothing matches.
     */
    public final EffectSettings findSelectedEffect() {
        Object object;
        Iterator iterator2 = this.effectItems.iterator();
        while (true) {
            boolean bl = iterator2.hasNext();
            // Resetting to null on every pass means that running off the end of the list returns
            // null.
            object = null;
            if (!bl) break;
            Object s = iterator2.next();
            Preconditions.checkNotNullExpressionValue(s, "next(...)");
            EffectSettings effectSettings = (EffectSettings) s;
            String string = effectSettings.name;
            String string2 = this.currentEffect;
            if (!Preconditions.areEqual(string, string2)) continue;
            object = s;
            break;
        }
        return (EffectSettings) object;
    }

    /**
     * True shows the tools panel and hides the effect panel; false does the reverse. The value 4
     * is View.INVISIBLE, so hidden panels keep their layout space. The close button icon switches
     * between two drawables to match the panel that is showing.
     */
    public final void setToolsVisible(boolean bl) {
        int n;
        View view = this.effectPanel;
        if (view != null) {
            int n2 = bl ? 4 : 0;
            view.setVisibility(n2);
        }
        if ((view = this.toolsPanel) != null) {
            n = bl ? 0 : 4;
            view.setVisibility(n);
        }
        // The duotone panel appears only when the effect panel is showing and the current effect
        // is DuotoneEffect.
        boolean showDuotone = !bl && Preconditions.areEqual(this.currentEffect, "android.media.effect.effects.DuotoneEffect");
        View view2 = this.duotonePanel;
        if (view2 != null) {
            n = showDuotone ? 0 : 4;
            view2.setVisibility(n);
        }
        n = bl ? 2131230942 : 2131230913;
        this.closeButton.setImageResource(n);
    }

    // Puts the seek bar (or color view) back to the stored settings of the effect, or to its defaults.
    public final void restoreProgress(String effect) {
        // The lookup uses currentEffect, not the effect argument, so callers must set
        // currentEffect first, as selectEffect does.
        EffectSettings settings = this.findSelectedEffect();
        switch (effect) {
            // Tint and Duotone colors are reset only when no stored settings exist; with settings,
            // the color view is left as it is. Tint also disables the color view's seek bars.
            case "android.media.effect.effects.TintEffect": {
                if (settings == null) {
                    this.tintHsv = new float[]{360.0f, 1.0f, 1.0f};
                    this.hsvColorView.setSeekBarsEnabled(false);
                    this.hsvColorView.setHsv(this.tintHsv);
                }
                break;
            }
            case "android.media.effect.effects.DuotoneEffect": {
                if (settings == null) {
                    this.primaryHsv = new float[]{360.0f, 1.0f, 1.0f};
                    this.secondaryHsv = new float[]{360.0f, 1.0f, 1.0f};
                    this.hsvColorView.setHsv(this.primaryHsv);
                }
                break;
            }
            case "android.media.effect.effects.BlackWhiteEffect": {
                // The seek bar shows the inverse of the stored white value: a white of 0.3 gives
                // 0.7 and progress 70. Missing settings or a null white give progress 0.
                Float value = settings != null && settings.white != null ? 1.0f - settings.white : null;
                float progress = value != null ? value : 0.0f;
                // The int cast truncates, so 0.555 times 100, which is 55.5, becomes progress 55.
                this.intensitySeekBar.setProgress((int) (progress * 100));
                break;
            }
            // Temperature and Saturate both read scale and default to 0.5, the seek bar midpoint
            // 50, which the label shows as +0.
            case "android.media.effect.effects.ColorTemperatureEffect":
            case "android.media.effect.effects.SaturateEffect": {
                Float value = settings != null ? settings.scale : null;
                float progress = value != null ? value : 0.5f;
                this.intensitySeekBar.setProgress((int) (progress * 100));
                break;
            }
            case "android.media.effect.effects.ContrastEffect": {
                Float value = settings != null ? settings.contrast : null;
                float progress = value != null ? value : 0.5f;
                this.intensitySeekBar.setProgress((int) (progress * 100));
                break;
            }
            case "android.media.effect.effects.GrainEffect": {
                Float value = settings != null ? settings.grain : null;
                float progress = value != null ? value : 0.0f;
                this.intensitySeekBar.setProgress((int) (progress * 100));
                break;
            }
            case "android.media.effect.effects.BrightnessEffect": {
                Float value = settings != null ? settings.brightness : null;
                float progress = value != null ? value : 0.5f;
                this.intensitySeekBar.setProgress((int) (progress * 100));
                break;
            }
            // These four read scale and default to 0, which puts the seek bar at its left end.
            case "android.media.effect.effects.SharpenEffect":
            case "android.media.effect.effects.AutoFixEffect":
            case "android.media.effect.effects.VignetteEffect":
            case "android.media.effect.effects.FillLightEffect": {
                Float value = settings != null ? settings.scale : null;
                float progress = value != null ? value : 0.0f;
                this.intensitySeekBar.setProgress((int) (progress * 100));
                break;
            }
            // An unknown name leaves the seek bar unchanged, but the label is still refreshed
            // below.
            default:
                break;
        }
        // The label is rebuilt from the restored progress; for Tint and Duotone, updateValueLabel
        // has no case, so the old text stays.
        this.updateValueLabel(this.intensitySeekBar.getProgress());
    }

    /**
     * Temperature, Contrast, Saturate and Brightness are centered effects and show n minus 50 with
     * a sign: 30 gives "-20", 50 gives "+0" and 80 gives "+30". The other effects show n itself
     * after a plus sign. Effects without a case, such as Tint and Duotone, leave the label
     * unchanged.
     */
    public final void updateValueLabel(int n) {
        switch (this.currentEffect) {
            case "android.media.effect.effects.BlackWhiteEffect": {
                this.valueLabel.setText(String.format("White +%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                break;
            }
            case "android.media.effect.effects.ColorTemperatureEffect": {
                n = n - 50;
                if (n < 0) {
                    // The format string already supplies the minus sign, so Math.abs keeps a value
                    // of -20 from printing as "--20".
                    this.valueLabel.setText(String.format("Temperature -%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                    break;
                }
                this.valueLabel.setText(String.format("Temperature +%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                break;
            }
            case "android.media.effect.effects.ContrastEffect": {
                n = n - 50;
                if (n < 0) {
                    this.valueLabel.setText(String.format("Contrast -%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                    break;
                }
                this.valueLabel.setText(String.format("Contrast +%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                break;
            }
            case "android.media.effect.effects.SharpenEffect": {
                this.valueLabel.setText(String.format("Sharpen +%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                break;
            }
            case "android.media.effect.effects.SaturateEffect": {
                n = n - 50;
                if (n < 0) {
                    this.valueLabel.setText(String.format("Saturate -%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                    break;
                }
                this.valueLabel.setText(String.format("Saturate +%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                break;
            }
            case "android.media.effect.effects.GrainEffect": {
                this.valueLabel.setText(String.format("Grain +%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                break;
            }
            case "android.media.effect.effects.AutoFixEffect": {
                this.valueLabel.setText(String.format("Auto Fix +%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                break;
            }
            case "android.media.effect.effects.BrightnessEffect": {
                n = n - 50;
                if (n < 0) {
                    this.valueLabel.setText(String.format("Brightness -%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                    break;
                }
                this.valueLabel.setText(String.format("Brightness +%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                break;
            }
            case "android.media.effect.effects.VignetteEffect": {
                this.valueLabel.setText(String.format("Vignette +%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                break;
            }
            case "android.media.effect.effects.FillLightEffect": {
                this.valueLabel.setText(String.format("Fill Light +%d", Arrays.copyOf(new Object[]{Math.abs(n)}, 1)));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Does nothing when the mode is unchanged. True loads primaryHsv and highlights hsvTab; false
     * loads secondaryHsv and highlights rgbTab. The other tab's background is cleared with
     * resource 0.
     */
    public final void setHsvMode(boolean bl) {
        if (this.hsvMode == bl) {
            return;
        }
        this.hsvMode = bl;
        float[] fArray = bl ? this.primaryHsv : this.secondaryHsv;
        this.hsvColorView.setHsv(fArray);
        TextView textView = this.hsvTab;
        int n = this.hsvMode ? 2131230849 : 0;
        textView.setBackgroundResource(n);
        textView = this.rgbTab;
        n = !this.hsvMode ? 2131230849 : 0;
        textView.setBackgroundResource(n);
    }

    public final void setEffectAction(ValueCallback valueCallback) {
        // A null action fails the precondition check before the field is replaced.
        Preconditions.checkNotNullParameter(valueCallback, "action");
        this.effectAction = valueCallback;
    }
}
