/*
 * Binds a FilterPreset to a row with a name label, a check view and a FilterImageView preview.
 * bindFilter first clears the previous filter state, then takes exactly one of three paths. A
 * preset with levels gets an effect icon. One with a colorMatrix gets a color matrix tint.
 * Otherwise its curve is used: it is rendered on TaskExecutor's executor, or the plain source
 * bitmap is shown when there is no curve. Row clicks go to a ClickDispatcher built with this
 * holder, and selectListener is filled in by the adapter after construction.
 */
package app.ui.adapter;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.view.View;
import android.widget.TextView;

import executor.TaskExecutor;
import app.core.MultiDispatcher;
import app.effect.EffectSettings;
import app.imageedit.handler.ClickDispatcher;
import app.imageedit.model.FilterPreset;
import app.photo.task.TaskRunnable;

import dan.prod.image.ui.view.FilterImageView;
import kotlin.jvm.internal.Intrinsics;

public final class FilterViewHolder extends ModelViewHolder {
    public final View checkView;
    public final FilterImageView filterPreview;
    public final TextView nameView;
    public MultiDispatcher selectListener;

    public FilterViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362528);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362374);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.checkView = findViewById2;
        View findViewById3 = view.findViewById(2131362071);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.filterPreview = (FilterImageView) findViewById3;
        view.setOnClickListener(new ClickDispatcher(10, this));
    }

    @Override
    public final void bind(Object obj) {
        bindFilter((FilterPreset) obj);
    }

    public final void bindFilter(FilterPreset filterPreset) {
        Intrinsics.checkNotNullParameter(filterPreset, "model");
        this.model = filterPreset;
        FilterImageView filterImageView = this.filterPreview;
        // Holders are reused across presets, so both the view's own filter and any color filter
        // are cleared before the new preset is applied. Otherwise a recycled row could keep the
        // previous preset's tint or filter.
        filterImageView.filter = null;
        filterImageView.setColorFilter((ColorFilter) null);
        String str = filterPreset.name;
        this.nameView.setText(str);
        EffectSettings effectSettings = filterPreset.levels;
        // levels takes priority: when it is set, colorMatrix and curve are ignored and the method
        // returns after setting an icon.
        if (effectSettings != null) {
            String str2 = effectSettings.name;
            // A null effect name makes checkNotNullParameter throw before any icon is set.
            Intrinsics.checkNotNullParameter(str2, "type");
            // preview icon for the platform effect type
            int icon;
            // Matching is on the full class name of a platform media effect. An unknown or
            // differently spelled name falls to the default icon rather than failing.
            switch (str2) {
                case "android.media.effect.effects.SepiaEffect":
                    icon = 2131231098;
                    break;
                case "android.media.effect.effects.NegativeEffect":
                    icon = 2131231093;
                    break;
                case "android.media.effect.effects.BlackWhiteEffect":
                    icon = 2131231043;
                    break;
                case "android.media.effect.effects.GrayscaleEffect":
                    icon = 2131231091;
                    break;
                case "android.media.effect.effects.ColorTemperatureEffect":
                    icon = 2131231126;
                    break;
                case "android.media.effect.effects.DocumentaryEffect":
                    icon = 2131231062;
                    break;
                case "android.media.effect.effects.CrossProcessEffect":
                    icon = 2131231061;
                    break;
                case "android.media.effect.effects.SharpenEffect":
                    icon = 2131231099;
                    break;
                case "android.media.effect.effects.SaturateEffect":
                    icon = 2131231097;
                    break;
                case "android.media.effect.effects.GrainEffect":
                    icon = 2131231090;
                    break;
                case "android.media.effect.effects.AutoFixEffect":
                    icon = 2131231034;
                    break;
                case "android.media.effect.effects.LomoishEffect":
                    icon = 2131231092;
                    break;
                case "android.media.effect.effects.BrightnessEffect":
                    icon = 2131231044;
                    break;
                case "android.media.effect.effects.VignetteEffect":
                    icon = 2131231129;
                    break;
                case "android.media.effect.effects.FillLightEffect":
                    icon = 2131231089;
                    break;
                case "android.media.effect.effects.PosterizeEffect":
                    icon = 2131231095;
                    break;
                default:
                    icon = 2131231094;
                    break;
            }
            filterImageView.setImageResource(icon);
            return;
        }
        // Without levels, a preset with a color matrix is shown as the tinted source through
        // setColorMatrix, and its curve is never consulted.
        ColorMatrix colorMatrix = filterPreset.colorMatrix;
        if (colorMatrix != null) {
            filterImageView.setColorMatrix(colorMatrix);
        } else if ((filterImageView.filter = filterPreset.curve) == null) {
            // With no matrix and no curve, the preview is the view's source bitmap, unfiltered.
            filterImageView.setImageBitmap(filterImageView.sourceBitmap);
        } else {
            // the filtered preview is rendered in the background
            TaskExecutor.executor.execute(new TaskRunnable(18, filterImageView));
        }
    }
}
