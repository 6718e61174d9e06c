package menu;

import android.content.Context;

import app.imageedit.listener.MenuHolder;

/**
 * A menu shown through the activity's action bar delegate.
 */
public class MenuModel extends MenuHolder {

    public MenuModel(Context context) {
        super(context);
    }
}
