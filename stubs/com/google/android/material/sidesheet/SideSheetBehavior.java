// Stand-in for Material's SideSheetBehavior: h is the state (2 settling), i its drag helper
// (f(): still settling), w(state) sets the state once settled.
package com.google.android.material.sidesheet;

import coordinator.BaseBehavior;

public class SideSheetBehavior extends BaseBehavior {
    public static class DragHelper {
        public boolean f() {
            return false;
        }
    }

    public int h = 5;
    public DragHelper i;

    public void w(int state) {
        h = state;
    }
}
