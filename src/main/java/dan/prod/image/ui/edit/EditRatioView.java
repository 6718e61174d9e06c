/*
 * Builds a sliding panel of eleven fixed aspect-ratio buttons. Each button is found in the layout
 * and wrapped by addRatioItem in a FilterItemHolder that shares one click listener and is sized to
 * its ratio. The holders are stored in ratioItems in the order added. The first holder, 1:1, is
 * marked selected to match the initial ratioType and aspectRatio. The host registers a
 * PairCallback through setSelectAction.
 */
package dan.prod.image.ui.edit;

import callback.PairCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.adjust.FilterItemHolder;
import app.adjust.SlidingPanelView;
import app.imageedit.handler.ClickDispatcher;
import app.imageedit.listener.DispatchCallback;

import dan.prod.image.R;

import java.util.ArrayList;

import selection.ItemType;

public final class EditRatioView
        extends SlidingPanelView {
    public static final int DEFAULT_VALUE = 0;

    public final int itemSize;
    /**
     * Raw list of FilterItemHolder objects. The constructor casts its first entry back to
     * FilterItemHolder.
     */
    public final ArrayList ratioItems = new ArrayList();
    public final View ratioExtraView;
    public final View closeButton;
    public final View ratio1x1View;
    public final View ratio5x4View;
    public final View ratio16x9View;
    public final View ratio3x2View;
    public final View ratio4x3View;
    public final View ratio3x4View;
    public final View ratio1x2View;
    public final View ratio4x5View;
    public final View ratio9x16View;
    public final View ratio2x1View;
    public final View ratio2x3View;

    /**
     * One listener is shared by every holder. As a field initializer it is created before the
     * constructor body calls addRatioItem, which passes it to each holder.
     */
    public final DispatchCallback itemClickListener = new DispatchCallback(24, this);

    /**
     * 1.0 and RECT_1_1 match the holder that the constructor marks selected.
     */
    public float aspectRatio = 1.0F;

    public ItemType ratioType = ItemType.RECT_1_1;
    public PairCallback selectAction;

    public EditRatioView(final Context context,
                         final AttributeSet attributeSet) {
        // Passing 4 leaves bit 2 clear (4 & 2 is 0), so the attribute set is kept.
        this(context, attributeSet, 4);
    }

    public EditRatioView(final Context context,
                         final AttributeSet attributeSet,
                         final int defaultsMask) {
        // Bit 2 of defaultsMask drops the attribute set.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);

        // Converts 48 density-independent pixels to pixels and truncates the result, so a density
        // of 2.0 gives 96.
        this.itemSize = (int) (48 * getResources().getDisplayMetrics().density);

        // itemSize is computed before inflation, and the lookups follow inflation so that every
        // ratio view exists.
        LayoutInflater.from(context).inflate(R.layout.layout_ratio_view, this);

        this.closeButton = findViewById(R.id.close);
        this.ratio1x1View = findViewById(R.id.ratio1x1View);
        this.ratio5x4View = findViewById(R.id.ratio5x4View);
        this.ratio16x9View = findViewById(R.id.ratio16x9View);
        this.ratio3x2View = findViewById(R.id.ratio3x2View);
        this.ratio4x3View = findViewById(R.id.ratio4x3View);
        this.ratio3x4View = findViewById(R.id.ratio3x4View);
        this.ratio1x2View = findViewById(R.id.ratio1x2View);
        this.ratio4x5View = findViewById(R.id.ratio4x5View);
        this.ratio9x16View = findViewById(R.id.ratio9x16View);
        this.ratio2x1View = findViewById(R.id.ratio2x1View);
        this.ratio2x3View = findViewById(R.id.ratio2x3View);
        this.ratioExtraView = findViewById(R.id.ratioExtraView);

        // Items are added in pairs, each ratio followed by its inverse, rather than in layout
        // order. This call must stay first, because the constructor marks ratioItems.get(0) as the
        // selected item.
        addRatioItem(
                this.ratio1x1View,
                ItemType.RECT_1_1,
                getResources().getString(R.string.ratio_1_1),
                1.0F,
                1.0F
        );

        addRatioItem(
                this.ratio5x4View,
                ItemType.RECT_5_4,
                getResources().getString(R.string.ratio_5_4),
                5.0F,
                4.0F
        );

        addRatioItem(
                this.ratio4x5View,
                ItemType.RECT_4_5,
                getResources().getString(R.string.ratio_4_5),
                4.0F,
                5.0F
        );

        addRatioItem(
                this.ratio4x3View,
                ItemType.RECT_4_3,
                getResources().getString(R.string.ratio_4_3),
                4.0F,
                3.0F
        );

        addRatioItem(
                this.ratio3x4View,
                ItemType.RECT_3_4,
                getResources().getString(R.string.ratio_3_4),
                3.0F,
                4.0F
        );

        addRatioItem(
                this.ratio16x9View,
                ItemType.RECT_16_9,
                getResources().getString(R.string.ratio_16_9),
                16.0F,
                9.0F
        );

        addRatioItem(
                this.ratio9x16View,
                ItemType.RECT_9_16,
                getResources().getString(R.string.ratio_9_16),
                9.0F,
                16.0F
        );

        addRatioItem(
                this.ratio2x1View,
                ItemType.RECT_2_1,
                getResources().getString(R.string.ratio_2_1),
                2.0F,
                1.0F
        );

        addRatioItem(
                this.ratio1x2View,
                ItemType.RECT_1_2,
                getResources().getString(R.string.ratio_1_2),
                1.0F,
                2.0F
        );

        addRatioItem(
                this.ratio3x2View,
                ItemType.RECT_3_2,
                getResources().getString(R.string.ratio_3_2),
                3.0F,
                2.0F
        );

        addRatioItem(
                this.ratio2x3View,
                ItemType.RECT_2_3,
                getResources().getString(R.string.ratio_2_3),
                2.0F,
                3.0F
        );

        ((FilterItemHolder) this.ratioItems.get(0)).setSelected(true);

        this.closeButton.setOnClickListener(new ClickDispatcher(26, this));
    }

    /**
     * Returns the stored type. It does not change unless other code assigns the public ratioType
     * field.
     */
    public ItemType getRatioType() {
        return this.ratioType;
    }

    public void setSelectAction(final PairCallback action) {
        this.selectAction = action;
    }

    /**
     * Computes y_aspect_ratio as rectY / rectW and fits the item into an itemSize square. The
     * longer side gets itemSize and the shorter side is scaled down. With itemSize 96, 2:1 gives a
     * ratio of 0.5, width 96 and height 48. 1:2 gives 2.0, width 96 / 2 = 48 and height 96. 1:1
     * matches neither test and gets 96 by 96.
     */
    public void addRatioItem(final View view_dispatch,
                             final ItemType ratio,
                             final String description,
                             final float rectW,
                             final float rectY) {
        final float y_aspect_ratio = rectY / rectW;

        final int tempInt1 = (rectW > rectY) ? itemSize : (int) (itemSize / y_aspect_ratio);

        final int tempInt2 = (rectY > rectW) ? itemSize : (int) (itemSize * y_aspect_ratio);

        final FilterItemHolder holder = new FilterItemHolder(
                view_dispatch,
                y_aspect_ratio,
                ratio,
                itemClickListener,
                description
        );

        // The sizes are written into the view's existing layout params, which it already has from
        // the inflated layout.
        final View itemView = holder.itemView;

        itemView.getLayoutParams().width = tempInt1;

        itemView.getLayoutParams().height = tempInt2;

        // Appending keeps ratioItems in call order, which is what makes index 0 the 1:1 item.
        this.ratioItems.add(holder);
    }
}
