package sorting;

import java.util.Comparator;

import app.imageedit.model.Anchor;

/** Orders items for the slicing code; kind picks the key. */
public final class AnchorComparator implements Comparator<Object> {
    public final int kind;

    public AnchorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            default:
                // Kind 2: anchors top to bottom.
                return Float.compare(((Anchor) first).anchorY, ((Anchor) second).anchorY);
        }
    }
}
