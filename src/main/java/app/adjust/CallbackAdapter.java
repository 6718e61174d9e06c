/*
 * Adapter whose variable field and callback object decide what each implemented interface does;
 * callback must have the type the called method casts to, and the two final fields are the only
 * state. One path hides a sliding panel or toggles a layer's visibility. Another writes a byte
 * body into a JSON log entry, in full or as a digest depending on size. A third offers window
 * insets to a CoordinatorLayout's children in order until they are consumed, and get returns
 * matrices from a collage or clip view.
 */
package app.adjust;

import android.graphics.Matrix;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import callback.Action;
import callback.ActionSource;
import callback.ValueCallback;
import app.ui.LayerHolder;
import app.editor.EditMode;
import collage.EditModeMapping;
import app.editor.ShapeLayout;
import coordinator.ChildLayoutParams;
import dan.prod.image.ui.view.ClipImageView;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.HSVColorView;
import app.image.layers.ImageLayer;
import errors.IllegalShapeException;
import insets.InsetsImpl;
import insets.InsetsListener;
import insets.ViewHelper;
import insets.WindowInsetsWrapper;
import app.imageedit.model.ImageTransform;
import netlog.HashUtil;
import netlog.JsonPayload;
import netlog.NetLog;

import java.io.IOException;
import java.util.Objects;
import java.util.WeakHashMap;

public final class CallbackAdapter implements Action, ActionSource, ValueCallback, JsonPayload, InsetsListener {
    public final Object callback;
    /**
     * 0 makes invoke hide a panel and 2 makes get read a CollageView; other values select the
     * LayerHolder and ClipImageView paths.
     */
    public final int variable;

    @Override
    public void invoke() {
        // 0 hides the panel. Any other value treats callback as a LayerHolder: its layer's
        // visibility is toggled if present, then the eye icon is updated.
        switch (this.variable) {
            case 0:
                ((SlidingPanelView)this.callback).hide();
                return;
            default:
                LayerHolder editor = (LayerHolder) this.callback;
                ImageLayer controller = editor.item;
                if (controller != null) {
                    ImageLayer.toggleVisibility(controller);
                }

                editor.updateIcon();
                break;
        }
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        Object lock = NetLog.lock;
        writer.name("params");
        writer.beginObject();
        byte[] data = (byte[]) callback;
        int length = data.length;
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded text.
        String encoded = Base64.encodeToString(data, 0);
        // The cutoff uses the raw length, not the encoded one: 9999 bytes are written in full,
        // 10000 bytes only as a digest.
        if (length < 10000) {
            writer.name("body").value(encoded);
        } else {
            String digest = HashUtil.hash(encoded, "MD5");
            // When the hash comes back null, neither body nor digest is written, but bodylength
            // still is.
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }

        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout layout = (CoordinatorLayout) callback;
        if (!Objects.equals(layout.K, insets)) {
            layout.K = insets;
            boolean flag = insets.topInset() > 0;
            layout.L = flag;
            // Drawing is switched off only when there is no top inset and no background.
            layout.setWillNotDraw(!flag && layout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            int childIndex = 0;
            int childCount = 0;

            // Insets that arrive already consumed skip the child pass entirely.
            if (!impl.isConsumed()) {
                childCount = layout.getChildCount();
                while (true) {
                    if (childIndex >= childCount) {
                        break;
                    }

                    View child = layout.getChildAt(childIndex);
                    WeakHashMap registry = ViewHelper.registry;
                    // Only children that fit system windows and whose ChildLayoutParams carry an
                    // insetHandler take part.
                    if (child.getFitsSystemWindows()
                            && ((ChildLayoutParams) child.getLayoutParams()).insetHandler != null) {
                        // Each behaviour gets what the ones before it left; once consumed, none is left.
                        insets = ((ChildLayoutParams) child.getLayoutParams()).insetHandler.onApplyWindowInsets(layout, child, insets);
                        impl = insets.impl;
                        if (impl.isConsumed()) {
                            break;
                        }
                    }
                    childIndex++;
                }
            }

            // A relayout is requested on every change, even when no child handled the insets.
            layout.requestLayout();
        }
        // Returns what the last handler left, or the input unchanged when none ran.
        return insets;
    }

    @Override
    public void accept(Object number) {
        int i = ((Number)number).intValue();
        int defaultValue = HSVColorView.defaultIndex;
        ((HSVColorView)callback).dispatchHsv();
    }

    @Override
    public Object get() {
        switch (variable) {

            // For a collage, the first slot is the selected layout's matrix chosen by edit mode;
            // the second is its image matrix only when SWITCH_MAP maps the mode to 1.
            case 2: {
                CollageView view = (CollageView)callback;
                EditMode editMode = view.editType;

                Matrix matrix = null;
                Matrix imageMatrix = null;
                if (EditModeMapping.SWITCH_MAP[editMode.ordinal()] == 1) {
                    ShapeLayout shapeLayout = view.selectedView;
                    if (shapeLayout != null) {
                        imageMatrix = shapeLayout.getImageMatrix();
                    }
                }

                int ordinal = view.editType.ordinal();
                // Ordinals 1 and 3 take the shape matrix and 0 and 2 the image matrix; any other
                // ordinal throws IllegalShapeException. Without a selected layout the matrix stays
                // null.
                if (ordinal == 1 || ordinal == 3) {
                    ShapeLayout shapeLayout = view.selectedView;
                    if (shapeLayout != null) {
                        matrix = shapeLayout.getShapeMatrix();
                    }
                } else if (ordinal == 0 || ordinal == 2) {
                    ShapeLayout shapeLayout = view.selectedView;
                    if (shapeLayout != null) {
                        matrix = shapeLayout.getImageMatrix();
                    }
                } else {
                    throw new IllegalShapeException(0);
                }

                return new r4.d(matrix, imageMatrix);
            }

            default: {
                // callback may be null here; the result then holds a null matrix, and the second
                // slot is always null.
                ClipImageView view = (ClipImageView)callback;
                ImageTransform transform;
                Matrix matrix;
                if (view != null) {
                    transform = view.getModel();
                } else {
                    transform = null;
                }

                if (transform != null) {
                    matrix = transform.matrix;
                } else {
                    matrix = null;
                }

                return new r4.d(matrix, null);
            }

        }
    }

    public CallbackAdapter(int variable, Object callback) {
        this.variable = variable;
        this.callback = callback;
    }
}
