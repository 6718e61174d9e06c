package app.imageedit.listener;

import android.content.Context;
import android.view.View;

/**
 * A submenu: the menu opened from one item of its parent. Closing it deactivates that item.
 */
public class MenuEntry extends MenuHolder {
    public final Item owner = new Item();
    public View view;

    public MenuEntry(Context context) {
        super(context);
    }

    /**
     * The parent item that opened this submenu.
     */
    public static final class Item {
        private final State state = new State();

        public State getState() {
            return this.state;
        }
    }

    /**
     * Whether the parent item shows as open.
     */
    public static final class State {
        public boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
