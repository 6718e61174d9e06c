/*
 * Links ad loading and a photo-view callback through a single holder object. loadAd first primes
 * K7 with the context. It then either runs a QueryInfoTask on the background executor or hands the
 * callback straight to a new hc. a_3 and perform each cast target to a different type, so only the
 * method matching the constructor argument can run without a ClassCastException.
 */
package app.editor;

import android.content.Context;
import android.os.Bundle;

import client.AdExecutors;
import config.AdsSettings;
import callback.Action;
import callback.ValueCallback;
import tasks.PendingResult;
import loader.QueryInfoTask;
import query.QueryCallback;
import ads.AdRequest;
import signals.SignalState;

import com.google.android.gms.internal.ads.Cw;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.l8;

import dan.prod.image.ui.view.PhotoView;

public final class AdLoader implements Action, Cw {
    public final Object target;

    public AdLoader(Object obj) {
        this.target = obj;
    }

    public static void loadAd(Context context, AdRequest adRequest, QueryCallback callback) {
        K7.a(context);
        // Both flags must be true for the background path; the second is read from the shared
        // settings map under the key K7.La.
        if (((Boolean) l8.j.p()).booleanValue() && ((Boolean) AdsSettings.instance.flags.get(K7.La)).booleanValue()) {
            AdExecutors.background.execute(new QueryInfoTask(context, adRequest, callback));
        } else {
            new hc(context, 0, adRequest.params).n(callback);
        }
    }

    @Override
    public PendingResult a_3() {
        // Builds a banner request from the state's own config, with a fresh empty Bundle and every
        // other optional argument null or 0.
        SignalState signalState = (SignalState) this.target;
        return (PendingResult) signalState.createRequest(signalState.config, null, "BANNER", null, null, 0, null, new Bundle(), null).signals.d();
    }

    @Override
    public void perform() {
        PhotoView photoView = (PhotoView) this.target;

        // The crop callback is optional; when it is set, it receives false.
        ValueCallback valueCallback = photoView.cropAction;
        if (valueCallback != null) {
            valueCallback.accept(Boolean.FALSE);
        }
    }
}
