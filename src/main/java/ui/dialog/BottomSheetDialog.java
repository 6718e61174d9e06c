/*
 * Places a dialog's content inside a bottom sheet. Every setContentView call goes through
 * wrapInContainer, which lazily inflates a coordinator wrapper, attaches a BottomSheetBehavior and
 * a state callback once, and swaps the content into the sheet container. The cancelable flag is
 * passed to the behavior and to a back controller held by edgeToEdgeHelper, both when it changes
 * and on window attach, and back listening stops on detach. When the theme enables edge-to-edge
 * and the navigation bar is translucent, system-window fitting is switched off on attach.
 */
package ui.dialog;

import checks.Preconditions;

import viewsupport.ViewListeners;
import viewsupport.ViewSupport;

import support.SystemWindows;

import callback.Action;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import backpress.BackController;
import backpress.BackHandler;

import binding.AdjustPanel;
import binding.DebouncedClickListener;

import sheet.SheetStateCallback;
import sheet.SheetWindowCallback;

import editor.PhotoPageView;
import app.editor.mode.StyledAttributes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.datepicker.j_2;

import base.BaseDialog;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BottomSheetDialog extends BaseDialog {
    /**
     * Null until ensureContainer runs; cancel and onStart check for that.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public final SheetStateCallback bottomSheetCallback;
    public final TextView cancelButton;
    /**
     * Optional hook that the cancel button runs before the dialog dismisses; when it is null, the
     * button only dismisses.
     */
    public Action cancelCallback;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public boolean canceledOnTouchOutsideSet;
    public FrameLayout container;
    public CoordinatorLayout coordinatorLayout;
    public StyledAttributes edgeToEdgeHelper;
    public SheetWindowCallback edgeToEdgeCallback;
    /**
     * Read once from the theme in the constructor. It must be set before the setContentView call
     * there, because wrapInContainer reads it.
     */
    public final boolean edgeToEdgeEnabled;
    public FrameLayout sheetContainer;

    public BottomSheetDialog(Context context) {
        super(context, 2132017444);
        Preconditions.checkNotNull(context, "context");
        // These defaults and bottomSheetCallback must exist before setContentView below, because
        // that call reaches ensureContainer, which registers the callback and passes cancelable
        // on.
        this.cancelable = true;
        this.canceledOnTouchOutside = true;
        this.bottomSheetCallback = new SheetStateCallback(this);
        // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before content
        // is set.
        getDelegate().requestWindowFeature(1);
        // Looks up a single theme attribute; index 0 of the returned array is that attribute, and
        // it reads as false when the theme does not define it.
        this.edgeToEdgeEnabled = getContext().getTheme().obtainStyledAttributes(new int[]{2130968980}).getBoolean(0, false);

        // Goes through the overridden setContentView, so this layout ends up inside the sheet
        // container, and the findViewById lookups below search the wrapped hierarchy.
        setContentView(2131558456);
        TextView title = (TextView) findViewById(2131362483);
        this.cancelButton = (TextView) findViewById(2131362488);
        // Either view may be missing, so a listener is attached only when the view is found; index
        // 0 just dismisses, while index 1 runs cancelCallback first.
        if (title != null) {
            title.setOnClickListener(new DismissClickListener(this, 0));
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(new DismissClickListener(this, 1));
        }
    }

    @Override
    public final void cancel() {
        // Makes sure the sheet behavior exists before cancelling.
        if (this.bottomSheetBehavior == null) {
            ensureContainer();
        }
        super.cancel();
    }

    public final void ensureContainer() {
        // Runs its body only once, so the behavior, the callback registration and the helper are
        // each created a single time.
        if (this.container == null) {
            FrameLayout wrapper = (FrameLayout) View.inflate(getContext(), 2131558442, null);
            this.container = wrapper;
            this.coordinatorLayout = (CoordinatorLayout) wrapper.findViewById(2131361932);
            FrameLayout sheet = (FrameLayout) this.container.findViewById(2131361950);
            this.sheetContainer = sheet;
            BottomSheetBehavior behavior = BottomSheetBehavior.A(sheet);
            this.bottomSheetBehavior = behavior;
            SheetStateCallback callback = this.bottomSheetCallback;
            ArrayList arrayList = behavior.W;
            // The guard keeps the state callback from being added twice to the behavior's list.
            if (!arrayList.contains(callback)) {
                behavior.W.add(callback);
            }
            this.bottomSheetBehavior.F(this.cancelable);
            // Holds the behavior, the sheet view and the back controller that onAttachedToWindow,
            // setCancelable and onDetachedFromWindow read.
            this.edgeToEdgeHelper = new StyledAttributes(this.bottomSheetBehavior, this.sheetContainer);
        }
    }

    public final FrameLayout wrapInContainer(View view, int layoutResId, ViewGroup.LayoutParams layoutParams) {
        ensureContainer();
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.container.findViewById(2131361932);
        // A layout id is inflated only when no view is given; the coordinator is passed as parent
        // so layout params are generated, but the view is not attached to it.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinatorLayout, false);
        }
        // With edge-to-edge on, the sheet container gets an apply listener built from this dialog.
        if (this.edgeToEdgeEnabled) {
            FrameLayout frameLayout = this.sheetContainer;
            PhotoPageView router = new PhotoPageView(7, this);
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            ViewListeners.setApplyListener(frameLayout, router);
        }
        // Clears earlier content so repeated setContentView calls replace the content instead of
        // stacking it.
        this.sheetContainer.removeAllViews();
        if (layoutParams == null) {
            this.sheetContainer.addView(view);
        } else {
            this.sheetContainer.addView(view, layoutParams);
        }
        coordinatorLayout.findViewById(2131362460).setOnClickListener(new j_2(4, this));
        ViewSupport.setDelegate(this.sheetContainer, new DebouncedClickListener(2, this));
        this.sheetContainer.setOnTouchListener(new AdjustPanel(1));
        // The wrapper, not the caller's view, becomes the window content.
        return this.container;
    }

    @Override
    public final void onAttachedToWindow() {
        boolean isTransparentSystemNavigation;
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            // Example: with edge-to-edge on, a navigation bar color of 0x80000000 has alpha 128,
            // so the bar counts as transparent and fitting is turned off. An opaque bar (alpha
            // 255), or edge-to-edge off, keeps fitting on.
            if (!this.edgeToEdgeEnabled || Color.alpha(window.getNavigationBarColor()) >= 255) {
                isTransparentSystemNavigation = false;
            } else {
                isTransparentSystemNavigation = true;
            }
            View view = this.container;
            if (view != null) {
                view.setFitsSystemWindows(!isTransparentSystemNavigation);
            }
            CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
            if (coordinatorLayout != null) {
                coordinatorLayout.setFitsSystemWindows(!isTransparentSystemNavigation);
            }
            SystemWindows.setDecorFits(window, !isTransparentSystemNavigation);
            SheetWindowCallback windowCallback = this.edgeToEdgeCallback;
            if (windowCallback != null) {
                windowCallback.setWindow(window);
            }
        }
        StyledAttributes helper = this.edgeToEdgeHelper;
        if (helper != null) {
            // Re-applies the current cancelable state to back handling each time the window
            // attaches: back events are listened for while cancelable, and listening stops
            // otherwise.
            boolean isCancelable = this.cancelable;
            View view2 = (View) helper.view;
            BackController controller = (BackController) helper.controller;
            if (isCancelable) {
                if (controller != null) {
                    BackHandler config = (BackHandler) helper.config;
                    controller.startListening(config, view2, false);
                }
            } else if (controller != null) {
                controller.stopListening(view2);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent, and setLayout(-1, -1) makes the window MATCH_PARENT in
            // both directions so the coordinator can span the screen.
            window.setStatusBarColor(0);
            window.addFlags(Integer.MIN_VALUE);
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Drops the window reference and stops back listening, undoing what onAttachedToWindow set
        // up.
        SheetWindowCallback windowCallback = this.edgeToEdgeCallback;
        if (windowCallback != null) {
            windowCallback.setWindow((Window) null);
        }
        StyledAttributes helper = this.edgeToEdgeHelper;
        if (helper != null) {
            BackController controller = (BackController) helper.controller;
            if (controller != null) {
                View view = (View) helper.view;
                controller.stopListening(view);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetBehavior behavior = this.bottomSheetBehavior;
        // Checked on every start, and only once the behavior exists.
        if (behavior != null && behavior.L == 5) {
            behavior.H(4);
        }
    }

    @Override
    public final void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Setting the current value again does nothing beyond the super call.
        if (this.cancelable != flag) {
            this.cancelable = flag;
            BottomSheetBehavior behavior = this.bottomSheetBehavior;
            if (behavior != null) {
                behavior.F(flag);
            }
            // Back handling is updated only when a window exists; otherwise onAttachedToWindow
            // applies it later.
            if (getWindow() != null) {
                StyledAttributes helper = this.edgeToEdgeHelper;
                if (helper != null) {
                    boolean isCancelable = this.cancelable;
                    View view = (View) helper.view;
                    BackController controller = (BackController) helper.controller;
                    if (isCancelable) {
                        if (controller != null) {
                            BackHandler config = (BackHandler) helper.config;
                            controller.startListening(config, view, false);
                        }
                    } else if (controller != null) {
                        controller.stopListening(view);
                    }
                }
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean flag) {
        super.setCanceledOnTouchOutside(flag);
        // Allowing outside cancel forces cancelable to true. The field is set directly instead of
        // through setCancelable, so behavior.F is not called here.
        if (flag && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = flag;
        this.canceledOnTouchOutsideSet = true;
    }

    @Override
    public final void setContentView(int layoutResId) {
        // Each overload wraps the content first. Passing 0 as the layout id along with a view
        // means that view is used as given.
        super.setContentView(wrapInContainer((View) null, layoutResId, (ViewGroup.LayoutParams) null));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(wrapInContainer(view, 0, (ViewGroup.LayoutParams) null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(wrapInContainer(view, 0, layoutParams));
    }
}
