/*
 * Immutable, serializable pair of integer x and y values.
 */
package app.imageedit.model;

import java.io.Serializable;

public final class Dimensions implements Serializable {
    public final int x;
    public final int y;

    public Dimensions(int x, int y) {
        this.x = x;
        this.y = y;
    }

}
