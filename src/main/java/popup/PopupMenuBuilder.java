package popup;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuPopupHelper;

import callback.Action;
import editor.PhotoPageView;

/**
 * A popup menu anchored to a view. A chosen item goes to PhotoPageView.d, which picks the
 * handling by the kind of itemClickListener (an ActionTask) and hands the result to listener;
 * closing the popup runs the same listener as an action.
 */
public class PopupMenuBuilder {
    public final Context context;
    public final View anchor;
    public final j.m_2 menu;
    public Object itemClickListener;
    public Object listener;

    public PopupMenuBuilder(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
        menu = new j.m_2(context);
        PhotoPageView router = new PhotoPageView(0, this);
        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
                return router.d(menu, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder builder) {
            }
        });
    }

    public final MenuInflater getMenuInflater() {
        return new MenuInflater(context);
    }

    public final void show() {
        MenuPopupHelper helper = new MenuPopupHelper(context, menu, anchor);
        helper.setOnDismissListener(() -> {
            if (listener instanceof Action) {
                ((Action) listener).call();
            }
        });
        helper.show();
    }
}
