/*
 * View helpers for toggling enabled state and visibility, opening external pages with fallbacks,
 * setting a paint's blend mode across API levels, preparing a horizontal RecyclerView, and showing
 * a custom snackbar. showSnackbar finds a host parent, then inflates and styles the snackbar. It
 * stores the snackbar in the static currentSnackbar and hands it to the shared SnackbarManager
 * with a duration based on accessibility settings. openPlayStore uses showSnackbar as its failure
 * message.
 */
package app.collect.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import app.accessibility.AccessibilityCompat;
import app.animation.ActionListener;
import app.animation.SnackbarCallback;
import app.collage.layout.BaseModelActivity;
import app.core.SnackbarManager;
import crash.ErrorListener;
import app.imageedit.binding.AccessibleSnackbar;
import app.imageedit.binding.BaseSnackbar;
import app.imageedit.binding.ControlClickListener;
import app.imageedit.binding.SnackbarRecord;
import app.imageedit.binding.Token;
import app.intrinsics.ArgumentChecks;
import app.photo.action2.FailureCallback;
import app.ui.adapter.BaseListAdapter;

public abstract class ViewUtils
{
    /**
     * Last snackbar built by showSnackbar; each call overwrites it, and the rest of that call
     * reads it back to attach the callback and schedule display.
     */
    public static AccessibleSnackbar currentSnackbar;

    public static void setEnabledWithAlpha(View view, boolean z) {
        ArgumentChecks.checkNotNull(view, "view");

        view.setEnabled(z);

        // A disabled view is dimmed to 40% opacity, and enabling it restores full opacity.
        view.setAlpha(z ? 1.0f : 0.4f);
    }

    public static void setVisibleOrGone(View view, boolean z) {
        if (view != null) {
            // 0 is VISIBLE and 8 is GONE, so a hidden view takes no layout space; null views are
            // ignored.
            view.setVisibility(z ? 0 : 8);
        }
    }

    public static void setVisibleOrInvisible(View view, boolean z) {
        if (view != null) {
            // 4 is INVISIBLE: the view is hidden but keeps its space.
            int i = z ? 0 : 4;
            view.setVisibility(i);
        }
    }

    public static void openPlayStore(BaseModelActivity context) {
        ArgumentChecks.checkNotNull(context, "context");

        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.editor");

            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Any failure to start the activity, e.g. no app that can handle the view intent,
            // lands in the catch below.
            context.startActivity(intent);
        } catch (Throwable th) {
            // The failure is shown on the activity's content view and, when an error listener is
            // registered, also reported to it.
            View view = context.findViewById(android.R.id.content);

            showSnackbar(view, "Can't open Play Store");

            ErrorListener errorListener = CrashReporter.errorListener;

            if (errorListener != null) {
                errorListener.onError(th);
            }
        }
    }

    public static void openYouTubeVideo(Context context, String videoId, FailureCallback onFailure) {
        ArgumentChecks.checkNotNull(context, "context");

        // A null videoId makes both concat calls throw, so the call ends at onFailure; with a null
        // onFailure the failure is dropped.
        try {
            // Try to open video in YouTube app
            Intent youtubeIntent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:".concat(videoId)));
            context.startActivity(youtubeIntent);
        } catch (Throwable primaryException) {
            try {
                // Fall back to opening video in browser
                Uri videoUri = Uri.parse("https://www.youtube.com/watch?v=".concat(videoId));

                Intent browserIntent = new Intent("android.intent.action.VIEW", videoUri);
                context.startActivity(browserIntent);
            } catch (Throwable fallbackException) {
                if (onFailure != null) {
                    onFailure.onFailure(fallbackException);
                }
            }
        }
    }

    public static void applyBlendMode(Paint paint, BlendMode blendMode, PorterDuff.Mode porterDuffMode) {
        Object custom = null;

        if (Build.VERSION.SDK_INT >= 29) {
            if (paint != null) {
                if (blendMode != null) {
                    custom = blendMode;
                } else if (porterDuffMode != null) {
                    // On API 29+ a PorterDuff mode is translated to the matching BlendMode;
                    // MULTIPLY maps to MODULATE, and modes not listed give null, which clears the
                    // paint's blend mode.
                    custom = switch (porterDuffMode) {
                        case ADD -> BlendMode.PLUS;
                        case LIGHTEN -> BlendMode.LIGHTEN;
                        case MULTIPLY -> BlendMode.MODULATE;
                        case SCREEN -> BlendMode.SCREEN;
                        case OVERLAY -> BlendMode.OVERLAY;
                        case DARKEN -> BlendMode.DARKEN;

                        default -> null;
                    };
                }

                paint.setBlendMode((BlendMode) custom);
            }

            // If no blend mode ended up set, e.g. for SRC_IN, which has no case above, the
            // PorterDuff mode is applied as a transfer mode instead; a null mode clears it.
            if ((paint != null ? paint.getBlendMode() : null) == null && paint != null) {
                Object mode = null;

                if (porterDuffMode != null) {
                    mode = new PorterDuffXfermode(porterDuffMode);
                }

                paint.setXfermode((Xfermode) mode);
            }
        } else if (paint != null) {
            // Before API 29 only transfer modes are used, so blendMode is ignored.
            Object mode2 = null;

            if (porterDuffMode != null) {
                mode2 = new PorterDuffXfermode(porterDuffMode);
            }

            paint.setXfermode((Xfermode) mode2);
        }
    }

    public static void setupRecyclerView(RecyclerView recyclerView, BaseListAdapter baseListAdapter) {
        ArgumentChecks.checkNotNull(recyclerView, "view");

        recyclerView.getContext();

        // Orientation 0 is horizontal, and items are not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // A cache size of 0 sends item views that scroll off straight to the recycled pool instead
        // of keeping them for reuse without rebinding.
        recyclerView.setItemViewCacheSize(0);
        recyclerView.setAdapter(baseListAdapter);
    }

    public static void showSnackbar(View rootView, String message) {
        if (rootView == null) return;

        ViewGroup contentView = null;

        View currentView = rootView;

        // Walks up from rootView. A CoordinatorLayout or the activity's content frame ends the
        // search. Any other FrameLayout is kept as a fallback and the walk continues, so the
        // highest such frame wins if neither is met.
        do {
            if (currentView instanceof CoordinatorLayout) {
                contentView = (ViewGroup) currentView;
                break;
            }

            if (currentView instanceof FrameLayout) {
                if (currentView.getId() == android.R.id.content) {
                    contentView = (ViewGroup) currentView;
                    break;
                } else {
                    contentView = ((ViewGroup) currentView);
                }
            }

            ViewParent parent = currentView.getParent();
            currentView = (parent instanceof View) ? (View) parent : null;

        } while (currentView != null);

        if (contentView == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = contentView.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Temporary TypedArray to fetch styled attributes
        TypedArray ta = context.obtainStyledAttributes(AccessibleSnackbar.ATTRS);

        // -1 marks a missing attribute; indexes 0 and 1 follow the order of
        // AccessibleSnackbar.ATTRS.
        int innerContextResId = ta.getResourceId(0, -1);

        int layoutResId = ta.getResourceId(1, -1);

        // Recycle the TypedArray to free up resources
        ta.recycle();

        // Use the styled layout only if both attributes are specified; otherwise, use the fallback layout
        boolean useBespokeLayout = (innerContextResId == -1) || (layoutResId == -1);

        SnackbarContentLayout contentLayout = (SnackbarContentLayout) layoutInflater.inflate(useBespokeLayout
                ? 2131558444
                : 2131558499, contentView, false);

        AccessibleSnackbar snackbar = new AccessibleSnackbar(context, contentView, contentLayout, contentLayout);

        // The inflated content layout is child 0 of the snackbar's view, which is how the message
        // and action views are reached below.
        TextView textView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView();
        textView.setText(message);

        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(Color.WHITE);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setTextColor(Color.WHITE);

        // The action label comes from a string resource; an empty label hides the action entirely.
        String actionText = rootView.getContext().getString(2131951744);
        ActionListener onClickListener = new ActionListener(0);

        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty(actionText)) {
            // accessibilityEnabled records that an action is shown, and the duration step below
            // reads it.
            snackbar.accessibilityEnabled = true;
            actionView.setVisibility(0);
            actionView.setText(actionText);
            actionView.setOnClickListener(new ControlClickListener(snackbar, 0, onClickListener));
        } else {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackbar.accessibilityEnabled = false;
        }

        // Published here because the later steps read currentSnackbar rather than the local
        // variable.
        currentSnackbar = snackbar;

        // Adjusting position of the snackbar
        View view = snackbar.view;
        ViewGroup.LayoutParams layoutParams = view != null ? view.getLayoutParams() : null;

        // Top gravity applies only when the parent supplies FrameLayout params; under a
        // CoordinatorLayout the params are of another type and the position is left unchanged.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.TOP;
        }

        // Adding callback (listener)
        BaseSnackbar baseSnackbar = currentSnackbar;
        if (baseSnackbar != null) {
            SnackbarCallback snackbarCallback = new SnackbarCallback();
            if (baseSnackbar.callbacks == null) {
                baseSnackbar.callbacks = new ArrayList();
            }
            baseSnackbar.callbacks.add(snackbarCallback);
        }

        // Adjusting the duration of the snackbar
        AccessibleSnackbar snackbar2 = currentSnackbar;

        if (snackbar2 != null) {
            SnackbarManager snackbarManager = SnackbarManager.getInstance();
            int duration;

            if (Build.VERSION.SDK_INT >= 29) {
                // The flag value is 3, or 7 when an action is shown; e.g. accessibilityEnabled
                // true gives 4 | 3 = 7.
                duration = AccessibilityCompat.getRecommendedTimeout(snackbar2.accessibilityManager, (snackbar2.accessibilityEnabled ? 4 : 0) | 3);
            } else {
                // Before API 29 the duration is 0 unless an action is shown and touch exploration
                // is on.
                if (!snackbar2.accessibilityEnabled || !snackbar2.accessibilityManager.isTouchExplorationEnabled()) {
                    duration = 0;
                } else {
                    // An action shown to a touch-exploration user gets the special duration -2
                    duration = -2;
                }
            }

            Token token = snackbar2.token;
            Object obj = snackbarManager.lock;
            // The current and next records are read and changed while holding the manager's lock.
            synchronized (obj) {
                // If this token is already showing, its record takes the new duration, and pending
                // handler messages tied to that record are removed before a timeout is scheduled
                // again.
                if (snackbarManager.isCurrent(token)) {
                    SnackbarRecord record = (SnackbarRecord) snackbarManager.current;
                    record.duration = duration;
                    ((Handler) snackbarManager.handler).removeCallbacksAndMessages(record);
                    snackbarManager.scheduleTimeout((SnackbarRecord) snackbarManager.current);
                } else {
                    SnackbarRecord nextRecord = (SnackbarRecord) snackbarManager.next;
                    // A queued record for the same token is reused with the new duration;
                    // otherwise a new record replaces whatever was queued next.
                    if (nextRecord != null && nextRecord.tokenRef.get() == token) {
                        ((SnackbarRecord) snackbarManager.next).duration = duration;
                    } else {
                        snackbarManager.next = new SnackbarRecord(duration, token);
                    }

                    SnackbarRecord currentRecord = (SnackbarRecord) snackbarManager.current;

                    // With no current record, or one that isActive rejects with argument 4, the
                    // current slot is cleared and the queued record is shown.
                    if (currentRecord == null || !snackbarManager.isActive(currentRecord, 4)) {
                        snackbarManager.current = null;
                        snackbarManager.showNext();
                    }
                }
            }
        }
    }
}
