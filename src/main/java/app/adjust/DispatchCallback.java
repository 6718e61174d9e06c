/*
 * Bundles many small callbacks into one class. Each interface method switches on kind and casts
 * target to the type that branch expects, so a kind paired with the wrong target fails with
 * ClassCastException when that branch runs. The editor branches forward slider values, remove
 * cards from a container, copy layer matrices and trigger crop or shape refreshes. Methods s and l
 * handle failure and success of a webview set-up for signal collection. They share the
 * SignalState's retry counter and initialized flag, so failures retry up to a configured limit and
 * stop once success has been recorded.
 */
package app.adjust;

import android.graphics.Matrix;
import android.util.Pair;

import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Mw;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.tf;

import adweb.AdWebHolder;
import app.editor.BitmapOverlayView;
import app.editor.EditMode;
import app.editor.ShapeLayout;
import app.ui.Card;
import callback.Action;
import callback.LabelFormatter;
import callback.ValueCallback;
import dan.prod.image.ui.edit.EditShadowView;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.ContainView;
import dan.prod.image.ui.view.PhotoView;
import events.EventLogger;
import logging.SdkLog;
import signals.SignalLogger;
import config.AdsSettings;
import signals.SignalState;
import signals.WebViewReady;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchCallback implements LabelFormatter, ValueCallback, tf, Action, Mw {

    // Selects which behaviour this shared callback performs on the target.
    public final int kind;

    public final Object target;

    public DispatchCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Builds a kind 4 callback whose target is a new, empty ConcurrentHashMap.
     */
    public DispatchCallback() {
        this.kind = 4;
        this.target = new ConcurrentHashMap();
        new AtomicInteger(0);
    }

    /**
     * Subtracts the shadow view's gapValue from the raw value, so a raw 30 with a gapValue of 10
     * is shown as "20"; a null num throws NullPointerException when it is unboxed.
     */
    @Override
    public final String format(Integer num) {
        int intValue = num.intValue();
        return String.valueOf(intValue - ((EditShadowView) this.target).gapValue);
    }

    @Override
    public final void perform() {
        CollageView collageView;
        ShapeLayout shapeLayout;
        // Only kinds 5 and 7 have their own case; kind 6 and every other kind fall to the
        // PhotoView branch.
        switch (this.kind) {
            case 5:
                collageView = (CollageView) this.target;
                // The selected shape is refreshed only in SHAPE or BOTH edit mode and only when a
                // shape is selected; otherwise nothing happens.
                if ((collageView.editType == EditMode.SHAPE || collageView.editType == EditMode.BOTH) && (shapeLayout = collageView.selectedView) != null) {
                    shapeLayout.refresh();
                    return;
                }
                return;
            case 6:
            default:
                // Passes true to the PhotoView's crop callback; when no callback is set, nothing
                // happens.
                ValueCallback n = ((PhotoView) this.target).cropAction;
                if (n != null) {
                    n.onValue(Boolean.TRUE);
                    return;
                }
                return;
            case 7:
                BitmapOverlayView bitmapOverlayView = (BitmapOverlayView) this.target;
                r4.d bitmapLayer = bitmapOverlayView.current;
                // Copy the selected layer's matrix onto every other layer.
                if (bitmapOverlayView.dragging && bitmapLayer != null) {
                    // Layers are matched with equals, so the selected layer keeps its own matrix;
                    // nothing is copied unless dragging is set and a layer is selected.
                    Iterator it = bitmapOverlayView.bitmaps.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        r4.d bitmapLayer2 = (r4.d) next;
                        if (!bitmapLayer2.equals(bitmapLayer)) {
                            ((Matrix) bitmapLayer2.y).set((Matrix) bitmapLayer.y);
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onValue(Object obj) {
        // Kinds 1 and 2 forward a slider value, kind 2 unchanged, and every other kind treats the
        // value as a Card to remove from a ContainView.
        switch (this.kind) {
            case 1:
                int intValue = ((Number) obj).intValue();
                ValueCallback valueCallback = ((StrokePanel) this.target).lineAction;
                if (valueCallback != null) {
                    // Shifts the value by 50: a bar value of 50 sends 0, 80 sends 30 and 20 sends
                    // -30; with no lineAction set, the change is dropped.
                    valueCallback.onValue(Integer.valueOf(intValue - 50));
                    return;
                }
                return;
            case 2:
                int intValue2 = ((Number) obj).intValue();
                ValueCallback valueCallback2 = ((SphereOptionsView) this.target).sizeAction;
                if (valueCallback2 != null) {
                    valueCallback2.onValue(Integer.valueOf(intValue2));
                    return;
                }
                return;
            default:
                Card card = (Card) obj;
                ContainView containView = (ContainView) this.target;
                // A card that is not in holders is ignored, which leaves the child views and the
                // current holder as they were.
                int indexOf = containView.holders.indexOf(card);
                if (indexOf < 0) {
                    return;
                }
                // The holder and the child view are removed at the same index, which relies on the
                // container's children being kept in the same order as holders.
                containView.holders.remove(indexOf);
                containView.removeViewAt(indexOf);
                // The last remaining card becomes current and is highlighted; when no cards are
                // left, currentHolder becomes null.
                containView.currentHolder = containView.holders.size() > 0 ? (Card) containView.holders.get(containView.holders.size() - 1) : null;
                Card card3 = containView.currentHolder;
                if (card3 != null) {
                    card3.setHighlighted(true);
                    return;
                }
                return;
        }
    }

    /**
     * Reports the failure and logs an "sgf" event carrying the error message and the retry count
     * from before this attempt, then retries if the settings allow it.
     */
    @Override
    public final void s(Throwable th) {
        SignalLogger.instance.reporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalState signalState = (SignalState) this.target;
        EventLogger.log(signalState.eventClient, "sgf", new Pair[]{new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(signalState.retryCount.get()))});
        SdkLog.error("Failed to initialize webview for loading SDKCore. ", th);
        F7 f7 = K7.n9;
        AdsSettings adsSettings = AdsSettings.instance;
        // Retry the initialization while the configured attempt limit allows it.
        if (((Boolean) adsSettings.flags.get(f7)).booleanValue() && !signalState.initialized.get()) {
            // The counter rises on every failure while the flag is on and initialization has not
            // succeeded, even when no retry follows; with a limit of 3, failures at counts 0, 1
            // and 2 retry and the fourth failure does not.
            int andIncrement = signalState.retryCount.getAndIncrement();
            F7 f72 = K7.o9;
            if (andIncrement < ((Integer) adsSettings.flags.get(f72)).intValue()) {
                signalState.initializeWebView();
            }
        }
    }

    @Override
    public final void m(String str, int i, String str2, boolean z) {
        // Does nothing when the holder has no ad view.
        cf cfVar = ((AdWebHolder) this.target).adView;
        if (cfVar != null) {
            cfVar.b0();
        }
    }

    /**
     * Logs the "sgs" event and sets initialized only when the K7.n9 flag is on; with the flag off
     * nothing is recorded, and s makes no retry either, since both read the same flag.
     */
    @Override
    public final void l(Object obj) {
        WebViewReady webViewReady = (WebViewReady) obj;
        SdkLog.debug("Initialized webview successfully for SDKCore.");
        F7 f7 = K7.n9;
        if (((Boolean) AdsSettings.instance.flags.get(f7)).booleanValue()) {
            SignalState signalState = (SignalState) this.target;
            EventLogger.log(signalState.eventClient, "sgs", new Pair[]{new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(signalState.retryCount.get()))});
            signalState.initialized.set(true);
        }
    }
}
