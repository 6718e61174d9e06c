/*
 * Cuts a source bitmap into a split-by-split grid of tiles and each tile into a center piece plus
 * four edge strips, recording every piece with its position in the source. run() builds one
 * HandleSet per tile, then posts a DeferredTask with the owning action, the list and the original
 * gap to the main handler. When split is below 1 or source is null, the posted list is null.
 */
package app.editor.mode;

import android.graphics.Bitmap;

import app.imageedit.model.HandleSet;
import w7.ValueTriple;
import executor.TaskExecutor;

import java.util.ArrayList;

public final class TileSplitTask implements Runnable {
    public final int split;
    public final int gap;
    public final Bitmap source;
    public final EditorAction owner;

    public TileSplitTask(int split,
                         int gap,
                         Bitmap source,
                         EditorAction owner) {

        this.split = split;
        this.gap = gap;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final void run() {
        EditorAction action = owner;
        // The gap between tiles must be even so it splits into two equal halves
        int pad = gap;
        if (pad % 2 == 1) {
            pad++;
        }
        ArrayList<HandleSet> list = null;
        int count = split;
        int margin;
        if (count >= 1) {

            Bitmap bitmap = source;
            if (bitmap != null) {
                list = new ArrayList<>();
                boolean even;
                // Integer division drops leftover pixels: a 1001-pixel width with split 3 gives
                // tiles 333 wide and leaves the last 2 columns unused.
                int height = bitmap.getHeight() / count;
                int width = bitmap.getWidth() / count;
                for (int column = 0; column < count; column++) {
                    // even takes the column's parity and flips after each tile, giving a
                    // checkerboard: column 0 runs true, false, true…, column 1 starts with false.
                    even = column % 2 == 0;
                    for (int row = 0; row < count; row++) {
                        int left = column * width;
                        int top = row * height;
                        int innerWidth = width - pad;
                        int innerHeight = height - pad;
                        Bitmap.Config config = Bitmap.Config.ARGB_8888;
                        Bitmap center = Bitmap.createBitmap(innerWidth, innerHeight, config);
                        Bitmap topStrip = Bitmap.createBitmap(innerWidth, pad, config);
                        Bitmap leftStrip = Bitmap.createBitmap(pad, innerHeight, config);
                        Bitmap rightStrip = Bitmap.createBitmap(pad, innerHeight, config);
                        Bitmap bottomStrip = Bitmap.createBitmap(innerWidth, pad, config);
                        // Worked case: a 100x100 tile with pad 6 gives a 94x94 inner size, half 3
                        // and right and bottom edges at 97, so the center takes tile x and y from
                        // 3 to 96.
                        int half = pad / 2;
                        int bottomEdge = innerHeight + half;
                        int rightEdge = innerWidth + half;
                        // Each tile is cut into a center piece and four edge strips
                        int y = 0;
                        while (y < height) {
                            int x = 0;
                            while (x < width) {
                                // Each tile pixel is read once and copied into every piece whose
                                // band contains it; pixels in the four half-pad corner squares,
                                // such as x and y both below 3 in the example, go into no piece.
                                int pixel = bitmap.getPixel(left + x, top + y);
                                int inset = half;
                                if (x < inset || y < inset || x >= rightEdge || y >= bottomEdge) {
                                    margin = inset;
                                } else {
                                    margin = inset;
                                    center.setPixel(x - half, y - half, pixel);
                                }
                                if (margin <= x && x < rightEdge && y <= margin) {
                                    topStrip.setPixel(x - margin, y, pixel);
                                }
                                if (x <= margin && margin <= y && y < bottomEdge) {
                                    leftStrip.setPixel(x, y - half, pixel);
                                }
                                if (x >= rightEdge && margin <= y && y < bottomEdge) {
                                    rightStrip.setPixel(x - rightEdge, y - half, pixel);
                                }
                                if (margin <= x && x < rightEdge && y >= bottomEdge) {
                                    bottomStrip.setPixel(x - half, y - bottomEdge, pixel);
                                }
                                x++;
                            }
                            y++;
                        }
                        // Positions are in source coordinates: the center half a pad inside the
                        // tile's top-left corner, the bottom strip below it, the right strip to
                        // its right, the left strip at the tile's left edge and the top strip at
                        // its top edge.
                        HandleSet handleSet = new HandleSet(even, new ValueTriple(left + half, top + half, center));
                        handleSet.cornerHandle = new ValueTriple(left + half, top + innerHeight + half, bottomStrip);
                        handleSet.midHandle = new ValueTriple((left + innerWidth) + half, top + half, rightStrip);
                        handleSet.endHandle = new ValueTriple(left, top + half, leftStrip);
                        handleSet.startHandle = new ValueTriple(left + half, top, topStrip);
                        list.add(handleSet);
                        even = !even;
                    }
                }
            }

        }
        // The original gap, not the rounded pad, is handed on, and the post happens whether or not
        // a list was built.
        TaskExecutor.mainHandler.post(new DeferredTask(action, list, gap));
    }
}
