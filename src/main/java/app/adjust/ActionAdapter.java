/*
 * Routes one adapter object to several callback interfaces, with target holding the object every
 * method casts and acts on, and kind choosing the branch accept takes. A given instance only works
 * for the methods whose cast matches the target it was built with. toJson serializes a value using
 * encoder settings kept in target. onOverlayEvent turns overlay status codes into named events or
 * a reset on an OverlayController. get, l and s move a matrix or a success or failure result into
 * other objects, and accept applies point, size or card input to one of several views.
 */
package app.adjust;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.IC;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Mw;
import com.google.android.gms.internal.ads.a5;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.nj;

import config.AdsSettings;
import callback.Action;
import callback.ActionSource;
import callback.PairCallback;
import callback.ValueCallback;
import app.ui.Card;
import app.editor.BitmapOverlayView;
import app.editor.EditMode;
import app.editor.ShapeLayout;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.ContainView;
import dan.prod.image.ui.view.PhotoView;
import app.image.layers.ImageLayer;
import encoding.JsonEncoderConfig;
import encoding.JsonEncoderContext;
import app.imageedit.model.Dimensions;
import overlay.OverlayController;
import signals.WebViewReady;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

public final class ActionAdapter implements ValueCallback, ActionSource, Mw {
        /**
         * Picks the accept branch: 0 forwards to a TexturePickerView, 3 refreshes a CollageView, 4
         * selects a card in a ContainView, and any other value moves a PhotoView. The no-argument
         * constructor sets 2, which takes that last branch.
         */
        public final int kind;
        /**
         * Object every method casts to its own expected type; the no-argument constructor leaves
         * it null.
         */
        public Object target;

        /**
         * target must be a JsonEncoderConfig; its object and value encoders, fallback encoder and
         * ignoreNulls setting configure a JsonEncoderContext that writes into a StringWriter.
         */
        public String toJson(Object json) {
            StringWriter out = new StringWriter();
            try {
                JsonEncoderConfig config = (JsonEncoderConfig) target;
                JsonEncoderContext writer = new JsonEncoderContext(
                        out,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNulls
                );
                writer.add(json);
                writer.finish();
                writer.jsonWriter.flush();
                return out.toString();
            } catch (IOException e) {
                return out.toString();
            }
        }

        /**
         * target must be an OverlayController. A non-empty event.b is stored as the token before
         * event.a is examined, so codes with no case below still update the token.
         */
        public void onOverlayEvent(du event) {
            OverlayController controller = (OverlayController) target;

            if (!TextUtils.isEmpty(event.b)) {
                // The token is skipped when the K7.bb entry in the AdsSettings flags is true; the
                // entry is unboxed, so it must be present.
                if (!((Boolean)AdsSettings.instance.flags.get(K7.bb)).booleanValue()) {
                    controller.token = event.b;
                }
            }

            switch (event.a) {

                case 8152:
                    controller.sendEvent("onLMDOverlayOpened", new HashMap<>());
                    break;

                case 8153:
                    controller.sendEvent("onLMDOverlayClicked", new HashMap<>());
                    break;

                case 8155:
                    controller.sendEvent("onLMDOverlayClose", new HashMap<>());
                    break;

                // Clears token and payload and sets showing to false without sending any event.
                case 8157:
                    controller.token = null;
                    controller.payload = null;
                    controller.showing = false;
                    break;

                case 8161:
                case 8162:
                // All three codes send the same failure event with the code as text; for example
                // 8161 gives an error entry of "8161".
                case 8160: {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("error", String.valueOf(event.a));
                    controller.sendEvent("onLMDOverlayFailedToOpen", params);
                    break;
                }
            }
        }

        @Override
        public Object get() {
            Matrix value = null;
            r4.d layer = ((BitmapOverlayView)target).current;
            if (layer != null) {
                value = (Matrix)layer.y;
            }
            return new r4.d(value, null);
        }

        @Override
        public void l(Object result) {
            IC callback = (nj) target;
            WebViewReady ready = (WebViewReady)result;
            synchronized (callback) {
                callback.m1(new a5(18, ready));
            }
        }

        @Override
        public void s(Throwable error) {
            IC callback = (nj) target;
            String msg = error.getMessage();
            synchronized (callback) {
                callback.m1(new kx(msg, 7));
            }
        }

        @Override
        public void accept(Object value) {
            switch (kind) {

                // Refreshes the selected shape layout only in SHAPE or BOTH edit mode; with no
                // selected layout nothing happens.
                case 3: {
                    PointF point = (PointF)value;
                    CollageView view = (CollageView)target;
                    EditMode mode = view.editType;
                    if (mode == EditMode.SHAPE || mode == EditMode.BOTH) {
                        ShapeLayout layout = view.selectedView;
                        if (layout != null) {
                            layout.refresh();
                        }
                    }
                    break;
                }

                case 0: {
                    Dimensions dims = (Dimensions)value;
                    ValueCallback cb = ((TexturePickerView)target).selectAction;
                    if (cb != null) {
                        cb.accept(dims);
                    }
                    break;
                }

                // A card is brought forward only while the view is enabled, nothing is selected
                // yet and the card is found in holders.
                case 4: {
                    Card holder = (Card)value;
                    ContainView view = (ContainView)target;
                    if (view.enabled) {
                        ArrayList<Card> list = view.holders;
                        int index = list.indexOf(holder);

                        if (!view.hasSelection && index >= 0) {
                            // Removing and re-adding the view makes it the last child, so it draws
                            // above its siblings; holders is reordered the same way so list order
                            // matches child order.
                            view.removeView(holder.view);
                            view.addView(holder.view);

                            list.remove(index);
                            list.add(holder);

                            Card current = view.currentHolder;
                            if (current != null) {
                                current.setHighlighted(false);
                            }

                            holder.setHighlighted(true);
                            // While hasSelection stays true, further taps skip this whole block.
                            view.hasSelection = true;
                            view.currentHolder = holder;

                            Action cb = view.unselectedAction;
                            if (cb != null) {
                                cb.invoke();
                            }
                        }
                    }
                    break;
                }

                // Moves the photo's layer by the point, passes the point's x and y to moveAction,
                // then sends false to cropAction; each of the three targets is optional.
                default: {
                    PointF point = (PointF)value;
                    PhotoView view = (PhotoView)target;

                    ImageLayer controller = view.layer;
                    if (controller != null) {
                        controller.translate(point);
                    }

                    PairCallback cb = view.moveAction;
                    if (cb != null) {
                        cb.onValues(point.x, point.y);
                    }

                    ValueCallback zoom = view.cropAction;
                    if (zoom != null) {
                        zoom.accept(Boolean.FALSE);
                    }
                    break;
                }
            }
        }

        public ActionAdapter(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        public ActionAdapter() {
            this.kind = 2;
        }
    }
