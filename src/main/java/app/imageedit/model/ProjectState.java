/*
 * Serializable project record holding an id, a raw item list, a raw item map and an aspect ratio.
 */
package app.imageedit.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import selection.ItemType;

public final class ProjectState implements Serializable {

    public final int id;
    public final ArrayList items;
    public final HashMap itemMap;

    public ProjectState(int id, ArrayList items, HashMap itemMap) {
        this.id = id;
        this.items = items;
        this.itemMap = itemMap;
        // Field initializers run before the constructor body, so the null initializer below is
        // overwritten and every new instance starts at RECT_1_1.
        this.aspectRatio = ItemType.RECT_1_1;
    }
    public ItemType aspectRatio = null;
}
