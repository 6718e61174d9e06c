/*
 * Static image-processing helpers: fixed and computed Android ColorMatrix filters and presets,
 * folding slider adjustments into a Paint's color filter, decoding and EXIF-rotating images from
 * content URIs with power-of-two subsampling, masking and fading bitmaps, building gradient
 * drawables and palettes, and writing to or listing the shared image store. The class keeps no
 * fields of its own; the preset builders chain the make*Matrix factories with postConcat, so each
 * later matrix acts on the output of the earlier one. Both decoders size their second pass with
 * calculateInSampleSize. Failures in the decode and query paths go to CrashReporter.errorListener
 * and end in a null or partial result, while the save and URI-load paths rethrow through
 * sneakyThrow.
 */
package app.animation;

import app.collect.util.CrashReporter;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import app.imageedit.model.AdjustValues;
import app.imageedit.model.ColorPalette;
import app.imageedit.model.FilterPreset;
import app.imageedit.model.TimestampedUri;
import app.effect.EffectSettings;
import filter.FilterListener;
import crash.ErrorListener;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class BitmapUtils {
    /**
     * Each noise-table getter below builds a fresh nine-value array on every call, so a caller may
     * change the returned array without affecting the next call or any other caller.
     */
    public static float[] getNoiseTableA0() {
        return new float[]{0.8618231f, 0.71366787f, 0.9331181f, 0.009539783f, 0.44892907f, 0.8756354f, 0.24932432f, 0.25227958f, 0.09256619f};
    }

    public static float[] getNoiseTableB0() {
        return new float[]{0.6958454f, 0.41687256f, 0.032319248f, 0.21189117f, 0.3770625f, 0.24710852f, 0.16332442f, 0.8540884f, 0.21603745f};
    }

    public static float[] getNoiseTableC0() {
        return new float[]{0.15487325f, 0.13179535f, 0.52043635f, 0.68203384f, 0.27505302f, 0.010202348f, 0.47636235f, 0.046289742f, 0.14551377f};
    }

    public static float[] getNoiseTableD0() {
        return new float[]{0.75853455f, 0.68908405f, 0.39628f, 0.4439242f, 0.23927301f, 0.82846445f, 0.11815977f, 0.106732726f, 0.9830649f};
    }

    public static float[] getNoiseTableE0() {
        return new float[]{0.17565066f, 0.64272004f, 0.43912244f, 0.29467022f, 0.068066955f, 0.603791f, 0.15142673f, 0.14017338f, 0.38477516f};
    }

    public static float[] getNoiseTableF0() {
        return new float[]{0.57126355f, 0.67688924f, 0.041413367f, 0.21702808f, 0.046648145f, 0.82056445f, 0.27565604f, 0.69030493f, 0.020261526f};
    }

    public static float[] getNoiseTableG0() {
        return new float[]{0.6010127f, 0.3586734f, 0.16094494f, 0.047855973f, 0.24375165f, 0.75391114f, 0.86540496f, 0.07109302f, 0.70159864f};
    }

    public static float[] getNoiseTableH0() {
        return new float[]{0.6536823f, 0.47496706f, 0.14966154f, 0.5276597f, 0.13532639f, 0.29921108f, 0.26876253f, 0.36104256f, 0.31071633f};
    }

    public static float[] getNoiseTableI0() {
        return new float[]{0.39063686f, 0.73935807f, 0.4506957f, 0.00602293f, 0.021673858f, 0.96999377f, 0.4722463f, 0.39580166f, 0.52509874f};
    }

    public static float[] getNoiseTableJ0() {
        return new float[]{0.099867046f, 0.9598088f, 0.23928171f, 0.01997763f, 0.44623804f, 0.43306828f, 0.16195881f, 0.7671878f, 0.7816282f};
    }

    public static float[] getNoiseTableK0() {
        return new float[]{0.7886828f, 0.55528414f, 0.16795635f, 0.11992347f, 0.53056085f, 0.78860414f, 0.28240687f, 0.49788553f, 0.51934844f};
    }

    public static float[] getNoiseTableL0() {
        return new float[]{0.24747616f, 0.3027082f, 0.1268844f, 0.46078074f, 0.043251157f, 0.16766548f, 0.20102686f, 0.5168951f, 0.024414659f};
    }

    public static float[] getNoiseTableM0() {
        return new float[]{0.96591824f, 0.26350904f, 0.6114404f, 0.20490521f, 0.78155977f, 0.048184335f, 0.19714117f, 0.102152824f, 0.8556976f};
    }

    public static float[] getNoiseTableN0() {
        return new float[]{0.869593f, 0.1800009f, 0.8614023f, 0.35039747f, 0.04301405f, 0.5971746f, 0.34064233f, 0.1435231f, 0.39109826f};
    }

    public static float[] getNoiseTableO0() {
        return new float[]{0.15997994f, 0.18240458f, 0.31712097f, 0.3552403f, 0.21598852f, 0.09960151f, 0.045796037f, 0.46586692f, 0.97539586f};
    }

    public static float[] getNoiseTableO() {
        return new float[]{0.8631234f, 0.010111272f, 0.06279975f, 0.53457534f, 0.23411977f, 0.69167864f, 0.3653564f, 0.9483789f, 0.048380792f};
    }

    public static float[] getNoiseTableP0() {
        return new float[]{0.062272668f, 0.8376182f, 0.62515503f, 0.4333669f, 0.41110474f, 0.12693357f, 0.9235544f, 0.74621046f, 0.89069116f};
    }

    public static float[] getNoiseTableP() {
        return new float[]{0.120940804f, 0.80871433f, 0.37995458f, 0.1031186f, 0.863849f, 0.47526032f, 0.19238198f, 0.24328804f, 0.5873203f};
    }

    public static float[] getNoiseTableQ0() {
        return new float[]{0.46507877f, 0.13244563f, 0.61464876f, 0.5414476f, 0.57569975f, 0.1483764f, 0.24446827f, 0.2801739f, 0.89615947f};
    }

    public static float[] getNoiseTableQ() {
        return new float[]{0.74093366f, 0.57953787f, 0.1335966f, 0.5902862f, 0.43075323f, 0.29057544f, 0.92644566f, 0.28237498f, 0.7026423f};
    }

    public static float[] getNoiseTableR0() {
        return new float[]{0.10617393f, 0.9173728f, 0.784762f, 0.4091186f, 0.331266f, 0.44839925f, 0.97411215f, 0.57229906f, 0.99785507f};
    }

    public static float[] getNoiseTableR() {
        return new float[]{0.29109234f, 0.94413203f, 0.2342329f, 0.28553438f, 0.089989066f, 0.9886678f, 0.9785581f, 0.9329741f, 0.5634703f};
    }

    public static float[] getNoiseTableS0() {
        return new float[]{0.44594616f, 0.64936095f, 0.15284163f, 0.88380677f, 0.58732533f, 0.15408778f, 0.52368206f, 0.8504964f, 0.56940156f};
    }

    public static float[] getNoiseTableS() {
        return new float[]{0.6554339f, 0.38781482f, 0.16344285f, 0.5024273f, 0.6623238f, 0.065407574f, 0.47782725f, 0.2147057f, 0.6077193f};
    }

    public static float[] getNoiseTableT0() {
        return new float[]{0.72918206f, 0.7333747f, 0.8758808f, 0.21045172f, 0.8925742f, 0.27227765f, 0.8608277f, 0.44848162f, 0.87976116f};
    }

    public static float[] getNoiseTableT() {
        return new float[]{0.38117534f, 0.977287f, 0.50113523f, 0.6529902f, 0.50353533f, 0.06296396f, 0.77848905f, 0.4134608f, 0.812764f};
    }

    public static float[] getNoiseTableU() {
        return new float[]{0.67854416f, 0.65189147f, 0.6482554f, 0.06438875f, 0.4706756f, 0.980709f, 0.029171348f, 0.8201029f, 0.5282072f};
    }

    public static float[] getNoiseTableV() {
        return new float[]{0.23446828f, 0.20103008f, 0.95122266f, 0.17337751f, 0.8206374f, 0.19079429f, 0.8599664f, 0.9240588f, 0.8931447f};
    }

    public static float[] getNoiseTableW() {
        return new float[]{0.052996576f, 0.27933347f, 0.90790385f, 0.571428f, 0.1464231f, 0.827246f, 0.39306438f, 0.9997708f, 0.5413281f};
    }

    public static float[] getNoiseTableX() {
        return new float[]{0.25670707f, 0.21409965f, 0.9155695f, 0.78780043f, 0.036671877f, 0.31488174f, 0.67208457f, 0.99836683f, 0.6262482f};
    }

    public static float[] getNoiseTableY() {
        return new float[]{0.55583835f, 0.60871786f, 0.81946874f, 0.50310177f, 0.6216929f, 0.15590882f, 0.25164717f, 0.34676158f, 0.08512187f};
    }

    public static float[] getNoiseTableZ() {
        return new float[]{0.0016046166f, 0.6120722f, 0.89633805f, 0.5637888f, 0.45161295f, 0.16876471f, 0.48191905f, 0.52138245f, 0.31172305f};
    }

    /**
     * Saves the bitmap as a lossless PNG named name_millis. On API 29 and up it goes through a
     * MediaStore row; below that it writes a file under the external storage root and then
     * registers the path. A null bitmap writes nothing.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap, String name) {
        try {
            if (bitmap == null) {
                return;
            }
            ContentValues contentValues = new ContentValues();
            long currentTimeMillis = System.currentTimeMillis();
            contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
            // date_added is stored in seconds while datetaken below is in milliseconds, e.g. 5000
            // ms gives date_added 5.
            contentValues.put("date_added", Long.valueOf(currentTimeMillis / 1000));
            if (Build.VERSION.SDK_INT >= 29) {
                // The row is inserted as pending so other apps do not see a half-written image; it
                // is cleared after the stream is written and closed.
                contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, Boolean.TRUE);
                contentValues.put("datetaken", Long.valueOf(currentTimeMillis));
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/dan");
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name + '_' + currentTimeMillis);
                Uri insert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // If the insert yields no URI, nothing is written and the method returns quietly.
                if (insert != null) {
                    OutputStream openOutputStream = context.getContentResolver().openOutputStream(insert);
                    if (openOutputStream != null) {
                        OutputStream outputStream = openOutputStream;
                        try {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        } finally {
                            // Closing in finally releases the stream even when compress throws,
                            // before the error reaches the outer catch.
                            outputStream.close();
                        }
                    }
                    // The same ContentValues, now with IS_PENDING false, is written back with
                    // update, which publishes the finished image.
                    contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, Boolean.FALSE);
                    context.getContentResolver().update(insert, contentValues, null, null);
                    return;
                }
                return;
            }
            // Pre-29 path: the directory is created if absent, and mkdirs' result is not checked,
            // so a failure surfaces later as an exception from FileOutputStream.
            File file = new File(Environment.getExternalStorageDirectory() + "/dan");
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file, name + '_' + currentTimeMillis + ".png");
            if (!file2.exists()) {
                file2.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } finally {
                fileOutputStream.close();
            }
            // On this path the row points at the file through the _data column instead of
            // receiving bytes through a stream.
            contentValues.put("_data", file2.getAbsolutePath());
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } catch (Throwable e) {
            // Any Throwable, checked IOExceptions included, leaves the method unwrapped, though
            // the signature declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Fixed 4x5 row-major matrices: each output channel is a weighted sum of R, G, B, A plus the
     * fifth-column constant in 0..255 units; the last row is the identity, so alpha passes through
     * unchanged in every filter here.
     */
    public static ColorMatrix filterVintage() {
        return new ColorMatrix(new float[]{
                0.59970236f, 0.34553242f, -0.27082986f, 0.0f, 47.431927f,
                -0.03770325f, 0.86095774f, 0.15059553f, 0.0f, -36.968414f,
                0.24113636f, -0.07441038f, 0.4497218f, 0.0f, -7.562075f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    public static ColorMatrix filterSharpen() {
        return new ColorMatrix(new float[]{
                1.438f, -0.062f, -0.062f, 0.0f, 0.0f,
                -0.122f, 1.378f, -0.122f, 0.0f, 0.0f,
                -0.016f, -0.016f, 1.483f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    public static ColorMatrix filterCool() {
        return new ColorMatrix(new float[]{
                1.9125278f, -0.8545345f, -0.09155508f, 0.0f, 11.793604f,
                -0.30878335f, 1.7658908f, -0.10601743f, 0.0f, -70.35205f,
                -0.23110338f, -0.7501899f, 1.8475978f, 0.0f, 30.950941f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    public static ColorMatrix filterFade() {
        return new ColorMatrix(new float[]{
                1.1285583f, -0.39673823f, -0.03992559f, 0.0f, 63.729588f,
                -0.1640434f, 1.0835252f, -0.054988053f, 0.0f, 24.732409f,
                -0.1678601f, -0.56034166f, 1.6014851f, 0.0f, 35.62983f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * Each row sums to 1, so neutral grays and white keep their value; e.g. red row 0.817 + 0.183
     * = 1.
     */
    public static ColorMatrix filterSoftGray() {
        return new ColorMatrix(new float[]{
                0.817f, 0.183f, 0.0f, 0.0f, 0.0f,
                0.333f, 0.667f, 0.0f, 0.0f, 0.0f,
                0.0f, 0.125f, 0.875f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    public static ColorMatrix filterSepia() {
        return new ColorMatrix(new float[]{
                0.8f, 0.2f, 0.0f, 0.0f, 0.0f,
                0.258f, 0.742f, 0.0f, 0.0f, 0.0f,
                0.0f, 0.142f, 0.858f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    public static ColorMatrix filterPastel() {
        return new ColorMatrix(new float[]{
                0.618f, 0.32f, 0.062f, 0.0f, 0.0f,
                0.163f, 0.775f, 0.062f, 0.0f, 0.0f,
                0.163f, 0.32f, 0.516f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * Presets start from the identity and postConcat each step, so later matrices act on the
     * output of earlier ones: here the tint runs before the saturation change.
     */
    public static ColorMatrix createWarmPreset() {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.postConcat(makeTintMatrix(255.0f, 165.0f, 40.0f, 0.2f));
        colorMatrix.postConcat(makeDesaturateMatrix(0.15f));
        return colorMatrix;
    }

    public static ColorMatrix createCoolPreset() {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.postConcat(makeTintMatrix(25.0f, 240.0f, 252.0f, 0.05f));
        colorMatrix.postConcat(makeHueMatrix(0.3f));
        return colorMatrix;
    }

    public static ColorMatrix createBrightPreset() {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.postConcat(makeBrightnessMatrix(0.1f));
        colorMatrix.postConcat(makeContrastMatrix(0.1f));
        colorMatrix.postConcat(makeDesaturateMatrix(0.15f));
        return colorMatrix;
    }

    public static ColorMatrix createSoftPreset() {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.postConcat(makeContrastMatrix(0.15f));
        colorMatrix.postConcat(makeBrightnessMatrix(0.1f));
        return colorMatrix;
    }

    public static ColorMatrix createGoldenPreset() {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.postConcat(makeTintMatrix(255.0f, 225.0f, 80.0f, 0.08f));
        colorMatrix.postConcat(makeDesaturateMatrix(0.1f));
        colorMatrix.postConcat(makeContrastMatrix(0.05f));
        return colorMatrix;
    }

    public static ColorMatrix createPinkPreset() {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.postConcat(makeTintMatrix(220.0f, 115.0f, 188.0f, 0.12f));
        colorMatrix.postConcat(makeContrastMatrix(-0.05f));
        return colorMatrix;
    }

    /**
     * Maps each color channel c to 255 − c, e.g. 200 becomes 55, leaving alpha alone.
     */
    public static ColorMatrix makeInvertMatrix() {
        return new ColorMatrix(new float[]{
                -1.0f, 0.0f, 0.0f, 0.0f, 255.0f,
                0.0f, -1.0f, 0.0f, 0.0f, 255.0f,
                0.0f, 0.0f, -1.0f, 0.0f, 255.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * All three rows are equal, so R, G and B each receive the same weighted sum, giving a gray
     * image.
     */
    public static ColorMatrix makeLuminanceMatrix() {
        return new ColorMatrix(new float[]{
                0.2126f, 0.7152f, 0.0722f, 0.0f, 0.0f,
                0.2126f, 0.7152f, 0.0722f, 0.0f, 0.0f,
                0.2126f, 0.7152f, 0.0722f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * The three shift matrices add a constant 50 to a single channel; results above 255 are
     * clamped when the filter is applied.
     */
    public static ColorMatrix makeBlueShiftMatrix() {
        return makeTranslateMatrix(0.0f, 0.0f, 50.0f);
    }

    public static ColorMatrix makeGreenShiftMatrix() {
        return makeTranslateMatrix(0.0f, 50.0f, 0.0f);
    }

    public static ColorMatrix makeRedShiftMatrix() {
        return makeTranslateMatrix(50.0f, 0.0f, 0.0f);
    }

    public static ColorMatrix makeBrightnessMatrix(float brightness) {
        // Positive input scales by 100 and negative by 255, so 0.1 adds 10 to each channel while
        // −0.2 subtracts 51.
        float val = brightness * (brightness <= 0.0f ? 255 : 100);
        return new ColorMatrix(new float[]{
                1.0f, 0.0f, 0.0f, 0.0f, val,
                0.0f, 1.0f, 0.0f, 0.0f, val,
                0.0f, 0.0f, 1.0f, 0.0f, val,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * Scales each channel about 128 with a factor from the contrast curve. Contrast 0 gives scale
     * 1 and offset 0, the identity; 0.1 gives amount 25.5, scale 259·280.5 / (255·233.5) ≈ 1.22
     * and offset ≈ −28.2.
     */
    public static ColorMatrix makeContrastMatrix(float contrast) {
        int d = 259;
        int e = 255;
        float amount = contrast * e;
        // The ints are promoted to float because amount is a float, so this is float division with
        // no truncation.
        float scale = (d * (amount + e)) / (e * (d - amount));
        float offset = (1 - scale) * 128;
        return new ColorMatrix(new float[]{
                scale, 0.0f, 0.0f, 0.0f, offset,
                0.0f, scale, 0.0f, 0.0f, offset,
                0.0f, 0.0f, scale, 0.0f, offset,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * Interpolates linearly between the identity at amount 0 and the fixed matrix reached at
     * amount 1, e.g. the top-left entry goes from 1 down to 0.393.
     */
    public static ColorMatrix makeHueMatrix(float amount) {
        return new ColorMatrix(new float[]{
                1 - (0.607f * amount), 0.769f * amount, 0.189f * amount, 0.0f, 0.0f,
                0.349f * amount, 1 - (0.314f * amount), 0.168f * amount, 0.0f, 0.0f,
                0.272f * amount, 0.534f * amount, 1 - (0.869f * amount), 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * Builds a luminance-weighted saturation matrix with factor s = scale + 1. Positive amounts
     * are tripled and divided by 100, negative ones only divided by 100: 0.15 gives s = 1.0045,
     * −50 gives s = 0.5, and 0 gives the identity.
     */
    public static ColorMatrix makeDesaturateMatrix(float amount) {
        float scale;
        if (amount > 0.0f) {
            scale = (3 * amount) / 100;
        } else {
            scale = amount / 100.0f;
        }
        float scaleInc = scale + 1;
        // The three weights sum to 1, so every row sums to 1 and grays are unchanged whatever s
        // is.
        float scaleDec = (1 - scaleInc) * 0.3086f;
        float greenDec = (1 - scaleInc) * 0.6094f;
        float blueDec = (1 - scaleInc) * 0.082f;
        return new ColorMatrix(new float[]{
                scaleDec + scaleInc, greenDec, blueDec, 0.0f, 0.0f,
                scaleDec, greenDec + scaleInc, blueDec, 0.0f, 0.0f,
                scaleDec, greenDec, scaleInc + blueDec, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * Pure per-channel multiply with no offset; 1, 1, 1 is the identity.
     */
    public static ColorMatrix makeScaleMatrix(float red, float green, float blue) {
        return new ColorMatrix(new float[]{
                red, 0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, green, 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f, blue, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    public static ColorMatrix makeTranslateMatrix(float red, float green, float blue) {
        return new ColorMatrix(new float[]{
                1.0f, 0.0f, 0.0f, 0.0f, red,
                0.0f, 1.0f, 0.0f, 0.0f, green,
                0.0f, 0.0f, 1.0f, 0.0f, blue,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * Multiplies each channel by 1 − amount and then subtracts amount times the given color
     * component, e.g. red 255 at 0.2 gives R' = 0.8·R − 51.
     */
    public static ColorMatrix makeTintMatrix(float red, float green, float blue, float amount) {
        float invertedAmount = 1 - amount;
        return new ColorMatrix(new float[]{
                invertedAmount, 0.0f, 0.0f, 0.0f, (-amount) * red,
                0.0f, invertedAmount, 0.0f, 0.0f, (-amount) * green,
                0.0f, 0.0f, invertedAmount, 0.0f, (-amount) * blue,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    /**
     * Builds a color filter from the adjustment values and from the per-channel
     * (mask, adjustment) triples and sets it on the paint; clears the filter when nothing applies.
     */
    public static void applyAdjustmentsToPaint(Paint paint, AdjustValues adjustValues, r4.h scaleOffset, r4.h scaleOffset2) {
        // Steps are joined by postConcat, so they act in the order written, and set records
        // whether anything was added so an identity filter is never installed.
        ColorMatrix colorMatrix = new ColorMatrix();
        boolean set = false;

        if (adjustValues != null && adjustValues.isAdjusted()) {
            set = true;

            // Every slider is treated as neutral at 50 and skipped there. This step builds a hue
            // rotation of (brightness − 50) × 2 degrees, e.g. 60 gives 20 degrees.
            if (adjustValues.brightness != 50) {
                float rotate = (adjustValues.brightness - 50) * 2.0f;
                ColorMatrix colorMatrix2 = new ColorMatrix();
                colorMatrix2.setRotate(0, rotate);
                colorMatrix2.setRotate(1, rotate);
                colorMatrix2.setRotate(2, rotate);
                colorMatrix.postConcat(colorMatrix2);
            }

            if (adjustValues.contrast != 50) {
                // Only the diagonal is scaled with no offset, so channels are scaled about 0:
                // contrast 75 gives 1.5 and contrast 0 gives 0, which blacks out the color.
                float scale = 1 + ((adjustValues.contrast - 50) * 0.02f);
                ColorMatrix colorMatrix3 = new ColorMatrix();
                float[] array = colorMatrix3.getArray();
                array[0] = scale;
                array[6] = scale;
                array[12] = scale;
                colorMatrix.postConcat(colorMatrix3);
            }

            if (adjustValues.saturation != 50) {
                // The factor runs 0.5 to 1.5 across 0..100 and reaches 1 exactly at 50, the value
                // the guard skips.
                float saturation = 0.5f + (adjustValues.saturation * 0.01f);
                ColorMatrix colorMatrix4 = new ColorMatrix();
                float[] array = colorMatrix4.getArray();
                array[0] = saturation;
                array[6] = saturation;
                array[12] = saturation;
                colorMatrix.postConcat(colorMatrix4);
            }

            if (adjustValues.warmth != 50) {
                // setSaturation with warmth × 0.02: 50 gives 1 (no change), 0 gives grayscale, 100
                // gives 2.
                float warmth = adjustValues.warmth * 0.02f;
                ColorMatrix colorMatrix5 = new ColorMatrix();
                colorMatrix5.setSaturation(warmth);
                colorMatrix.postConcat(colorMatrix5);
            }

            if (adjustValues.tint != 50) {
                // The offset spans −100..100 and is added equally to R, G and B through the
                // translate column (indices 4, 9, 14), e.g. 75 adds 50.
                float tintOffset = (adjustValues.tint - 50) / 50.0f * 100.0f;
                ColorMatrix colorMatrix6 = new ColorMatrix();
                float[] array = colorMatrix6.getArray();
                array[4] = tintOffset;
                array[9] = tintOffset;
                array[14] = tintOffset;
                colorMatrix.postConcat(colorMatrix6);
            }

            if (adjustValues.vignette != 50) {
                // Red is scaled by 1 + v and blue by 1 − v, e.g. vignette 75 gives red 1.5 and
                // blue 0.5.
                float vignette = (adjustValues.vignette - 50) * 0.02f;
                ColorMatrix colorMatrix7 = new ColorMatrix();
                float[] array = colorMatrix7.getArray();
                array[0] = 1 + vignette;
                array[12] = 1 - vignette;
                colorMatrix.postConcat(colorMatrix7);
            }
        }

        // The second pair holds three ints that pick channels (nonzero means selected) and three
        // floats: a rotation angle, a saturation factor with neutral 1 and a value factor with
        // neutral 1.
        if (scaleOffset != null && scaleOffset2 != null) {
            float angle = (Float) scaleOffset2.x;
            float scale2 = (Float) scaleOffset2.y;
            float scale3 = (Float) scaleOffset2.z;

            int red = (Integer) scaleOffset.x;
            int green = (Integer) scaleOffset.y;
            int blue = (Integer) scaleOffset.z;

            // Needs at least one selected channel and at least one non-neutral value; otherwise
            // this block adds nothing.
            if ((red != 0 || green != 0 || blue != 0) && (angle != 0.0f || scale2 != 1.0f || scale3 != 1.0f)) {
                set = true;
                if (angle != 0.0f) {
                    ColorMatrix colorMatrix8 = new ColorMatrix();
                    // Each setRotate resets its matrix, so each axis is turned apart and joined.
                    ColorMatrix axis = new ColorMatrix();
                    // The channels are joined in the order red, blue, green, each as a rotation
                    // about that color axis.
                    if (red != 0) {
                        axis.setRotate(0, angle);
                        colorMatrix8.postConcat(axis);
                    }
                    if (blue != 0) {
                        axis.setRotate(2, angle);
                        colorMatrix8.postConcat(axis);
                    }
                    if (green != 0) {
                        axis.setRotate(1, angle);
                        colorMatrix8.postConcat(axis);
                    }
                    colorMatrix.postConcat(colorMatrix8);
                }

                // Each selected channel's row is replaced by a luminance-weighted mix whose
                // weights sum to 1; unselected rows stay identity. With scale2 = 0 a selected row
                // becomes 0.213, 0.715, 0.072, i.e. a gray value.
                if (scale2 != 1.0f) {
                    float saturation2 = 1 - scale2;
                    float dec0 = 0.213f * saturation2;
                    float dec1 = 0.715f * saturation2;
                    float dec2 = 0.072f * saturation2;
                    ColorMatrix colorMatrix9 = new ColorMatrix();
                    float[] array = colorMatrix9.getArray();
                    // Row offsets are 0 for red, 5 for green and 10 for blue in the 4x5 array, so
                    // the blue branch writes 10–12 and the green branch 5–7.
                    if (red != 0) {
                        array[0] = dec0 + scale2;
                        array[1] = dec1;
                        array[2] = dec2;
                    }
                    if (blue != 0) {
                        array[10] = dec0;
                        array[11] = dec1;
                        array[12] = dec2 + scale2;
                    }
                    if (green != 0) {
                        array[5] = dec0;
                        array[6] = dec1 + scale2;
                        array[7] = dec2;
                    }
                    colorMatrix.postConcat(colorMatrix9);
                }

                if (scale3 != 1.0f) {
                    // The factor becomes an additive offset on the selected channels' translate
                    // entries, e.g. 1.2 adds 51.
                    float multiplier = (scale3 - 1.0f) * 255.0f;
                    ColorMatrix colorMatrix10 = new ColorMatrix();
                    float[] array2 = colorMatrix10.getArray();
                    if (red != 0) {
                        array2[4] = multiplier;
                    }
                    if (blue != 0) {
                        array2[14] = multiplier;
                    }
                    if (green != 0) {
                        array2[9] = multiplier;
                    }
                    colorMatrix.postConcat(colorMatrix10);
                }
            }
        }

        // With a null paint the computed matrix is discarded; otherwise a filter is set only when
        // set is true and cleared to null when nothing applied.
        if (paint != null) {
            paint.setColorFilter(set ? new ColorMatrixColorFilter(colorMatrix) : null);
        }
    }

    /**
     * Sizes the bitmap as the rect plus the truncated stroke width so the outline fits; e.g. a
     * 100x50 rect with stroke 10 gives a 110x60 bitmap and a rect drawn from (5, 5) to (100, 50).
     * Returns null when either argument is null.
     */
    public static Bitmap createRectBitmap(Rect rect, Paint paint) {
        if (rect == null || paint == null) {
            return null;
        }
        int stroke = (int) paint.getStrokeWidth();
        Bitmap bitmap = Bitmap.createBitmap(rect.width() + stroke, rect.height() + stroke, Bitmap.Config.ARGB_8888);
        float strokeWidth = (int) (stroke * 0.5f);
        new Canvas(bitmap).drawRect(strokeWidth, strokeWidth, rect.width(), rect.height(), paint);
        return bitmap;
    }

    /**
     * Decodes in two passes: bounds only, then pixels with a sample size, after which EXIF
     * orientation is applied. Any failure is reported and null returned; only a failure inside the
     * reporter itself closes the descriptor and propagates.
     */
    public static Bitmap loadBitmapFromUri(Context context, Uri uri, int reqWidth, int reqHeight, boolean mutable, boolean strict) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = null;
            r4.h result = null;
            try {
                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                FileDescriptor fileDescriptor = parcelFileDescriptor != null ? parcelFileDescriptor.getFileDescriptor() : null;
                if (fileDescriptor != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = mutable;
                    options.inJustDecodeBounds = true;
                    // With inJustDecodeBounds set this call fills outWidth and outHeight and
                    // allocates no pixels.
                    BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                    int width = options.outWidth;
                    int height = options.outHeight;
                    options.inJustDecodeBounds = false;
                    // width and height are the full source size, so the sample size is chosen
                    // against the original dimensions.
                    options.inSampleSize = calculateInSampleSize(strict, width, height, reqWidth, reqHeight);
                    Bitmap decoded = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                    if (decoded != null) {
                        exif.ExifReader exifReader = new exif.ExifReader(fileDescriptor);
                        exif.ExifValue orientationAttribute = exifReader.getAttribute("Orientation");
                        // A missing or unparsable Orientation tag leaves 1, which maps to no
                        // rotation.
                        int orientation = 1;
                        if (orientationAttribute != null) {
                            try {
                                orientation = orientationAttribute.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        // EXIF orientation 3 means 180 degrees, 6 means 90 and 8 means 270; every
                        // other value, mirrored ones included, maps to 0.
                        float degrees = orientation != 3 ? orientation != 6 ? orientation != 8 ? 0.0f : 270.0f : 90.0f : 180.0f;
                        if (degrees == 0.0f) {
                            result = new r4.h(width, height, decoded);
                        } else {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(degrees);
                            Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                            // The unrotated decode is recycled at once because only the rotated
                            // copy is returned.
                            decoded.recycle();
                            // Width and height swap for quarter turns, though only the bitmap is
                            // taken out of result below.
                            result = (degrees == 90.0f || degrees == 270.0f) ? new r4.h(height, width, rotated) : new r4.h(width, height, rotated);
                        }
                    }
                }
            } catch (Throwable e) {
                try {
                    ErrorListener errorListener = CrashReporter.errorListener;
                    if (errorListener != null) {
                        errorListener.onError(e);
                    }
                } catch (Throwable reportError) {
                    if (parcelFileDescriptor != null) {
                        parcelFileDescriptor.close();
                    }
                    throw reportError;
                }
            }
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
            // result stays null when the descriptor could not be opened, the decode returned null,
            // or a failure was reported.
            return result != null ? (Bitmap) result.z : null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Bit 16 of flags forces an immutable decode.
    public static Bitmap loadBitmapFromUriDefault(Context context, Uri uri, int reqWidth, int reqHeight, boolean mutable, int flags) {
        // e.g. flags 16 decodes immutable whatever mutable says; flags 0 passes the caller's
        // choice through. Sampling here is always the non-strict kind.
        boolean mutableOrDefault = (flags & 16) != 0 ? false : mutable;
        return loadBitmapFromUri(context, uri, reqWidth, reqHeight, mutableOrDefault, false);
    }

    /**
     * Returns a power of two for BitmapFactory. A requested side below 1 is derived from the other
     * through the aspect ratio, so at least one requested side should be positive. Non-strict
     * doubles while both half-sides still reach the request; strict doubles while either does,
     * giving an equal or larger factor.
     */
    public static int calculateInSampleSize(boolean strict, int width, int height, int reqWidth, int reqHeight) {
        int reqW;
        int reqH;
        if (reqWidth < 1) {
            // e.g. 4000x3000 with reqHeight 750 and reqWidth 0 gives reqW = 4000 / 3000 × 750 =
            // 1000.
            reqW = (int) ((float) width / height * reqHeight);
        } else {
            reqW = reqWidth;
        }
        if (reqHeight < 1) {
            reqH = (int) ((float) height / width * reqW);
        } else {
            reqH = reqHeight;
        }
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        int sampleSize = 1;
        // Trace 4000x3000 with request 1000x300 (halves 2000, 1500): strict goes 1→2→4→8, stopping
        // when 250 < 1000 and 187 < 300, and returns 8.
        if (strict) {
            while (true) {
                if (!(halfWidth / sampleSize >= reqW) && !(halfHeight / sampleSize >= reqH)) {
                    break;
                }
                sampleSize *= 2;
            }
        } else {
            // Same input non-strict: 1→2→4, stopping once 2000 / 4 = 500 falls below 1000, and
            // returns 4.
            while (true) {
                if (!(halfWidth / sampleSize >= reqW) || !(halfHeight / sampleSize >= reqH)) {
                    break;
                }
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * Same two-pass scheme as the URI loader but for a resource and without EXIF handling; errors
     * are reported and give null.
     */
    public static Bitmap decodeResourceScaled(Resources resources, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options;
        try {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(resources, resId, options);
            // inScaled false stops BitmapFactory from rescaling the resource for screen density,
            // so the result size depends only on the sample size.
            options.inScaled = false;
            int width = options.outWidth;
            int height = options.outHeight;
            options.inJustDecodeBounds = false;
            options.inSampleSize = calculateInSampleSize(false, width, height, reqWidth, reqHeight);
            return BitmapFactory.decodeResource(resources, resId, options);
        } catch (Throwable e) {
            ErrorListener errorListener = CrashReporter.errorListener;
            if (errorListener != null) {
                errorListener.onError(e);
            }
            return null;
        }
    }

    /**
     * Fades the bitmap in place by drawing a gradient from color to transparent into a scratch
     * bitmap and copying its alpha; the bitmap must be mutable, because setPixel throws on an
     * immutable one.
     */
    public static void applyVignette(Bitmap bitmap, boolean vertical, int color) {
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        // vertical selects angle 0, top to bottom, and otherwise 270, left to right; flag value 4
        // lacks bit 2, so the angle is kept.
        GradientDrawable createGradientDrawableDefault = createGradientDrawableDefault(vertical ? 0 : 270, 4, new int[]{color, 0});
        if (createGradientDrawableDefault != null) {
            createGradientDrawableDefault.setBounds(0, 0, width, height);
        }
        if (createGradientDrawableDefault != null) {
            createGradientDrawableDefault.draw(canvas);
        }
        // Keep each visible pixel's color but take its alpha from the gradient.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                // Pixels equal to 0, fully transparent black, are skipped and stay transparent.
                // Every other pixel costs one getPixel and one setPixel.
                if (pixel != 0) {
                    int pixel2 = bitmap2.getPixel(x, y);
                    bitmap.setPixel(x, y, Color.argb(Color.alpha(pixel2), Color.red(pixel), Color.green(pixel), Color.blue(pixel)));
                }
            }
        }
    }

    /**
     * Draws the view at its current size into a new bitmap. A zero size makes createBitmap throw,
     * which is swallowed, so null is returned; a failure while drawing returns the partly drawn
     * bitmap.
     */
    public static Bitmap captureViewBitmap(View view) {
        Bitmap bitmap = null;
        if (view == null) {
            return null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } catch (Throwable ignored) {
        }
        return bitmap;
    }

    /**
     * Returns a new bitmap of the source's shape filled with color: the rect paints the whole
     * canvas, then DST_IN keeps that fill only where the source has alpha, scaled by it. The
     * source bitmap is not changed.
     */
    public static Bitmap applyAlphaMask(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Paint paint2 = new Paint();
        Canvas canvas = new Canvas(bitmap2);
        paint.setColor(color);
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(bitmap, new Matrix(), paint2);
        return bitmap2;
    }

    /**
     * A nonzero rad makes the result a radial gradient; see createGradientDrawable.
     */
    public static GradientDrawable createPaletteGradientDrawable(ColorPalette colorPalette, int angle, int rad) {
        return createGradientDrawable(angle, rad, colorPalette.colors);
    }

    /**
     * Appends a two-stop palette with id lastId + 1 and a mirrored start-end-start palette with id
     * lastId + 2, then returns the last id so calls can be chained: lastId 10 adds ids 11 and 12
     * and returns 12.
     */
    public static int addGradientStops(int lastId, ArrayList<ColorPalette> list, int startColor, int endColor) {
        list.add(new ColorPalette(new int[]{startColor, endColor}, lastId + 1));
        int nextId = lastId + 2;
        list.add(new ColorPalette(new int[]{startColor, endColor, startColor}, nextId));
        return nextId;
    }

    /**
     * Flag value 2 forces the top-to-bottom angle; the radius is always 0, so the result is always
     * linear.
     */
    public static GradientDrawable createGradientDrawableDefault(int angle, int flags, int[] colors) {
        if ((flags & 2) != 0) {
            angle = 0;
        }
        return createGradientDrawable(angle, 0, colors);
    }

    /**
     * Returns null for an empty color array. Angles other than the eight multiples of 45 listed
     * fall back to TOP_BOTTOM.
     */
    public static GradientDrawable createGradientDrawable(int angle, int radius, int[] colors) {
        if (colors.length == 0) {
            return null;
        }
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        switch (angle) {
            case 0:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 45:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 90:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 135:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 180:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 225:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 270:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 315:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
        }

        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        if (radius != 0) {
            // Type 1 is GradientDrawable's radial type; with radius 0 the default linear type
            // stays, and the radius set below has no visible effect.
            gradientDrawable.setGradientType(1);
        }
        gradientDrawable.setGradientRadius(radius);
        return gradientDrawable;
    }

    /**
     * A matrix-only preset with no listener and no effect settings.
     */
    public static FilterPreset makeFilterItem(int id, String name, ColorMatrix filterMatrix) {
        return new FilterPreset(id, name, null, null, filterMatrix);
    }

    public static FilterPreset makeFilterItemWithDefaults(int id, String name, FilterListener listener, EffectSettings effect, int flags) {
        // Flag value 8 drops the supplied effect settings and passes null instead; this preset
        // never carries a matrix.
        EffectSettings effectSettings = (flags & 8) != 0 ? null : effect;
        return new FilterPreset(id, name, listener, effectSettings, null);
    }

    /**
     * Lists every shared image, newest first by date_added, as its row id paired with a content
     * URI. A null cursor gives an empty list; a failure is reported and the items gathered so far
     * are returned.
     */
    public static ArrayList queryGalleryItems(Context context) {
        ArrayList arrayList = new ArrayList();
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_id"}, null, null, "date_added DESC");
            if (cursor == null) {
                return arrayList;
            }
            try {
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(columnIndexOrThrow);
                    // The URI is built by appending the row id to the collection URI, so it
                    // addresses that single image.
                    arrayList.add(new TimestampedUri(id, ContentUris.withAppendedId(uri, id)));
                }
            } catch (Throwable e) {
                // The cursor and the failure go to closeFinally before rethrowing; the outer catch
                // then reports it, so the loop's error never leaves the method.
                streams.CloseUtils.closeFinally(cursor, e);
                throw e;
            }
            streams.CloseUtils.closeFinally(cursor, null);
        } catch (Throwable e) {
            ErrorListener errorListener = CrashReporter.errorListener;
            if (errorListener != null) {
                errorListener.onError(e);
            }
        }
        return arrayList;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) as a statement
        // the compiler accepts.
        throw (T) thrown;
    }
}
