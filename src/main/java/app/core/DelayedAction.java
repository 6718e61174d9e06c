package app.core;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import app.adjust.DualColorView;
import app.adjust.RotatePanel;
import app.image.layers.ImageLayer;
import app.imageedit.listener.MenuHolder;
import app.imageedit.listener.PhotoActionHandler;
import app.imageedit.model.AdjustValues;
import app.effect.EffectSettings;
import callback.Action;
import callback.ValueCallback;
import dan.prod.image.activity.PhotoActivity;
import editor.base.BaseEditorController;
import executor.TaskExecutor;

/**
 * Several small callbacks chosen by kind. As an action, kind 22 picks a colour slot; as a value
 * callback, 19 finishes an effect render and 23 scales a rotation; kind 5 is a purchase's product
 * record and the analytics kinds pass events on with send.
 */
public final class DelayedAction implements Action, ValueCallback, Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    // Kind 5: the product being bought and its offer token.
    public Object productDetails;
    public Object offerToken;

    // Analytics kinds: the event names passed on, and the receiver of what is sent.
    public Object eventNames;
    public Object delegate;
    public final List<Bundle> sent = new ArrayList<>();

    public DelayedAction(Object target, int kind, Object arg) {
        this(target, arg, null, null, kind, false);
    }

    public DelayedAction(int kind, boolean unused) {
        this(null, null, null, null, kind, unused);
    }

    public DelayedAction(Object target, Object first, Object second, Object third, int kind, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void call() {
        // Kind 22: the second colour slot is chosen, then the shared colour action runs.
        ((DualColorView) this.target).firstSelected = false;
        ((Action) this.first).call();
    }

    @Override
    public void onValue(Object value) {
        switch (this.kind) {
            case 23:
                // The rotation bar counts in steps of the panel's multiple, so 2 with multiple 4
                // is a rotation of 8.
                ((ValueCallback) this.target).onValue(((Number) value).intValue() * ((RotatePanel) this.first).multiple);
                return;
            default:
                finishEffects((Bitmap) value);
                return;
        }
    }

    /** Kind 19 with no rendered bitmap: every effect was a mild one. */
    public void complete(Object value) {
        onValue(value);
    }

    /** Kind 20: the chosen shape goes to the target. */
    public void perform(Object shapeType) {
        ((ValueCallback) this.target).onValue(shapeType);
    }

    /** An analytics event passed on; the events are kept in memory. */
    public void send(int code, Bundle payload) {
        this.sent.add(payload);
    }

    @Override
    public void run() {
        // Kind 12, a cascading menu's delayed step: the next level closes, then the source menu
        // performs the hovered item's action.
        PhotoActionHandler next = (PhotoActionHandler) this.first;
        if (next != null) {
            next.target.close(false);
        }
        ((MenuHolder) this.third).performItemAction((MenuItem) this.second, 0);
    }

    // Kind 19: the rendered bitmap (or none) goes on the layer, with the mild contrast and
    // brightness effects the renderer skipped applied as paint adjustments.
    private void finishEffects(Bitmap bitmap) {
        BaseEditorController controller = (BaseEditorController) this.target;
        AdjustValues adjust = new AdjustValues();
        for (Object item : (List) this.first) {
            EffectSettings effect = (EffectSettings) item;
            if (effect.contrast != null) {
                adjust.contrast = Math.round(effect.contrast * 100);
            }
            if (effect.brightness != null) {
                adjust.brightness = Math.round(effect.brightness * 100);
            }
        }
        AdjustValues applied = adjust.isAdjusted() ? adjust : null;
        // The renderer may answer on its own thread; the views change on the main thread.
        TaskExecutor.mainHandler.post(() -> {
            ((PhotoActivity) controller.host).setHiddenVisible(false);
            ((ImageLayer) controller.delegate).applyFilter(bitmap, applied);
        });
    }
}
