/*
 * Plain Dialog that carries references to its header, footer and icon views plus a helper, none of
 * which it assigns itself.
 */
package ui.dialog;

import app.core.MultiDispatcher;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconDialog extends Dialog {
    public MultiDispatcher animationHelper;
    public View footerView;
    public View headerView;
    public AppCompatImageView iconView;
    public AppCompatImageView secondaryIconView;

    public IconDialog(Context context) {
        super(context);
    }

    /**
     * Shows one of two fixed drawables, chosen by the flag.
     */
    public static void updateIcon(ImageView imageView, boolean enabled) {
        imageView.setImageResource(enabled ? 2131231005 : 2131231006);
    }
}
