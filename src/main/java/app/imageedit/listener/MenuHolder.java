package app.imageedit.listener;

import android.content.Context;

/**
 * An app menu: the items of a popup or cascading menu.
 */
public class MenuHolder extends j.m_2 {

    public MenuHolder(Context context) {
        super(context);
    }
}
