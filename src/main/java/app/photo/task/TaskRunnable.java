/*
 * Runs one of many small deferred jobs, chosen by the integer kind and applied to the single
 * target object, which each branch casts to the type it expects. The caller must pair kind and
 * target correctly, because a mismatched target fails at its cast inside run. Some branches
 * schedule follow-up work. Kind 6 posts loaded settings after a delay, or resubmits itself when
 * loading fails. Kind 18 posts a filtered bitmap to the main handler, and kind 8 wraps its target
 * in an ActionTask of kind 15. Any kind without its own case falls to the default, which recreates
 * the target as an Activity.
 */
package app.photo.task;

import M4.U_2;

import Y1.A3_2;

import app.collect.util.BillingUtils;
import app.collect.util.CrashReporter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import d2.K0_2;

import dan.prod.image.activity.GalleryActivity;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.activity.StartActivity;
import dan.prod.image.billing.BillingClientLifecycle;
import dan.prod.image.ui.view.FilterImageView;

import app.imageedit.model.EditorSettings;
import app.editor.mode.CropEditor;
import menu.ActionTask;

import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.widget.util.c1_2;

import org.json.JSONObject;

import post.PostRunnable;
import crash.ErrorListener;
import executor.TaskExecutor;

public final class TaskRunnable implements Runnable{

    /**
     * Kinds 0 through 19 each have a dedicated case in run; every other value takes the default
     * branch that recreates an activity.
     */
    public final int kind;
    /**
     * Only kind 0 checks for null; every other branch dereferences the target right after casting
     * it.
     */
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Used by kind 15. It first clears the atomic reference in A. It then takes a snapshot of h.a
     * under the lock on r, but only when the markable reference is marked, and resets the mark to
     * false while keeping the same reference. Each batch of changes is therefore delivered once.
     * The write through the writer happens after the synchronized block ends, so r's monitor is
     * not held during it.
     */
    private void deliverResult(){
        var r = (L3.l_2)target;
        ((AtomicReference)r.A).set(null);
        Map map = null;

        synchronized (r) {
            // Copy the keys only when they are marked as changed
            if (((AtomicMarkableReference)r.y).isMarked()) {
                var h = (d3.d) ((AtomicMarkableReference)r.y).getReference();
                synchronized (h) {
                    // Copying under h's own lock gives a consistent snapshot, and the unmodifiable
                    // wrapper keeps the receiver from changing it.
                    map = Collections.unmodifiableMap(new HashMap<>(h.a));                }
                ((AtomicMarkableReference)r.y).set((d3.d) ((AtomicMarkableReference)r.y).getReference(), false);
            }
        }

        // The map stays null when the reference was unmarked, so no write is issued for an
        // unchanged state.
        if (map != null) {
            var writer = (c1_2)r.z;
            ((d3.g)writer.x).g((String) writer.z, map, r.x);
        }
    }

    @Override
    public void run(){
        switch (kind) {
            case 0 -> {
                // A null callback is skipped; otherwise b is invoked with null.
                U_2 callback = (U_2)target;
                if (callback != null) {
                    callback.b(null);
                }
            }
            case 1 -> {
                var h = (C2.h)target;
                // The flag is cleared before the branch below runs, whichever path is taken.
                h.b = false;
                var sheet = (SideSheetBehavior) h.e;
                var helper = sheet.i;
                // The helper path is tried first; the sheet's own w call runs only when there is
                // no helper or its f() returns false and the sheet's h field equals 2.
                if (helper != null && helper.f()) {
                    h.b(h.c);
                } else if (sheet.h == 2) {
                    sheet.w(h.c);
                }
            }
            case 2 ->
                    ((app.imageedit.handler.ClearTextEndIconDelegate)target).animateVisibility(true);

            case 3 -> {
                var k = (E2.k_2)target;
                // The popup state is read once and used for both t and m, so the two cannot
                // disagree.
                var r = k.h.isPopupShowing();
                k.t(r);
                k.m = r;
            }
            case 4 ->
                    ((TextInputLayout)target).A.requestLayout();

            case 5 ->{
                var a = (GalleryActivity)target;
                HorizontalScrollView x = a.horScrollView;
                x.fullScroll(66);
            }
            case 6 ->{
                var a = (StartActivity)target;
                try {
                    EditorSettings s;
                    // A missing stored string yields default settings, which are written back so
                    // the next read finds them.
                    String jsonString = BillingUtils.readSettings(a);
                    if (jsonString == null) {
                        s = new EditorSettings();
                        BillingUtils.writeSettings(a, s.toJson());
                    } else {
                        s = new EditorSettings();
                        try {
                            JSONObject json = new JSONObject(jsonString);
                            // Every key is optional, and an absent key keeps the EditorSettings
                            // default; for example {"isPro":true} gives isPro true with every
                            // other field at its default.
                            if (json.has("isPro")) {
                                s.isPro= json.getBoolean("isPro");
                            }
                            if (json.has("saveCount")) {
                                s.saveCount = json.getLong("saveCount");
                            }
                            if (json.has("resolution")) {
                                s.resolution = json.getInt("resolution");
                            }
                            if (json.has("versionCode")) {
                                s.versionCode= json.getInt("versionCode");
                            }
                            if (json.has("timeVersion")) {
                                s.timeVersion= json.getLong("timeVersion");
                            }
                            if (json.has("openPurchase")) {
                                s.openPurchase = json.getBoolean("openPurchase");
                            }

                        } catch (Throwable t) {
                            ErrorListener listener = CrashReporter.errorListener;
                            if (listener != null) {
                                listener.onError(t);
                            }
                        }
                    }

                    // The result reaches the activity as PostRunnable kind 8, one second after
                    // loading.
                    TaskExecutor.postDelayed(new PostRunnable(s, 8, a), 1000L);
                } catch (Throwable t) {
                    ErrorListener listener = CrashReporter.errorListener;
                    if (listener != null) {
                        listener.onError(t);
                    }

                    // Any other failure, such as in readSettings, writeSettings or the post, is
                    // reported, and this same job is resubmitted to the background executor so the
                    // load is tried again.
                    TaskExecutor.backgroundExecutor.execute(new TaskRunnable(6, a));

                }


            }
            case 7 -> {
                BillingClientLifecycle b = (BillingClientLifecycle)target;
                var c = b.billingClient;
                // The lifecycle object itself is passed as the connection listener.
                c.startConnection(b);
            }
            case 8 -> {
                var a = (a1.i_2)target;
                // The target is wrapped as ActionTask kind 15 and handed to g on a.d.
                ActionTask t = new ActionTask(15, a);
                ((b1.h) a.d).g(t);
            }
            case 9 ->{
                var signal = (ComponentActivity)target;
                signal.invalidateOptionsMenu();
            }
            case 10 -> {
                var a = (androidx.activity.i_2)target;
                var callback = a.y;
                if (callback != null) {
                    // The callback is cleared after it runs, so a repeated run of this job does
                    // nothing.
                    callback.run();
                    a.y = null;
                }
            }
            case 11 ->{
                androidx.activity.k_2.b((androidx.activity.k_2)target);
            }
            case 12 -> {
                androidx.emoji2.text.o_2 m = (androidx.emoji2.text.o_2) target;
                // E is checked under the lock on A. If it is already null there is nobody to
                // notify, and the font load is skipped.
                synchronized (m.A) {
                    if (m.E == null) {
                        return;
                    }
                }
                try {
                    G.h fontInfo = m.b();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (m.A) {
                        }
                    }
                    // Any non-zero result code, 2 included, becomes an exception that the catch
                    // below reports through E.a.
                    if (resultCode != 0) {
                        throw new RuntimeException(
                                "fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    L0.i_2 repo;
                    try {
                        // The two trace sections nest, and the finally blocks end them in reverse
                        // order even when building the typeface or repository throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface t = B.h.a.b(m.x, new G.h[]{fontInfo}, 0);
                        MappedByteBuffer b = O3.a_2.e(m.x, fontInfo.a);
                        // Both the typeface and the mapped buffer are required before the
                        // repository is built.
                        if (b == null || t == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new L0.i_2(t, A3_2.a(b));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    // E is checked again under the lock because it can change while the font
                    // loads.
                    synchronized (m.A) {
                        if (m.E != null) {
                            m.E.b(repo);
                        }
                    }
                    // m.a() runs after both the success and the failure notification.
                    m.a();
                } catch (Throwable t) {
                    synchronized (m.A) {
                        if (m.E != null) {
                            m.E.a(t);
                        }
                    }
                    m.a();
                }
            }
            case 13 -> {
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
                var registry = processLifecycleOwner.C;
                // Both counters are read on this pass. ON_PAUSE is dispatched when y is 0 and sets
                // z. ON_STOP follows only when x is 0 and z is already set, so a stop is never
                // dispatched before a pause.
                if (processLifecycleOwner.y == 0) {
                    processLifecycleOwner.z = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.x == 0 && processLifecycleOwner.z) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.A = true;
                }
            }
            case 14 -> {
                var d = (com.google.android.material.timepicker.e_2)target;

                d.f();
            }
            case 15 ->
                    deliverResult();

            case 16 -> {
                var m = (CropEditor)target;

                ((PhotoActivity) m.host).setLoadingVisible(false);
                View g = m.editSession.view;
                if (g != null) {
                    g.invalidate();
                }
            }
            case 17 -> {
                CarouselLayoutManager l = (CarouselLayoutManager) target;
                l.l0();
            }
            case 18 -> {
                FilterImageView f = (FilterImageView) target;

                var l = f.filter;
                var source = f.sourceBitmap;
                // Nothing happens unless both a source bitmap and a filter are set.
                if (source != null && l != null) {
                    Bitmap.Config config = source.getConfig();
                    // The filter works on a mutable copy, so the source bitmap is left unchanged,
                    // and a null config falls back to ARGB_8888.
                    Bitmap work = source.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);

                    int width = work.getWidth(), height = work.getHeight();
                    // The buffer holds one int per pixel, so a 1000 by 800 bitmap needs 800000
                    // ints.
                    int[] pixel = new int[width * height];
                    work.getPixels(pixel, 0, width, 0, 0, width, height);
                    l.apply(width, height, pixel);
                    work.setPixels(pixel, 0, width, 0, 0, width, height);
                    // The filtered copy is handed to the view as PostRunnable kind 29 on the main
                    // handler.
                    TaskExecutor.mainHandler.post(new PostRunnable(f, 29, work));
                }
            }
            case 19 -> {
                View view = (View) target;


                z.b_2.b(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
            }

            default -> {
                // A finishing activity is left alone, and on API 28 and later a plain recreate is
                // used.
                Activity activity = (Activity) target;
                if (activity.isFinishing()) {
                    return;
                }
                // Android 9 and newer recreate the activity directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    return;
                }

                boolean isOPorOMR1Device = (Build.VERSION.SDK_INT == 26
                        || Build.VERSION.SDK_INT == 27);
                // The reflective path needs f on API 26 and 27, and needs e or d on other versions
                // below 28.
                if ((!isOPorOMR1Device || y.f_2.f != null)
                        && (y.f_2.e != null || y.f_2.d != null)) {
                    try {
                        // The token and thread are read by reflection through c and b. If either
                        // is null, the code falls through to the plain recreate below.
                        Object token = y.f_2.c.get(activity);
                        if (token != null) {
                            Object thread = y.f_2.b.get(activity);
                            if (thread != null) {
                                Application application = activity.getApplication();

                                var callbacks = new y.e_2(activity);
                                // The callbacks are registered before the relaunch and handed to
                                // the first posted task together with the token.
                                application.registerActivityLifecycleCallbacks(callbacks);

                                Handler handler = y.f_2.g;
                                handler.post(
                                        new K0_2(callbacks, token, 25, false));
                                try {
                                    if (isOPorOMR1Device) {
                                        // Android 8.0 and 8.1 relaunch through reflection
                                        y.f_2.f.invoke(thread, token, null, null, 0, false,
                                                null, null, false, false);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // The second task is posted in finally, so it is queued
                                    // whether or not the relaunch throws.
                                    handler.post(
                                            new K0_2(application, callbacks, 26, false));
                                }
                                // Returning here skips the final recreate only when the reflective
                                // path ran without throwing.
                                return;
                            }
                        }
                    } catch (Throwable t) {
                        // fall back to a plain recreate below
                    }
                }
                // This is reached when the reflective fields were unavailable, the token or thread
                // was null, or any step above threw.
                activity.recreate();
            }
        }
    }
}
