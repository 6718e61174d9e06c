/*
 * Immutable, serializable integer x/y pair.
 */
package app.imageedit.model;

import java.io.Serializable;

public final class IntPoint implements Serializable {
    public final int x;
    public final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
