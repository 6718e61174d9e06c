// Stand-in for Material's ViewOffsetHelper (obfuscated form): x is the view, y and z its laid-out
// top and left.
package com.google.android.material.datepicker;

import android.view.View;

public final class l_2 {
    public final View x;
    public int y;
    public int z;

    public l_2(View view) {
        this.x = view;
    }
}
