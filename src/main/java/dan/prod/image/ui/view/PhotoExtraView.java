/*
 * Builds an editing preview from optional layers stacked in onDraw. The main bitmap (or its
 * blurred copy) is drawn under model, followed by an extra rectangle layer or border box, a blend
 * layer under blendModel with optional tint and effect, and a blended overlay. A circle-masked
 * mode replaces the plain main draw once setScaledBitmap creates maskPaint. Setters fill the
 * bitmap and paint fields and invalidate, while reset nulls the layer bitmaps and optional paints
 * and restores full alpha. getRectBitmap hides the main layer, renders the view twice to capture
 * the overlays, and derives a black alpha mask from them.
 */
package dan.prod.image.ui.view;

import callback.Action;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.m0_2;

import com.google.android.renderscript.Toolkit;

import kotlin.jvm.internal.Ref.ObjectRef;

import m5.ErrorReporter;

import app.imageedit.model.BlendOption;
import o7.DrawModel;
import o7.Scale;
import o7.TransAdjust;

import q7.TouchType;

import r7.TouchTracker;

import app.collect.util.ViewUtils;
import w3.ErrorLog;

import w7.ValueTriple;

import z4.ViewTouchListener;

@SuppressLint("ClickableViewAccessibility")
public final class PhotoExtraView extends View {

    public final TouchTracker gestureHandler = new TouchTracker();
    /**
     * Holds the matrix, paint and visible flag of the main layer. getRectBitmap clears visible
     * while capturing, and the blendBitmap overlay also draws with this matrix.
     */
    public final DrawModel model;
    /**
     * Created only by setScaledBitmap and removed only by reset; while it exists, onDraw skips the
     * plain main draw and uses the circle-masked draw instead.
     */
    public Paint maskPaint;
    /**
     * The blend layer shows this only while extraEffectBitmap is null, and it is the source for
     * setExtraBlur; when extraPaint exists it is drawn again through that tint.
     */
    public Bitmap extraBitmap;
    public Paint blendPaint;
    public Bitmap currentBitmap;
    public Paint borderPaint;
    /**
     * Read only by getRectBitmap, which swaps it into extraRectBitmap for its second capture.
     */
    public Bitmap rectBitmap;
    /**
     * When set, it is drawn instead of currentBitmap in the plain main layer; the circle-masked
     * draw still uses currentBitmap.
     */
    public Bitmap blurBitmap;
    public Bitmap extraRectBitmap;
    /**
     * Takes precedence over extraBitmap in the blend layer; setExtraBlur overwrites it.
     */
    public Bitmap extraEffectBitmap;
    /**
     * Drawn together with extraRectBitmap; when either is null, the border rectangle is drawn
     * instead if borderRect and borderPaint are both set.
     */
    public DrawModel extraModel;
    /**
     * radius and the two centre fields are set together by setScaledBitmap and stay 0.0 until
     * then.
     */
    public float radius;
    public float centerY;
    public float centerX;
    public Paint extraPaint;
    public Rect borderRect;
    public Bitmap blendBitmap;
    public DrawModel blendModel;
    /**
     * Width of the last bitmap given to the static layout helpers, or 0 for null.
     */
    public int bitmapWidth;
    public TouchType touchType;

    public final Bitmap getBitmap() {
        return currentBitmap;
    }

    public final DrawModel getModel() {
        return model;
    }

    public final void setTouchType(TouchType touchType) {
        this.touchType = touchType;
    }

    /**
     * On the main paint only alpha is restored; its colour filter and the model's matrix are kept,
     * as are borderRect, the circle geometry and bitmapWidth.
     */
    public final void reset() {
        blendModel = (DrawModel)null;
        extraModel = (DrawModel)null;
        touchType = TouchType.NONE;
        model.paint.setAlpha(255);
        borderPaint = (Paint)null;
        maskPaint = (Paint)null;
        extraPaint = (Paint)null;
        blendPaint = (Paint)null;
        extraBitmap = (Bitmap)null;
        blurBitmap = (Bitmap)null;
        extraRectBitmap = (Bitmap)null;
        rectBitmap = (Bitmap)null;
        currentBitmap = (Bitmap)null;
        blendBitmap = (Bitmap)null;
        extraEffectBitmap = (Bitmap)null;
        invalidate();
    }

    /**
     * After copying, the model is moved to the circle centre stored by setScaledBitmap, which is
     * (0, 0) if that was never called.
     */
    public final void copyModel(DrawModel from) {
        if(from == null) {
            return;
        }
        else {
            DrawModel model = this.model;
            model.copyFrom(from);
            model.setPosition(centerX, centerY);
            invalidate();
            return;
        }
    }

    /**
     * Centres a box whose sides are the view's sides times the two factors. Example: a 1000 x 800
     * view with factors 0.8 and 0.5 gives an 800 x 400 box at (100, 200, 900, 600). The box is
     * drawn only while borderPaint exists and the extra rectangle layer is absent.
     */
    public final void updateBorderRect(float widthScale, float heightScale) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int borderWidth = (int)((float)getWidth() * widthScale);
        int borderHeight = (int)((float)getHeight() * heightScale);
        int left = (int)((float)(viewWidth - borderWidth) * 0.5F);
        int top = (int)((float)(viewHeight - borderHeight) * 0.5F);
        int right = left + borderWidth;
        int bottom = top + borderHeight;
        borderRect = new Rect(left, top, right, bottom);
        invalidate();
    }

    /**
     * Transparent (0) removes the filter, and any other colour tints the main layer with SRC_ATOP,
     * which keeps the bitmap's own alpha. Both cases replace the grayscale filter from
     * setGrayscaleBitmap, because the paint holds a single filter.
     */
    public final void setPaintColor(int newColor) {
        DrawModel model = this.model;
        if(newColor == Color.TRANSPARENT) {
            model.paint.setColorFilter(null);
        }
        else {
            model.paint.setColorFilter(new PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_ATOP));
        }

        invalidate();
    }

    /**
     * primary sets saturation 0 so the main layer draws in gray; false removes any filter,
     * including a tint from setPaintColor.
     */
    public final void setGrayscaleBitmap(Bitmap bitmap, boolean primary) {
        currentBitmap = bitmap;
        DrawModel model = this.model;
        if(primary) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.0F);
            model.paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        else {
            model.paint.setColorFilter(null);
        }

        invalidate();
    }

    /**
     * The paint is created on first use. Once it exists, onDraw draws extraBitmap a second time
     * through this tint whenever the blend layer is drawn. Unlike setPaintColor, transparent does
     * not remove the filter.
     */
    public final void setExtraPaintColor(int newColor) {
        if(extraPaint == null) {
            extraPaint = new Paint();
        }

        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        Paint paint = extraPaint;
        if(paint != null) {
            paint.setColorFilter(new PorterDuffColorFilter(newColor, mode));
        }

        invalidate();
    }

    /**
     * While borderPaint is null the stroke is untouched, but the view is still invalidated.
     */
    public final void setRectBorder(float strokeWidth) {
        Paint paint = borderPaint;
        if(paint != null) {
            paint.setStrokeWidth(strokeWidth);
        }

        invalidate();
    }

    public final void setExtraEffectBitmap(Bitmap bitmap) {
        extraEffectBitmap = bitmap;
        invalidate();
    }

    public final void setCurrentBitmap(Bitmap bitmap) {
        currentBitmap = bitmap;
        invalidate();
    }

    /**
     * Stretches the bitmap on each axis to fill a square whose side is scaleFactor times the
     * view's shorter side, then centres it. Example: a 1080 x 1920 view, factor 0.5 and a 1080 x
     * 720 bitmap give side 540, radius 270, scales 0.5 and 0.75, and offsets (1080 - 540) / 2 =
     * 270 and (1920 - 540) / 2 = 690. The first call also creates maskPaint, which switches onDraw
     * to circle mode.
     */
    public final void setScaledBitmap(Bitmap bitmap, float scaleFactor) {
        int shortSide;
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if(viewWidth > viewHeight) {
            shortSide = viewHeight;
        }
        else {
            shortSide = viewWidth;
        }

        int targetSize = (int)((float)shortSide * scaleFactor);
        radius = (float)targetSize * 0.5F;
        centerX = (float)viewWidth * 0.5F;
        centerY = (float)viewHeight * 0.5F;
        if(maskPaint == null) {
            maskPaint = new Paint();
            Paint paint = maskPaint;
            if(paint != null) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            }
        }

        if(bitmap != null) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            DrawModel model = this.model;
            model.getClass();
            // For an empty bitmap or a side below 1 the matrix keeps its old scale, and only the
            // centring offset is recomputed from that scale.
            if(bitmapWidth >= 1 && bitmapHeight >= 1 && targetSize >= 1) {
                float scaleX;
                if(bitmapWidth != targetSize) {
                    scaleX = (float)targetSize / (float)bitmapWidth;
                }
                else {
                    scaleX = 1.0F;
                }

                float scaleY;
                if(bitmapHeight != targetSize) {
                    scaleY = (float)targetSize / (float)bitmapHeight;
                }
                else {
                    scaleY = 1.0F;
                }

                Matrix matrix = model.matrix;
                matrix.reset();
                matrix.setScale(scaleX, scaleY);
            }

            Scale scale = model.getScale();
            float translateX = ((float)viewWidth - (float)bitmapWidth * scale.x) * 0.5F;
            float translateY = ((float)viewHeight - (float)bitmapHeight * scale.y) * 0.5F;
            model.setPosition(translateX, translateY);
        }

        currentBitmap = bitmap;
        invalidate();
    }

    /**
     * Toolkit.blur accepts radii up to 25, so larger values are split into chained passes, each
     * blurring the previous result: 60 runs 25, 25 and then 10. A failed pass is reported and
     * leaves blurBitmap null. A radius below 1 or a missing bitmap also leaves it null, so onDraw
     * falls back to currentBitmap.
     */
    public final void setBlur(int blurRadius) {
        Bitmap source = this.currentBitmap;
        Object result = null;
        if(this.currentBitmap != null && blurRadius >= 1) {
            Bitmap blurred = source;
            int remaining = blurRadius;

            while(remaining > 0) {
                Object next;
                try {
                    if(remaining > 25) {
                        next = (blurred != null) ? Toolkit.blur(blurred, 25) : null;
                    } else {
                        next = (blurred != null) ? Toolkit.blur(blurred, remaining) : null;
                    }
                } catch (Throwable e) {
                    ErrorReporter reporter = ErrorLog.reporter;
                    if (reporter != null) {
                        reporter.report(e);
                    }
                    blurred = null;
                    break;
                }

                blurred = (Bitmap) next;
                remaining -= 25;
            }
            result = blurred;
        }

        this.blurBitmap = (Bitmap)result;
        this.invalidate();
    }

    /**
     * Uses the same pass splitting as setBlur on extraBitmap, and the result replaces
     * extraEffectBitmap. A null result makes the blend layer show extraBitmap again.
     */
    public final void setExtraBlur(int blurRadius) {
        Bitmap originBitmap = extraBitmap;
        Object blurred = null;
        if(originBitmap != null && blurRadius >= 1) {
            for(int remaining = blurRadius; remaining > 0; remaining -= 25) {
                Object next;
                try {
                    if(remaining > 25) {
                        next = originBitmap != null ? Toolkit.blur(originBitmap, 25) : null;
                    } else {
                        next = originBitmap != null ? Toolkit.blur(originBitmap, remaining) : null;
                    }
                } catch (Throwable e) {
                    ErrorReporter reporter = ErrorLog.reporter;
                    if (reporter != null) {
                        reporter.report(e);
                    }
                    originBitmap = null;
                    break;
                }

                originBitmap = (Bitmap)next;
            }

            blurred = originBitmap;
        }

        extraEffectBitmap = (Bitmap) blurred;
        invalidate();
    }

    /**
     * Returns, in order, the second capture, the first capture and the mask, with null for any
     * capture whose bitmap could not be created. Both captures hide the main layer and its circle.
     * The first uses the current extraRectBitmap, and the second swaps in rectBitmap. The
     * blendBitmap overlay still appears because its draw does not check visible.
     */
    public final ValueTriple getRectBitmap() {
        Bitmap originRect = rectBitmap;
        Bitmap originExtraRect = extraRectBitmap;
        model.visible = false;

        int borderWidth = getWidth();
        int borderHeight = getHeight();
        Object rectResult = null;
        try {
            Bitmap rectBitmap = Bitmap.createBitmap(borderWidth, borderHeight, Bitmap.Config.ARGB_8888);
            rectResult = rectBitmap;
            Canvas rectCanvas = new Canvas(rectBitmap);
            draw(rectCanvas);
        } catch (Throwable e) {
        }
        extraRectBitmap = originRect;

        int bitmapWidth = getWidth();
        int bitmapHeight = getHeight();
        Object bitmapRect = null;
        try {
            bitmapRect = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas((Bitmap) bitmapRect);
            draw(bitmapCanvas);
        } catch (Throwable e) {
        }

        Object maskResult = null;
        if(bitmapRect != null) {
            int rectWidth = ((Bitmap) bitmapRect).getWidth();
            int rectHeight = ((Bitmap) bitmapRect).getHeight();

            Bitmap maskBitmap = Bitmap.createBitmap(rectWidth, rectHeight, Bitmap.Config.ARGB_8888);

            Paint fillPaint = new Paint();
            Paint maskPaint = new Paint();

            // Drawing the capture with DST_IN over solid black keeps black only where the capture
            // has alpha, scaled by that alpha, so the mask has the overlays' shape.
            Canvas canvas = new Canvas(maskBitmap);
            fillPaint.setColor(Color.BLACK);
            canvas.drawRect(0.0F, 0.0F, (float) rectWidth, (float) rectHeight, fillPaint);

            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            Matrix matrix = new Matrix();
            canvas.drawBitmap((Bitmap) bitmapRect, matrix, maskPaint);

            maskResult = maskBitmap;
        }

        // Both fields are restored only after both captures and the mask, so the view draws as
        // before once this returns.
        extraRectBitmap = originExtraRect;
        model.visible = true;
        return new ValueTriple((Bitmap)bitmapRect, (Bitmap)rectResult, (Bitmap) maskResult);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if(canvas == null) {
            return;
        }
        else {
            Paint paint = maskPaint;
            DrawModel model = this.model;
            Bitmap bitmap = blurBitmap;
            if(bitmap == null) {
                bitmap = currentBitmap;
            }

            // The plain main layer is drawn only while no mask paint exists; in circle mode the
            // main bitmap is drawn further down instead.
            if(paint == null && bitmap != null && model.visible) {
                canvas.drawBitmap(bitmap, model.matrix, model.paint);
            }

            DrawModel extraModel = this.extraModel;
            Bitmap layerBitmap = extraRectBitmap;
            Rect rect = borderRect;
            paint = borderPaint;
            if(extraModel != null && layerBitmap != null) {
                canvas.drawBitmap(layerBitmap, extraModel.matrix, extraModel.paint);
            } else if(rect != null && paint != null) {
                canvas.drawRect(rect, paint);
            }

            extraModel = blendModel;
            bitmap = extraBitmap;
            layerBitmap = extraEffectBitmap;
            Bitmap drawnBitmap = layerBitmap;
            if(layerBitmap == null) {
                drawnBitmap = bitmap;
            }

            if(extraModel != null && drawnBitmap != null && extraModel.visible) {
                Matrix matrix = extraModel.matrix;
                Paint modelPaint = extraModel.paint;
                canvas.drawBitmap(drawnBitmap, matrix, modelPaint);
                Paint colorPaint = extraPaint;
                // With extraPaint set, the tinted extraBitmap is laid over the layer. If an effect
                // bitmap exists, it is drawn again at alpha 32, so about an eighth of it shows
                // through the tint.
                if(extraPaint != null && bitmap != null) {
                    canvas.drawBitmap(bitmap, matrix, colorPaint);
                    if(extraEffectBitmap != null) {
                        modelPaint.setAlpha(32);
                        canvas.drawBitmap(drawnBitmap, matrix, modelPaint);
                    }
                }

                // Leaves the blend model's paint at full alpha after every draw, whatever alpha it
                // had before.
                modelPaint.setAlpha(255);
            }

            if(maskPaint != null && model.visible) {
                Paint circlePaint = model.paint;
                // The circle is drawn with the main paint, and then the bitmap is drawn with
                // SRC_IN, which keeps only the parts that land on the circle's pixels.
                canvas.drawCircle(centerX, centerY, radius, circlePaint);
                bitmap = currentBitmap;
                paint = maskPaint;
                if(maskPaint != null && currentBitmap != null) {
                    canvas.drawBitmap(bitmap, model.matrix, paint);
                }
            }

            paint = blendPaint;
            Bitmap blend = blendBitmap;
            // Drawn last with the main layer's matrix, so it lines up with the main bitmap and
            // covers every other layer.
            if(blendPaint != null && blend != null) {
                canvas.drawBitmap(blend, model.matrix, paint);
            }

            return;
        }
    }

    /**
     * Without blendPaint there is nothing to change, and no redraw is requested.
     */
    public final void setBlendAlpha(int alpha) {
        Paint paint = blendPaint;
        if(blendPaint == null) {
            return;
        } else {
            paint.setAlpha(alpha);
            invalidate();
        }
    }

    public final void setBlend(BlendOption option) {
        ViewUtils.applyBlendMode(blendPaint, option != null ? option.blendMode : null, option != null ? option.porterDuffMode : null);
        invalidate();
    }

    /**
     * The mode goes to the blend layer's paint, which is null while blendModel is null.
     */
    public final void setExtraBlend(BlendOption option) {
        DrawModel blendModel = this.blendModel;
        Paint paint = blendModel != null ? blendModel.paint : null;
        ViewUtils.applyBlendMode(paint, option != null ? option.blendMode : null, option != null ? option.porterDuffMode : null);
        invalidate();
    }

    public final void setTransAdjust(TransAdjust adjust) {
        DrawModel blendModel = this.blendModel;
        Paint paint = blendModel != null ? blendModel.paint : null;
        m0_2.t(paint, adjust);
        invalidate();
    }

    /**
     * Lays out the main model at (newX, newY) with the bitmap's size, or 0 x 0 for null, before
     * storing the bitmap. The listener runs after both steps and before the redraw request.
     */
    public static void setBitmapAndOffset(PhotoExtraView view, ObjectRef bitmap, int newX, int newY, Action listener) {
        view.bitmapWidth = bitmap.element != null ? ((Bitmap)bitmap.element).getWidth() : 0;

        int bitmapHeight;
        if(bitmap.element != null) {
            bitmapHeight = ((Bitmap)bitmap.element).getHeight();
        } else {
            bitmapHeight = 0;
        }

        DrawModel.layout(view.model, newX, newY, view.bitmapWidth, bitmapHeight);
        view.currentBitmap = (Bitmap)bitmap.element;
        listener.call();
        view.invalidate();
    }

    /**
     * Performs the same steps in the same order as setBitmapAndOffset.
     */
    public static void setBitmapAndOffsetAgain(PhotoExtraView view, ObjectRef bitmap, int newX, int newY, Action listener) {
        view.bitmapWidth = bitmap.element != null ? ((Bitmap)bitmap.element).getWidth() : 0;

        int bitmapHeight;
        if(bitmap.element != null) {
            bitmapHeight = ((Bitmap)bitmap.element).getHeight();
        } else {
            bitmapHeight = 0;
        }

        DrawModel.layout(view.model, newX, newY, view.bitmapWidth, bitmapHeight);
        view.currentBitmap = (Bitmap)bitmap.element;
        listener.call();
        view.invalidate();
    }

    public PhotoExtraView(Context context, AttributeSet attributes) {
        super(context, attributes, 0);
        // This single model instance is what getModel returns and what reset keeps.
        model = new DrawModel(null);
        touchType = TouchType.NONE;

        setOnTouchListener(new ViewTouchListener(this, 7));
    }
}
