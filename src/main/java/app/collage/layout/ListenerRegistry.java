/*
 * A back-press callback whose behaviour depends on type and on the object held in callback, and
 * the two must match. Type 0 expects a LayoutActivity and type 1 a PhotoActivity; any other object
 * fails the cast.
 */
package app.collage.layout;

import androidx.activity.OnBackPressedCallback;

import dan.prod.image.activity.LayoutActivity;
import dan.prod.image.activity.PhotoActivity;

import runtime.FunctionHandle;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry extends OnBackPressedCallback {
    public FunctionHandle enabledChangedCallback;
    public int type;
    public Object callback;

    /**
     * Starts disabled with type 2, which takes neither branch of handleOnBackPressed.
     */
    public ListenerRegistry(androidx.fragment.app.D_2 owner) {
        this(false);
        this.type = 2;
        this.callback = owner;
    }

    /**
     * Starts enabled; the given type picks the handler branch.
     */
    public ListenerRegistry(BaseModelActivity photoActionHandler, int type) {
        this(true);
        this.type = type;
        this.callback = photoActionHandler;
    }

    public ListenerRegistry(boolean enabled) {
        super(enabled);
        // Both other constructors chain here, so the final listeners list is assigned once on
        // every path. The enabled state given to the superclass is also copied into the public
        // field.
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    // A back press: type 0 is the layout screen, type 1 the photo editor; each closes a panel or asks first.
    @Override
    public void handleOnBackPressed() {
        if (type == 0) {
            LayoutActivity.showConfirmDialog((LayoutActivity) callback);
        } else if (type == 1) {
            ((PhotoActivity) callback).onBackAction();
        }
    }
}
