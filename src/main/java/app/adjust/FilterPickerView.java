/*
 * Builds a horizontally scrolling overlay panel that lists image filters, each shown against a
 * preview bitmap. The constructor inflates the panel layout, connects a RecyclerView to a
 * FilterAdapter, and registers the close view. setBitmap gives the adapter the preview bitmap and
 * then replaces the adapter's items with 141 newly built entries. Those entries are composed color
 * matrices, names of platform media effects, or custom effect objects. This class gives the
 * adapter no items until setBitmap is called, and setSelectAction stores the callback the panel
 * exposes as selectAction.
 */
package app.adjust;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FilterAdapter;
import app.animation.BitmapUtils;
import callback.ValueCallback;
import diffuse.DiffuseEffect;
import effect.AlphaGammaEffect;
import effect.ColorTransformEffect;
import effect.GammaEffect;
import effect.MaskEffect;
import effect.ParamEffect;
import effect.SolarizeEffect;
import effect.ToneCurveEffect;
import effect.ValueAdjustEffect;
import app.imageedit.listener.DispatchCallback;
import morphology.MorphologyEffect;
import app.effect.EffectSettings;

import dan.prod.image.activity.PhotoActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPickerView extends OverlayPanel {
   /**
    * Created once in the constructor and never reassigned; setBitmap changes its preview bitmap
    * and item list in place rather than building a new adapter.
    */
   public final FilterAdapter adapter;
   /**
    * Public and null until assigned; setSelectAction is the only shown writer, and it rejects
    * null.
    */
   public ValueCallback selectAction;

   public FilterPickerView(PhotoActivity context) {
      super(context, null, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      // The two-argument inflate with a non-null root attaches the inflated views to this panel,
      // so the findViewById calls that follow search those children.
      LayoutInflater.from(context).inflate(2131558548, this);
      RecyclerView recyclerView = (RecyclerView)this.findViewById(2131362286);
      // The callback receives this panel as its target. It is built before the adapter field is
      // assigned, so the callback cannot read adapter at this point.
      DispatchCallback callback = new DispatchCallback(17, this);
      this.adapter = new FilterAdapter(callback);
      // Throws if the layout has no view with that id, rather than failing later at
      // setLayoutManager.
      Intrinsics.checkNotNullParameter(recyclerView, "view");
      Context viewContext = recyclerView.getContext();
      // 0 = horizontal orientation
      recyclerView.setLayoutManager(new LinearLayoutManager(viewContext, 0, false));
      // With a cache size of zero, rows scrolled off screen are not kept bound in the view cache.
      // They go to the recycled pool and are bound again when they return.
      recyclerView.setItemViewCacheSize(0);
      recyclerView.setAdapter(this.adapter);
      View closeView = this.findViewById(2131362060);
      // Throws if the close view is missing from the inflated layout, so setClose never receives
      // null.
      Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
      this.setClose(closeView);
   }

   /**
    * Rebuilds the whole filter list on each call, creating new matrices and effect objects each
    * time. The bitmap is stored on the adapter without a null check.
    */
   public final void setBitmap(Bitmap bitmap) {
      FilterAdapter filterAdapter = this.adapter;
      // Assigned before the list is built and handed over, so any binding that setItems causes
      // already finds the new preview bitmap.
      filterAdapter.previewBitmap = bitmap;
      // Ids run from 0 to 140, and each id equals the entry's position in this list, giving 141
      // entries. Keep that pairing when inserting or removing a filter.
      ArrayList items = new ArrayList();
      // the last argument is the bitmask of parameters left at their defaults
      items.add(BitmapUtils.makeFilterItemWithDefaults(0, "Original", null, null, 24));
      // ColorMatrix reads 20 floats as a 4x5 row-major matrix, with one row per output channel of
      // R, G, B and A, and offsets in the fifth column. Only the diagonal is set here. A gray
      // pixel (100,100,100) becomes (106,101,93), and alpha is unchanged.
      float[] values = new float[]{1.06F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.01F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.93F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
      items.add(BitmapUtils.makeFilterItem(1, "Warm", new ColorMatrix(values)));
      // The variable gets a new array instead of being edited in place, so Warm's source array is
      // left as it was. The same gray pixel (100,100,100) becomes (99,93,108).
      values = new float[]{0.99F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.93F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.08F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
      items.add(BitmapUtils.makeFilterItem(2, "Cool", new ColorMatrix(values)));
      // Starts from the identity matrix. postConcat(M) makes M act after everything already in the
      // matrix, so for Moon the luminance step runs first, then contrast, then brightness.
      ColorMatrix matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeLuminanceMatrix());
      matrix.postConcat(BitmapUtils.makeContrastMatrix(-0.04F));
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.1F));
      items.add(BitmapUtils.makeFilterItem(3, "Moon", matrix));
      // Each filter starts from a new identity matrix. Calling postConcat again on the previous
      // object would stack that filter's steps into this one. It would also alter the object
      // already passed to makeFilterItem.
      matrix = new ColorMatrix();
      // Juno scales the channels before desaturating, so the desaturation works on the
      // already-scaled colors.
      matrix.postConcat(BitmapUtils.makeScaleMatrix(1.01F, 1.04F, 1.0F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(0.3F));
      items.add(BitmapUtils.makeFilterItem(4, "Juno", matrix));
      matrix = new ColorMatrix();
      // Lark uses the same three kinds of step as Moon but puts brightness first. Matrix products
      // do not commute, so this order gives a different result than Moon's and must be kept when
      // editing.
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.08F));
      matrix.postConcat(BitmapUtils.makeLuminanceMatrix());
      matrix.postConcat(BitmapUtils.makeContrastMatrix(-0.04F));
      items.add(BitmapUtils.makeFilterItem(5, "Lark", matrix));
      matrix = new ColorMatrix();
      // Aden's tint runs before a desaturate step whose amount is negative. Swapping the two would
      // change the result.
      matrix.postConcat(BitmapUtils.makeTintMatrix(228.0F, 130.0F, 225.0F, 0.13F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(-0.2F));
      items.add(BitmapUtils.makeFilterItem(6, "Aden", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeTintMatrix(255.0F, 170.0F, 0.0F, 0.1F));
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.09F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(0.1F));
      items.add(BitmapUtils.makeFilterItem(7, "Rise", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeContrastMatrix(0.19F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(0.2F));
      items.add(BitmapUtils.makeFilterItem(8, "LoFi", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeContrastMatrix(0.1F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(0.15F));
      items.add(BitmapUtils.makeFilterItem(9, "Hefe", matrix));
      matrix = new ColorMatrix();
      // Reyes runs hue, then brightness, then contrast. Each postConcat appends a step after the
      // ones before it.
      matrix.postConcat(BitmapUtils.makeHueMatrix(0.4F));
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.13F));
      matrix.postConcat(BitmapUtils.makeContrastMatrix(-0.05F));
      items.add(BitmapUtils.makeFilterItem(10, "Reyes", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeScaleMatrix(1.04F, 1.0F, 1.02F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(-0.05F));
      items.add(BitmapUtils.makeFilterItem(11, "Crema", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(0.3F));
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.15F));
      items.add(BitmapUtils.makeFilterItem(12, "Amaro", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(-0.1F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(-0.1F));
      items.add(BitmapUtils.makeFilterItem(13, "Sutro", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeTintMatrix(255.0F, 25.0F, 0.0F, 0.15F));
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.1F));
      items.add(BitmapUtils.makeFilterItem(14, "F1977", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeTintMatrix(225.0F, 240.0F, 0.0F, 0.1F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(0.25F));
      matrix.postConcat(BitmapUtils.makeContrastMatrix(0.05F));
      items.add(BitmapUtils.makeFilterItem(15, "Maven", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeHueMatrix(0.06F));
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.1F));
      items.add(BitmapUtils.makeFilterItem(16, "Ginza", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeTintMatrix(255.0F, 160.0F, 25.0F, 0.1F));
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.1F));
      items.add(BitmapUtils.makeFilterItem(17, "Ashby", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeTintMatrix(255.0F, 140.0F, 0.0F, 0.1F));
      // Kelvin puts a channel scale between its tint and its desaturation, so the scale works on
      // tinted values.
      matrix.postConcat(BitmapUtils.makeScaleMatrix(1.15F, 1.05F, 1.0F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(0.35F));
      items.add(BitmapUtils.makeFilterItem(18, "Kelvin", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.05F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(-0.03F));
      items.add(BitmapUtils.makeFilterItem(19, "Ludwig", matrix));
      matrix = new ColorMatrix();
      // Hudson scales only blue, by 1.25, before contrast and brightness. A blue value of 100
      // becomes 125 before those later steps run.
      matrix.postConcat(BitmapUtils.makeScaleMatrix(1.0F, 1.0F, 1.25F));
      matrix.postConcat(BitmapUtils.makeContrastMatrix(0.1F));
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.15F));
      items.add(BitmapUtils.makeFilterItem(20, "Hudson", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeContrastMatrix(-0.15F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(0.1F));
      items.add(BitmapUtils.makeFilterItem(21, "Sierra", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeLuminanceMatrix());
      matrix.postConcat(BitmapUtils.makeTintMatrix(100.0F, 28.0F, 210.0F, 0.03F));
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.1F));
      items.add(BitmapUtils.makeFilterItem(22, "Willow", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeTintMatrix(255.0F, 225.0F, 0.0F, 0.05F));
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.06F));
      matrix.postConcat(BitmapUtils.makeContrastMatrix(0.06F));
      items.add(BitmapUtils.makeFilterItem(23, "Vesper", matrix));
      matrix = new ColorMatrix();
      // Walden applies brightness before its tint, the reverse of the tint-then-brightness order
      // used by F1977 and Ashby.
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.1F));
      matrix.postConcat(BitmapUtils.makeTintMatrix(255.0F, 255.0F, 0.0F, 0.2F));
      items.add(BitmapUtils.makeFilterItem(24, "Walden", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeTintMatrix(208.0F, 208.0F, 86.0F, 0.2F));
      matrix.postConcat(BitmapUtils.makeContrastMatrix(0.15F));
      items.add(BitmapUtils.makeFilterItem(25, "Helena", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeTintMatrix(255.0F, 50.0F, 80.0F, 0.12F));
      matrix.postConcat(BitmapUtils.makeContrastMatrix(0.05F));
      items.add(BitmapUtils.makeFilterItem(26, "Charmes", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(0.35F));
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.1F));
      items.add(BitmapUtils.makeFilterItem(27, "Skyline", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeHueMatrix(0.1F));
      matrix.postConcat(BitmapUtils.makeTintMatrix(255.0F, 145.0F, 0.0F, 0.2F));
      items.add(BitmapUtils.makeFilterItem(28, "Toaster", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeHueMatrix(0.04F));
      matrix.postConcat(BitmapUtils.makeContrastMatrix(-0.15F));
      items.add(BitmapUtils.makeFilterItem(29, "Gingham", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeTintMatrix(230.0F, 115.0F, 108.0F, 0.05F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(0.15F));
      items.add(BitmapUtils.makeFilterItem(30, "Mayfair", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.1F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(-0.5F));
      items.add(BitmapUtils.makeFilterItem(31, "Slumber", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeTintMatrix(255.0F, 255.0F, 0.0F, 0.07F));
      matrix.postConcat(BitmapUtils.makeDesaturateMatrix(0.2F));
      matrix.postConcat(BitmapUtils.makeContrastMatrix(0.15F));
      items.add(BitmapUtils.makeFilterItem(32, "X-Pro II", matrix));
      // Inkwell passes the luminance matrix directly. Postconcatenating it onto an identity matrix
      // would give the same matrix, so no wrapper is built.
      items.add(BitmapUtils.makeFilterItem(33, "Inkwell", BitmapUtils.makeLuminanceMatrix()));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeBrightnessMatrix(0.1F));
      matrix.postConcat(BitmapUtils.makeHueMatrix(0.3F));
      items.add(BitmapUtils.makeFilterItem(34, "Stinson", matrix));
      matrix = new ColorMatrix();
      matrix.postConcat(BitmapUtils.makeContrastMatrix(0.2F));
      matrix.postConcat(BitmapUtils.makeTintMatrix(140.0F, 10.0F, 185.0F, 0.1F));
      items.add(BitmapUtils.makeFilterItem(35, "Brannan", matrix));
      // Entries 36 to 42 take complete matrices from BitmapUtils factory methods instead of
      // composing steps here.
      items.add(BitmapUtils.makeFilterItem(36, "Dogpatch", BitmapUtils.createSoftPreset()));
      items.add(BitmapUtils.makeFilterItem(37, "Perpetua", BitmapUtils.makeScaleMatrix(1.05F, 1.1F, 1.0F)));
      items.add(BitmapUtils.makeFilterItem(38, "Valencia", BitmapUtils.createGoldenPreset()));
      items.add(BitmapUtils.makeFilterItem(39, "Brooklyn", BitmapUtils.createCoolPreset()));
      items.add(BitmapUtils.makeFilterItem(40, "Clarendon", BitmapUtils.createBrightPreset()));
      items.add(BitmapUtils.makeFilterItem(41, "Nashville", BitmapUtils.createPinkPreset()));
      items.add(BitmapUtils.makeFilterItem(42, "Earlybird", BitmapUtils.createWarmPreset()));
      // Entries 43 to 46 also use single ready-made matrices from BitmapUtils, with no extra steps
      // added.
      items.add(BitmapUtils.makeFilterItem(43, "Inverting", BitmapUtils.makeInvertMatrix()));
      items.add(BitmapUtils.makeFilterItem(44, "Add Red", BitmapUtils.makeRedShiftMatrix()));
      items.add(BitmapUtils.makeFilterItem(45, "Add Blue", BitmapUtils.makeBlueShiftMatrix()));
      items.add(BitmapUtils.makeFilterItem(46, "Add Green", BitmapUtils.makeGreenShiftMatrix()));
      // The MT entries 47 to 53 each use one BitmapUtils filter method. From entry 54 onward the
      // list switches to makeFilterItemWithDefaults.
      items.add(BitmapUtils.makeFilterItem(47, "MT-1", BitmapUtils.filterVintage()));
      items.add(BitmapUtils.makeFilterItem(48, "MT-2", BitmapUtils.filterSharpen()));
      items.add(BitmapUtils.makeFilterItem(49, "MT-3", BitmapUtils.filterCool()));
      items.add(BitmapUtils.makeFilterItem(50, "MT-4", BitmapUtils.filterFade()));
      items.add(BitmapUtils.makeFilterItem(51, "MT-5", BitmapUtils.filterSoftGray()));
      items.add(BitmapUtils.makeFilterItem(52, "MT-6", BitmapUtils.filterSepia()));
      items.add(BitmapUtils.makeFilterItem(53, "MT-7", BitmapUtils.filterPastel()));
      // Entries 54 to 70 pass a null effect and an EffectSettings with mask 16. Entries 71 to 140
      // pass an effect object, null settings and mask 24. Since 24 is 16 plus 8, those entries set
      // one more bit than the EffectSettings ones. Cross Process uses the no-argument
      // EffectSettings constructor.
      items.add(BitmapUtils.makeFilterItemWithDefaults(54, "Cross Process", null, new EffectSettings(), 16));
      // These strings are fully qualified class names of effects in the platform
      // android.media.effect package. A misspelled name still compiles, so copy names exactly when
      // adding entries.
      items.add(BitmapUtils.makeFilterItemWithDefaults(55, "Grain", null, new EffectSettings("android.media.effect.effects.GrainEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(56, "Sepia", null, new EffectSettings("android.media.effect.effects.SepiaEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(57, "Sharpen", null, new EffectSettings("android.media.effect.effects.SharpenEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(58, "Lomoish", null, new EffectSettings("android.media.effect.effects.LomoishEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(59, "Auto Fix", null, new EffectSettings("android.media.effect.effects.AutoFixEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(60, "Vignette", null, new EffectSettings("android.media.effect.effects.VignetteEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(61, "Saturate", null, new EffectSettings("android.media.effect.effects.SaturateEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(62, "Negative", null, new EffectSettings("android.media.effect.effects.NegativeEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(63, "Contrast", null, new EffectSettings("android.media.effect.effects.ContrastEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(64, "Posterize", null, new EffectSettings("android.media.effect.effects.PosterizeEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(65, "Fill Light", null, new EffectSettings("android.media.effect.effects.FillLightEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(66, "Gray Scale", null, new EffectSettings("android.media.effect.effects.GrayscaleEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(67, "Highlight", null, new EffectSettings("android.media.effect.effects.BlackWhiteEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(68, "Brightness", null, new EffectSettings("android.media.effect.effects.BrightnessEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(69, "Documentary", null, new EffectSettings("android.media.effect.effects.DocumentaryEffect"), 16));
      items.add(BitmapUtils.makeFilterItemWithDefaults(70, "Temperature", null, new EffectSettings("android.media.effect.effects.ColorTemperatureEffect"), 16));
      // Entries 71 to 81 use effect objects built directly. MorphologyEffect is constructed with
      // 2, 1 and 0 for Oil, Minimum and Maximum. The same classes appear with other arguments
      // later in the list.
      items.add(BitmapUtils.makeFilterItemWithDefaults(71, "Oil", new MorphologyEffect(2), null, 24));
      // ColorTransformEffect is used here with 0 and again for Sketch with 1. Only that argument
      // differs between the two entries.
      items.add(BitmapUtils.makeFilterItemWithDefaults(72, "B & W", new ColorTransformEffect(0), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(73, "Mask", new MaskEffect(), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(74, "Solar", new SolarizeEffect(), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(75, "Gamma", new GammaEffect(), null, 24));
      // ParamEffect is constructed with 2 here and 1 for Exposure. Both use the one-argument
      // constructor, unlike the later E and C entries.
      items.add(BitmapUtils.makeFilterItemWithDefaults(76, "Scale", new ParamEffect(2), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(77, "Sketch", new ColorTransformEffect(1), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(78, "Diffuse", new DiffuseEffect(), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(79, "Minimum", new MorphologyEffect(1), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(80, "Maximum", new MorphologyEffect(0), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(81, "Exposure", new ParamEffect(1), null, 24));
      // M-1 to M-8 pass seven ints to ToneCurveEffect, and only those values differ between
      // entries. M-9 passes six, which selects a different constructor.
      items.add(BitmapUtils.makeFilterItemWithDefaults(82, "M-1", new ToneCurveEffect(128, 0, 0, 0, 0, 62, 0), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(83, "M-2", new ToneCurveEffect(0, 128, 0, 0, 0, 60, 0), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(84, "M-3", new ToneCurveEffect(0, 0, 128, 0, 0, 56, 0), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(85, "M-4", new ToneCurveEffect(128, 0, 128, 0, 0, 56, 0), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(86, "M-5", new ToneCurveEffect(128, 128, 0, 0, 0, 56, 0), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(87, "M-6", new ToneCurveEffect(0, 128, 128, 0, 0, 56, 0), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(88, "M-7", new ToneCurveEffect(150, 0, 0, 200, 0, 48, 0), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(89, "M-8", new ToneCurveEffect(0, 150, 0, 0, 200, 32, 0), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(90, "M-9", new ToneCurveEffect(0, 0, 150, 0, 0, 200), null, 24));
      // E-1 to E-3 use ParamEffect with first argument 1, the same first argument as Exposure,
      // plus a float of 2, 3 or 4. The C entries that follow use first argument 0 with floats from
      // 0.2 to 0.8.
      items.add(BitmapUtils.makeFilterItemWithDefaults(91, "E-1", new ParamEffect(1, 2.0F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(92, "E-2", new ParamEffect(1, 3.0F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(93, "E-3", new ParamEffect(1, 4.0F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(94, "C-1", new ParamEffect(0, 0.2F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(95, "C-2", new ParamEffect(0, 0.4F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(96, "C-3", new ParamEffect(0, 0.6F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(97, "C-4", new ParamEffect(0, 0.8F), null, 24));
      // Each GA entry passes the same value twice, stepping down from 0.8 to 0.1 across GA-1 to
      // GA-5.
      items.add(BitmapUtils.makeFilterItemWithDefaults(98, "GA-1", new AlphaGammaEffect(0.8F, 0.8F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(99, "GA-2", new AlphaGammaEffect(0.6F, 0.6F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(100, "GA-3", new AlphaGammaEffect(0.4F, 0.4F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(101, "GA-4", new AlphaGammaEffect(0.2F, 0.2F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(102, "GA-5", new AlphaGammaEffect(0.1F, 0.1F), null, 24));
      // GAM entries use GammaEffect's three-float constructor, while the Gamma entry above uses
      // the no-argument one.
      items.add(BitmapUtils.makeFilterItemWithDefaults(103, "GAM-1", new GammaEffect(0.5F, 0.0F, 0.5F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(104, "GAM-2", new GammaEffect(0.2F, 0.5F, 0.5F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(105, "GAM-3", new GammaEffect(0.4F, 0.8F, 0.8F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(106, "GAM-4", new GammaEffect(0.8F, 0.4F, 0.8F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(107, "GAM-5", new GammaEffect(0.4F, 0.8F, 0.4F), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(108, "GAM-6", new GammaEffect(0.6F, 0.4F, 0.4F), null, 24));
      // Each VA entry wraps a table from its own BitmapUtils getter in a new ValueAdjustEffect, so
      // repeated setBitmap calls build these again.
      items.add(BitmapUtils.makeFilterItemWithDefaults(109, "VA-1", new ValueAdjustEffect(BitmapUtils.getNoiseTableA0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(110, "VA-2", new ValueAdjustEffect(BitmapUtils.getNoiseTableB0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(111, "VA-3", new ValueAdjustEffect(BitmapUtils.getNoiseTableC0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(112, "VA-4", new ValueAdjustEffect(BitmapUtils.getNoiseTableD0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(113, "VA-5", new ValueAdjustEffect(BitmapUtils.getNoiseTableE0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(114, "VA-6", new ValueAdjustEffect(BitmapUtils.getNoiseTableF0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(115, "VA-7", new ValueAdjustEffect(BitmapUtils.getNoiseTableG0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(116, "VA-8", new ValueAdjustEffect(BitmapUtils.getNoiseTableH0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(117, "VA-9", new ValueAdjustEffect(BitmapUtils.getNoiseTableI0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(118, "VA-10", new ValueAdjustEffect(BitmapUtils.getNoiseTableJ0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(119, "VA-11", new ValueAdjustEffect(BitmapUtils.getNoiseTableK0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(120, "VA-12", new ValueAdjustEffect(BitmapUtils.getNoiseTableL0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(121, "VA-13", new ValueAdjustEffect(BitmapUtils.getNoiseTableM0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(122, "VA-14", new ValueAdjustEffect(BitmapUtils.getNoiseTableN0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(123, "VA-15", new ValueAdjustEffect(BitmapUtils.getNoiseTableO0()), null, 24));
      // Neighbouring getters differ only by a trailing 0, as with getNoiseTableO0 and
      // getNoiseTableO here. Pick the getter by its exact name when editing.
      items.add(BitmapUtils.makeFilterItemWithDefaults(124, "VA-16", new ValueAdjustEffect(BitmapUtils.getNoiseTableO()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(125, "VA-17", new ValueAdjustEffect(BitmapUtils.getNoiseTableP0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(126, "VA-18", new ValueAdjustEffect(BitmapUtils.getNoiseTableP()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(127, "VA-19", new ValueAdjustEffect(BitmapUtils.getNoiseTableQ0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(128, "VA-20", new ValueAdjustEffect(BitmapUtils.getNoiseTableQ()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(129, "VA-21", new ValueAdjustEffect(BitmapUtils.getNoiseTableR0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(130, "VA-22", new ValueAdjustEffect(BitmapUtils.getNoiseTableR()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(131, "VA-23", new ValueAdjustEffect(BitmapUtils.getNoiseTableS0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(132, "VA-24", new ValueAdjustEffect(BitmapUtils.getNoiseTableS()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(133, "VA-25", new ValueAdjustEffect(BitmapUtils.getNoiseTableT0()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(134, "VA-26", new ValueAdjustEffect(BitmapUtils.getNoiseTableT()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(135, "VA-27", new ValueAdjustEffect(BitmapUtils.getNoiseTableU()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(136, "VA-28", new ValueAdjustEffect(BitmapUtils.getNoiseTableV()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(137, "VA-29", new ValueAdjustEffect(BitmapUtils.getNoiseTableW()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(138, "VA-30", new ValueAdjustEffect(BitmapUtils.getNoiseTableX()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(139, "VA-31", new ValueAdjustEffect(BitmapUtils.getNoiseTableY()), null, 24));
      items.add(BitmapUtils.makeFilterItemWithDefaults(140, "VA-32", new ValueAdjustEffect(BitmapUtils.getNoiseTableZ()), null, 24));
      // The whole list is handed over in one call after previewBitmap has been set, and list order
      // becomes display order.
      filterAdapter.setItems(items);
   }

   /**
    * Public alternative to assigning selectAction directly, which also rejects null.
    */
   public final void setSelectAction(ValueCallback action) {
      // Throws before assignment, so a null action leaves any earlier selectAction in place.
      Intrinsics.checkNotNullParameter(action, "action");
      this.selectAction = action;
   }
}
