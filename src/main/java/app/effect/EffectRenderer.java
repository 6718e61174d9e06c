/*
 * Applies one named photo effect to a bitmap on the CPU, working through the pixel array and
 * Android paint and colour-matrix classes. setInput posts each render to the main looper. When the
 * settings are found in queue and are not its last entry, the result is fed back into setInput
 * with the next settings, so the effects chain one post at a time. The callback runs once, with
 * the result of the last step. render copies the pixels, lets apply change them in place, and
 * draws any vignette over the new bitmap.
 */
package app.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Random;

import filter.FilterListener;

/**
 * Renders the photo effects of the effect panel (EffectSettings) for the photo screen's effect
 * surface. setInput renders one effect; when that effect stands in queue, the next one in the
 * queue is rendered on its result, and after the last the callback gets the final bitmap. Work
 * is posted to the main thread, so setInput returns before the result arrives.
 */
public class EffectRenderer {
    public final GLSurfaceView surface;
    public ArrayList queue;
    public S3.b_2 callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public EffectRenderer(GLSurfaceView surface) {
        this.surface = surface;
    }

    public final void setInput(Bitmap bitmap, EffectSettings settings) {
        handler.post(() -> {
            Bitmap result = bitmap == null ? null : render(bitmap, settings);
            ArrayList pending = this.queue;
            // Example: with a queue of A, B and C, setInput(bmp, A) renders A and posts B on the
            // result, then C, and only C's output reaches the callback. Settings not found in the
            // queue go straight to the callback.
            int index = pending != null ? pending.indexOf(settings) : -1;
            if (result != null && index >= 0 && index + 1 < pending.size()) {
                setInput(result, (EffectSettings) pending.get(index + 1));
            } else if (callback != null) {
                callback.o(result);
            }
        });
    }

    private static float value(Float f, float neutral) {
        // A setting left null falls back to the value at which the effect changes nothing.
        return f != null ? f : neutral;
    }

    /** A new bitmap with the effect applied. Unknown effects give a plain copy. */
    public static Bitmap render(Bitmap src, EffectSettings e) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        float vignette = apply(px, w, h, e);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        if (vignette > 0) {
            // Darkens toward the corners; 1 turns the corners black.
            int edge = Math.round(255 * Math.min(1f, vignette)) << 24;
            Paint paint = new Paint();
            // The gradient is transparent out to half the radius and reaches the edge colour at
            // half the diagonal, which is the corner; the radius is at least 1 so tiny bitmaps
            // still get a valid shader.
            paint.setShader(new RadialGradient(w / 2f, h / 2f, Math.max(1f, (float) Math.hypot(w, h) / 2),
                    new int[]{0, 0, edge}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
            new Canvas(out).drawRect(0, 0, w, h, paint);
        }
        return out;
    }

    /** Applies the effect to the pixels in place and returns the vignette still to draw (0 for none). */
    private static float apply(int[] px, int w, int h, EffectSettings e) {
        ColorMatrix m = new ColorMatrix();
        float amount = value(e.scale, 0f);
        // Only the text after the last dot is compared, so a fully qualified name and a bare
        // simple name both match.
        switch (e.name.substring(e.name.lastIndexOf('.') + 1)) {
            case "BrightnessEffect": {
                // Example: brightness 0.5 gives k = 1 (unchanged), and 1 gives k = 2 (double).
                float k = 2 * value(e.brightness, 0.5f);
                FilterListener.mapChannels(px, (c, v) -> (int) (v * k));
                return 0;
            }
            case "ContrastEffect": {
                float k = 2 * value(e.contrast, 0.5f);
                FilterListener.mapChannels(px, (c, v) -> (int) ((v - 128) * k + 128));
                return 0;
            }
            case "SaturateEffect":
                // A scale of 0 leaves colours as they are, and -1 removes all colour.
                m.setSaturation(1 + amount);
                FilterListener.matrix(px, m.getArray());
                return 0;
            case "GrayscaleEffect":
                m.setSaturation(0);
                FilterListener.matrix(px, m.getArray());
                return 0;
            case "SepiaEffect":
                FilterListener.matrix(px, new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0});
                return 0;
            case "NegativeEffect":
                FilterListener.mapChannels(px, (c, v) -> 255 - v);
                return 0;
            case "PosterizeEffect":
                // Keeps four levels: v >> 6 is 0 to 3, giving 0, 85, 170 or 255. Example: 100
                // becomes 85 and 200 becomes 255.
                FilterListener.mapChannels(px, (c, v) -> (v >> 6) * 85);
                return 0;
            case "ColorTemperatureEffect": {
                // 0.5 is neutral; higher is warmer (more red, less blue).
                float t = (value(e.scale, 0.5f) - 0.5f) * 0.6f;
                FilterListener.mapChannels(px, (c, v) -> c == 0 ? (int) (v * (1 + t)) : c == 2 ? (int) (v * (1 - t)) : v);
                return 0;
            }
            case "BlackWhiteEffect": {
                float black = value(e.black, 0f) * 255, white = value(e.white, 1f) * 255;
                // A floor of 1 avoids division by zero when white is at or below black. Example:
                // black 0.1 and white 0.9 map 25.5 to 0 and 229.5 to 255.
                float range = Math.max(1f, white - black);
                FilterListener.mapChannels(px, (c, v) -> (int) ((v - black) * 255 / range));
                return 0;
            }
            case "FillLightEffect":
                // Lifts the shadows, most where the picture is darkest.
                FilterListener.mapChannels(px, (c, v) -> (int) (v + amount * (255 - v) * (255 - v) / 255));
                return 0;
            case "AutoFixEffect":
                autoFix(px, amount);
                return 0;
            case "TintEffect":
                // Opaque black as the dark end maps luma 0 to black and full luma to the tint
                // colour.
                duotone(px, 0xFF000000, e.tintColor);
                return 0;
            case "DuotoneEffect":
                duotone(px, e.primaryColor, e.secondaryColor);
                return 0;
            case "GrainEffect": {
                // The fixed seed gives the same noise pattern on every render of the same size, so
                // re-rendering does not flicker.
                Random random = new Random(7);
                float grain = value(e.grain, 0f) * 64;
                for (int i = 0; i < px.length; i++) {
                    int n = (int) (random.nextGaussian() * grain);
                    int p = px[i];
                    px[i] = FilterListener.argb(p >>> 24, FilterListener.clamp((p >> 16 & 255) + n),
                            FilterListener.clamp((p >> 8 & 255) + n), FilterListener.clamp((p & 255) + n));
                }
                return 0;
            }
            case "SharpenEffect":
                // The kernel weights sum to 1, so flat areas stay the same, and amount 0 is the
                // identity.
                FilterListener.convolve(w, h, px, new float[]{0, -amount, 0, -amount, 1 + 4 * amount, -amount, 0, -amount, 0});
                return 0;
            case "VignetteEffect":
                // Pixels stay untouched, and only the vignette overlay is drawn.
                return amount;
            case "CrossProcessEffect":
                FilterListener.mapChannels(px, (c, v) -> c == 2
                        ? (int) (v * 0.7f + 38)
                        : (int) (255 / (1 + Math.exp(-(v - 128) / 32.0))));
                return 0;
            case "LomoishEffect":
                m.setSaturation(1.4f);
                FilterListener.matrix(px, m.getArray());
                FilterListener.mapChannels(px, (c, v) -> (int) ((v - 128) * 1.3f + 128));
                return 0.8f;
            case "DocumentaryEffect":
                m.setSaturation(0);
                FilterListener.matrix(px, m.getArray());
                FilterListener.mapChannels(px, (c, v) -> (int) ((v - 128) * 1.2f + 128));
                return 0.5f;
            default:
                // Unknown effect names leave the pixels unchanged, so render returns a plain copy.
                return 0;
        }
    }

    /** Maps grey level 0..255 onto the colour gradient from dark to light. */
    private static void duotone(int[] px, int dark, int light) {
        for (int i = 0; i < px.length; i++) {
            float t = FilterListener.luma(px[i]) / 255f;
            int r = (int) ((dark >> 16 & 255) * (1 - t) + (light >> 16 & 255) * t);
            int g = (int) ((dark >> 8 & 255) * (1 - t) + (light >> 8 & 255) * t);
            int b = (int) ((dark & 255) * (1 - t) + (light & 255) * t);
            // The source alpha is kept, and only the colour comes from the gradient.
            px[i] = FilterListener.argb(px[i] >>> 24, r, g, b);
        }
    }

    /** Stretches each channel's range toward 0..255, by amount 0..1. */
    private static void autoFix(int[] px, float amount) {
        int[] lo = {255, 255, 255};
        int[] hi = {0, 0, 0};
        for (int p : px) {
            for (int c = 0; c < 3; c++) {
                // Channel index 0 reads red (shift 16), 1 reads green, and 2 reads blue.
                int v = p >> (16 - 8 * c) & 255;
                lo[c] = Math.min(lo[c], v);
                hi[c] = Math.max(hi[c], v);
            }
        }
        FilterListener.mapChannels(px, (c, v) -> {
            // A channel whose values are all the same is left alone. Example: a red range of 50 to
            // 200 stretches 125 to 127.5, and amount 0.5 then gives 126.
            float stretched = hi[c] > lo[c] ? (v - lo[c]) * 255f / (hi[c] - lo[c]) : v;
            return (int) (v + (stretched - v) * amount);
        });
    }
}
