// Stand-in for Material's CarouselLayoutManager: a horizontal row; l0() refreshes it.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager() {
        super(HORIZONTAL);
    }

    public void l0() {
        requestLayout();
    }
}
