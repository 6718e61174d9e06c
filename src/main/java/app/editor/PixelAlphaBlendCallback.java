/*
 * Serves two unrelated roles chosen by the constructor, sharing loosely typed fields. The first
 * constructor sets up per-pixel alpha painting. In that role, onPixel reads a mask pixel and,
 * where it is non-zero, rewrites the target pixel with the mask's RGB. The new alpha is raised or
 * lowered by the brush pixel's alpha divided by intensity, and the prior colour is logged in
 * changes. The second constructor fixes mode at 2 and stores ad-request collaborators for
 * buildRequestParcel, which fills an extras bundle, calls buildSignals and joins that result with
 * another pending result. Each path casts the fields to its own types, so calling a method meant
 * for the other constructor fails.
 */
package app.editor;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import client.ClientInfo;
import config.AdsSettings;
import function.PixelCallback;
import tasks.PendingResult;
import lang.BooleanRef;
import lang.IntRef;
import app.imageedit.model.PixelChange;
import settings.SignalOptions;

import com.google.android.gms.internal.ads.D7;
import com.google.android.gms.internal.ads.Er;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Fr;
import com.google.android.gms.internal.ads.GD;
import com.google.android.gms.internal.ads.Gw;
import com.google.android.gms.internal.ads.Hr;
import com.google.android.gms.internal.ads.Hw;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Oh;
import com.google.android.gms.internal.ads.Oi;
import com.google.android.gms.internal.ads.Ph;
import com.google.android.gms.internal.ads.Pw;
import com.google.android.gms.internal.ads.Rp;
import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.Zq;
import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.r6;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PixelAlphaBlendCallback implements PixelCallback {
    public final Object holder;
    public final Object bitmapA;
    public final Object sourceRef;
    public final Object bitmapB;
    public final Object targetRef;
    public final Object bitmapC;
    public final Serializable alphaRef;
    public final Object redRef;
    public final Object blueRef;
    public final Serializable greenRef;
    /**
     * In the pixel role, intensity divides the brush alpha, and a value of 0 throws
     * ArithmeticException. In the ad role it only decides the flag passed to Rp.a.
     */
    public final int intensity;
    public final Object changedFlag;
    public final ArrayList changes;
    public final int mode;

    public PixelAlphaBlendCallback(IntRef holder, Bitmap bitmapA, IntRef sourceRef, Bitmap bitmapB, IntRef targetRef, Bitmap bitmapC, IntRef alphaRef, IntRef redRef, IntRef blueRef, IntRef greenRef, int intensity, BooleanRef changedFlag, ArrayList changes, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.bitmapA = bitmapA;
        this.sourceRef = sourceRef;
        this.bitmapB = bitmapB;
        this.targetRef = targetRef;
        this.bitmapC = bitmapC;
        this.alphaRef = alphaRef;
        this.redRef = redRef;
        this.blueRef = blueRef;
        this.greenRef = greenRef;
        this.intensity = intensity;
        this.changedFlag = changedFlag;
        this.changes = changes;
    }

    /**
     * Sets mode to 2 and fills the fields with ad-request objects instead of bitmaps and holders.
     */
    public PixelAlphaBlendCallback(Hr hr, ClientInfo clientInfo, ApplicationInfo applicationInfo, String str, ArrayList arrayList, PackageInfo packageInfo, GD gd, SignalOptions signalOptions, String str2, Rp rp, Zq zq, Oi oi, int i) {
        this.mode = 2;
        this.holder = hr;
        this.sourceRef = clientInfo;
        this.targetRef = applicationInfo;
        this.alphaRef = str;
        this.changes = arrayList;
        this.redRef = packageInfo;
        this.blueRef = gd;
        this.bitmapB = signalOptions;
        this.greenRef = str2;
        this.bitmapA = rp;
        this.bitmapC = zq;
        this.changedFlag = oi;
        this.intensity = i;
    }

    public Er buildSignals(Bundle bundle) {
        ((Oi) this.changedFlag).a();
        Fr fr = Fr.SIGNALS;
        Bundle bundle2 = new Bundle();
        Bundle bundle3 = new Bundle();
        Ph ph = new Ph(bundle2, bundle3);
        // The third argument to Rp.a is true only when intensity equals 2.
        boolean bl = intensity == 2;
        Hw hw = ((Rp) this.bitmapA).a(ph, bundle, bl);

        Pw pw = Hr.d;
        List list = Collections.emptyList();
        Hr hr = (Hr) this.holder;
        // The result is wrapped as the SIGNALS stage together with Hr.d and an empty list, and a()
        // produces the Er returned.
        return new r6(hr, fr, null, pw, list, hw).a();
    }

    public Er buildRequestParcel() {
        Er er;
        List list;
        Bundle bundle = new Bundle();
        F7 f7 = K7.b2;
        // The Zq extras are copied in, and "ls" is set to false, only when the K7.b2 flag is on.
        // Otherwise buildSignals gets an empty bundle.
        if (((Boolean) AdsSettings.instance.flags.get(f7)).booleanValue()) {
            Bundle extras = ((Zq) this.bitmapC).s;
            if (extras != null) {
                bundle.putAll(extras);
            }
            bundle.putBoolean("ls", false);
        }
        // buildSignals runs after the extras are added, so it sees them. The same bundle instance
        // is later given to Oh.
        er = this.buildSignals(bundle);
        Fr fr = Fr.REQUEST_PARCEL;
        // The signals result and the GD's pending result form the input list that both Hw
        // instances below are built over.
        Object[] results = new Object[]{er, (PendingResult) ((GD) this.blueRef).d()};
        Hr hr = (Hr) this.holder;
        hr.getClass();
        list = Arrays.asList(results);
        Oh oh = new Oh(this, er, bundle, 0);
        hv listFactory = jv.y;
        list.getClass();
        jv futureList = jv.u((Collection) list);

        D7 d7 = new D7(6);
        Ud ud = Vd.g;
        Hw hw = new Hw(futureList, true, false);
        hw.M = new Gw(hw, d7, ud);
        hw.x();
        Hw hw2 = new Hw(futureList, true, false);
        Ud ud2 = hr.a;
        hw2.M = new Gw(hw2, oh, ud2);
        hw2.x();
        return new r6(hr, fr, null, hw, list, hw2).a();
    }

    @Override
    public void onPixel(Number _x, Number _y, Number contentWidth, Number contentHeight) {
        // Mode 0 raises the alpha of masked pixels by the brush alpha, any other mode lowers it
        switch (mode) {
            case 0: {
                int brushY = contentHeight.intValue();
                int brushX = contentWidth.intValue();
                int y = _y.intValue();
                int x = _x.intValue();
                Bitmap maskBitmap = (Bitmap) this.bitmapA;
                IntRef maskColor = (IntRef) this.holder;
                // The mask pixel gates the edit: a mask value of 0 leaves the target untouched.
                maskColor.value = maskBitmap.getPixel(x, y);
                if (maskColor.value != 0) {
                    Bitmap targetBitmap = (Bitmap) this.bitmapB;
                    IntRef targetColor = (IntRef) this.sourceRef;
                    targetColor.value = targetBitmap.getPixel(x, y);
                    Bitmap brushBitmap = (Bitmap) this.bitmapC;
                    IntRef brushColor = (IntRef) this.targetRef;
                    // The third and fourth arguments address the brush bitmap, while the first two
                    // address the mask and the target.
                    brushColor.value = brushBitmap.getPixel(brushX, brushY);
                    IntRef alpha = (IntRef) this.alphaRef;
                    alpha.value = Color.alpha(targetColor.value);
                    // Pixels that are already opaque are skipped. For example, alpha 100 with
                    // brush alpha 200 and intensity 4 gives 100 + 50 = 150, while alpha 240 would
                    // reach 290 and is capped at 255. The new RGB comes from the mask, not the
                    // target.
                    if (alpha.value < 255) {
                        IntRef red = (IntRef) this.redRef;
                        red.value = Color.red(maskColor.value);
                        IntRef blue = (IntRef) this.blueRef;
                        blue.value = Color.blue(maskColor.value);
                        IntRef green = (IntRef) this.greenRef;
                        green.value = Color.green(maskColor.value);
                        targetBitmap.setPixel(x, y, Color.argb(alpha.value = Math.min(Color.alpha(brushColor.value) / this.intensity + alpha.value, 255), red.value, green.value, blue.value));
                        ((BooleanRef) this.changedFlag).value = true;
                        // The change stores the target's colour from before the write.
                        this.changes.add(new PixelChange(x, y, targetColor.value));
                    }
                }
                return;
            }
            default: {
                int brushY = contentHeight.intValue();
                int brushX = contentWidth.intValue();
                int y = _y.intValue();
                int x = _x.intValue();
                Bitmap maskBitmap = (Bitmap) this.bitmapA;
                IntRef maskColor = (IntRef) this.holder;
                maskColor.value = maskBitmap.getPixel(x, y);
                if (maskColor.value != 0) {
                    Bitmap targetBitmap = (Bitmap) this.bitmapB;
                    IntRef targetColor = (IntRef) this.sourceRef;
                    targetColor.value = targetBitmap.getPixel(x, y);
                    Bitmap brushBitmap = (Bitmap) this.bitmapC;
                    IntRef brushColor = (IntRef) this.targetRef;
                    brushColor.value = brushBitmap.getPixel(brushX, brushY);

                    IntRef alpha = (IntRef) this.alphaRef;
                    alpha.value = Color.alpha(targetColor.value);
                    // Fully transparent pixels are skipped. For example, alpha 100 with brush
                    // alpha 200 and intensity 4 gives 100 - 50 = 50, while alpha 30 floors at 0.
                    // Integer division drops remainders, so brush alpha 3 with intensity 4
                    // subtracts nothing.
                    if (alpha.value > 0) {
                        IntRef red = (IntRef) this.redRef;
                        red.value = Color.red(maskColor.value);
                        IntRef blue = (IntRef) this.blueRef;
                        blue.value = Color.blue(maskColor.value);
                        IntRef green = (IntRef) this.greenRef;
                        green.value = Color.green(maskColor.value);

                        int newAlpha = alpha.value;
                        int oldAlpha = Color.alpha(brushColor.value);
                        targetBitmap.setPixel(x, y, Color.argb(alpha.value = Math.max(newAlpha - oldAlpha / this.intensity, 0), red.value, green.value, blue.value));
                        ((BooleanRef) this.changedFlag).value = true;
                        this.changes.add(new PixelChange(x, y, targetColor.value));
                    }
                }
                return;
            }
        }
    }
}
