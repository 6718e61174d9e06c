/*
 * Builds a sliding panel with two tabs, a grid of color palettes and a list of gradient swatches,
 * and fills both with fixed data in the constructor. Each show method picks a tab with selectTab,
 * sets the option panel's visibility and the title, moves the adapter selections and calls show
 * last. Tab and badge clicks go to EditBackgroundClickListener with indexes 0, 1 and 2. Item
 * clicks go through dispatchers built with this view. getGradientId and findGradient read back the
 * gradient adapter's selection and items.
 */
package dan.prod.image.ui.edit;

import app.ui.adapter.ColorGridAdapter;
import app.ui.adapter.SwatchAdapter;
import app.adjust.EditBackgroundClickListener;
import app.adjust.SlidingPanelView;
import callback.Action;
import callback.ValueCallback;
import app.dispatch2.ActionDispatcher;
import gradient.GradientUtils;
import editor.PhotoPageView;
import app.imageedit.model.ColorPalette;
import app.collect.util.ViewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dan.prod.image.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EditBackgroundView
        extends SlidingPanelView {
    public static final int DEFAULT_VALUE = 0;

    public final RecyclerView paletteRecycler;
    public final RecyclerView gradientRecycler;
    public final TextView colorTab;
    public final TextView gradientTab;
    public final ImageView gradientBadge;
    public final View optionPanel;
    public final TextView titleLabel;

    public final ColorGridAdapter paletteAdapter;
    public final SwatchAdapter gradientAdapter;

    public Action adjustAction;
    public ValueCallback colorAction;
    public ValueCallback gradientAction;

    public EditBackgroundView(final Context context,
                              final AttributeSet attributeSet) {
        // Passing 4 leaves bit 2 clear (4 & 2 is 0), so this constructor keeps the attribute set.
        this(context, attributeSet, 4);
    }

    /**
     * The suppressed warning comes from the unchecked list casts passed to the two adapters'
     * setItems.
     */
    @SuppressWarnings("unchecked")
    public EditBackgroundView(final Context context,
                              final AttributeSet attributeSet,
                              final int defaultsMask) {
        // Bit 2 of defaultsMask drops the attribute set.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);

        // The layout must be inflated before the lookups below, or findViewById finds nothing and
        // the final fields hold null.
        LayoutInflater.from(context).inflate(R.layout.layout_bg_editor_view, this);

        gradientRecycler = findViewById(R.id.gradient_list);
        paletteRecycler = findViewById(R.id.colorRecycler);
        gradientTab = findViewById(R.id.tabGradient);
        gradientBadge = findViewById(R.id.gradient_badge);
        optionPanel = findViewById(R.id.optionPanel);
        titleLabel = findViewById(R.id.titleLabel);
        colorTab = findViewById(R.id.tabColor);
        // Both adapters are created before setupRecyclerView attaches them and before setItems
        // fills them.
        paletteAdapter = new ColorGridAdapter(new ActionDispatcher(12, this));
        gradientAdapter = new SwatchAdapter(new PhotoPageView(12, this), 2);

        ViewUtils.setupRecyclerView(paletteRecycler, paletteAdapter);
        ViewUtils.setupRecyclerView(gradientRecycler, gradientAdapter);

        // Each int array is one entry for the color grid adapter. The first array has three values
        // and every later one has nine.
        final List<int[]> palettes = new ArrayList<>();

        palettes.add(new int[]{2131100585, 2131100586, 2131099690});
        palettes.add(new int[]{2131100553, 2131100554, 2131100555, 2131100556, 2131100557, 2131100558, 2131100559, 2131100560, 2131100561});
        palettes.add(new int[]{2131100526, 2131100527, 2131100528, 2131100529, 2131100530, 2131100531, 2131100532, 2131100533, 2131100534});
        palettes.add(new int[]{2131100543, 2131100544, 2131100545, 2131100546, 2131100547, 2131100548, 2131100549, 2131100550, 2131100551});
        palettes.add(new int[]{2131099849, 2131099850, 2131099851, 2131099852, 2131099853, 2131099854, 2131099855, 2131099856, 2131099857});
        palettes.add(new int[]{2131099695, 2131099696, 2131099697, 2131099698, 2131099699, 2131099700, 2131099701, 2131099702, 2131099703});
        palettes.add(new int[]{2131100589, 2131100590, 2131100591, 2131100592, 2131100593, 2131100594, 2131100595, 2131100596, 2131100597});
        palettes.add(new int[]{2131100517, 2131100518, 2131100519, 2131100520, 2131100521, 2131100522, 2131100523, 2131100524, 2131100525});
        palettes.add(new int[]{2131099711, 2131099712, 2131099713, 2131099714, 2131099715, 2131099716, 2131099717, 2131099718, 2131099719});
        palettes.add(new int[]{2131099747, 2131099748, 2131099749, 2131099750, 2131099751, 2131099752, 2131099753, 2131099754, 2131099755});
        palettes.add(new int[]{2131100574, 2131100575, 2131100576, 2131100577, 2131100578, 2131100579, 2131100580, 2131100581, 2131100582});
        palettes.add(new int[]{2131099675, 2131099676, 2131099677, 2131099678, 2131099679, 2131099680, 2131099681, 2131099682, 2131099683});
        // The cast goes through List<?> because the palettes are held as a List<int[]> built here
        // and handed over unchecked.
        paletteAdapter.setItems((List<int[]>) (List<?>) palettes);

        final Resources resources = getResources();

        // This raw list is passed unchecked to the gradient adapter. findGradient casts every item
        // back to ColorPalette, so only ColorPalette objects may be added.
        final ArrayList gradients = new ArrayList<>();

        // The first entry has an empty color array and id 0, and it sits at the head of the
        // gradient list.
        gradients.add(new ColorPalette(new int[0], 0));

        // Each call continues from the id returned by the previous one.
        int gradientId = GradientUtils.addGradient(0, gradients,
                resources.getColor(2131099836, null), resources.getColor(2131099835, null));
        gradientId = GradientUtils.addGradient(gradientId, gradients,
                resources.getColor(2131099813, null), resources.getColor(2131099812, null));
        gradientId = GradientUtils.addGradient(gradientId, gradients,
                resources.getColor(2131099818, null), resources.getColor(2131099817, null));
        gradientId = GradientUtils.addGradient(gradientId, gradients,
                resources.getColor(2131099808, null), resources.getColor(2131099807, null));
        gradientId = GradientUtils.addGradient(gradientId, gradients,
                resources.getColor(2131099803, null), resources.getColor(2131099802, null));
        gradientId = GradientUtils.addGradient(gradientId, gradients,
                resources.getColor(2131099831, null), resources.getColor(2131099830, null));
        gradientId = GradientUtils.addGradient(gradientId, gradients,
                resources.getColor(2131099829, null), resources.getColor(2131099828, null));
        gradientId = GradientUtils.addGradient(gradientId, gradients,
                resources.getColor(2131099823, null), resources.getColor(2131099822, null));
        gradientId = GradientUtils.addGradient(gradientId, gradients,
                resources.getColor(2131099827, null), resources.getColor(2131099826, null));
        gradientId = GradientUtils.addGradient(gradientId, gradients,
                resources.getColor(2131099825, null), resources.getColor(2131099824, null));

        // The five three-color entries take ids counted on from the last id returned by
        // addGradient. If that id is n, they get n+1 through n+5, and they follow every two-color
        // gradient in the list.
        gradients.add(new ColorPalette(new int[]{
                resources.getColor(2131099816, null),
                resources.getColor(2131099814, null),
                resources.getColor(2131099815, null)
        }, gradientId + 1));
        gradients.add(new ColorPalette(new int[]{
                resources.getColor(2131099821, null),
                resources.getColor(2131099819, null),
                resources.getColor(2131099820, null)
        }, gradientId + 2));
        gradients.add(new ColorPalette(new int[]{
                resources.getColor(2131099811, null),
                resources.getColor(2131099809, null),
                resources.getColor(2131099810, null)
        }, gradientId + 3));
        gradients.add(new ColorPalette(new int[]{
                resources.getColor(2131099834, null),
                resources.getColor(2131099832, null),
                resources.getColor(2131099833, null)
        }, gradientId + 4));
        gradients.add(new ColorPalette(new int[]{
                resources.getColor(2131099806, null),
                resources.getColor(2131099804, null),
                resources.getColor(2131099805, null)
        }, gradientId + 5));

        // The adapter receives the list only after all entries are appended, in the order built
        // above.
        gradientAdapter.setItems(gradients);

        setClose(findViewById(R.id.close));

        // Each listener gets this view and an index: 0 for the color tab, 1 for the gradient tab
        // and 2 for the badge.
        this.colorTab.setOnClickListener(new EditBackgroundClickListener(this, 0));
        this.gradientTab.setOnClickListener(new EditBackgroundClickListener(this, 1));
        this.gradientBadge.setOnClickListener(new EditBackgroundClickListener(this, 2));
    }

    public void setAdjustAction(final Action action) {
        adjustAction = action;
    }

    public void setColorAction(final ValueCallback action) {
        this.colorAction = action;
    }

    public void setGradientAction(final ValueCallback action) {
        this.gradientAction = action;
    }

    /**
     * Shows only the recycler that matches tabIndex and highlights that tab. 0 means colors and 1
     * means gradients. Any other value hides both recyclers and the badge and highlights neither
     * tab. The badge shows only on tab 1 with showBadge true: selectTab(1, true) shows it, while
     * selectTab(0, false) or selectTab(1, false) hide it.
     */
    public void selectTab(final int tabIndex,
                          final boolean showBadge) {
        // Both backgrounds are cleared first, so at most one tab carries the highlight set at the
        // end.
        colorTab.setBackgroundResource(0);

        gradientTab.setBackgroundResource(0);

        int tempInt = (tabIndex == 0) ? 1 : 0;

        if (paletteRecycler != null) {
            // INVISIBLE keeps the hidden list's space in the layout, so switching tabs does not
            // resize the panel.
            paletteRecycler.setVisibility((tempInt != 0) ? View.VISIBLE : View.INVISIBLE);
        }

        tempInt = (tabIndex == 1) ? 1 : 0;

        if (gradientRecycler != null) {
            gradientRecycler.setVisibility((tempInt != 0) ? View.VISIBLE : View.INVISIBLE);
        }

        tempInt = ((tabIndex == 1) && showBadge) ? 1 : 0;

        if (gradientBadge != null) {
            gradientBadge.setVisibility((tempInt != 0) ? View.VISIBLE : View.INVISIBLE);
        }

        // The highlight branch repeats the same tabIndex test used for visibility, so the
        // highlighted tab always matches the visible list.
        tempInt = (tabIndex == 0) ? 1 : 0;

        if (tempInt != 0) {
            colorTab.setBackgroundResource(R.drawable.icon_selected);
        } else if (tabIndex == 1) {
            gradientTab.setBackgroundResource(R.drawable.icon_selected);
        }
    }

    /**
     * Opens the color tab with the option panel visible and sets both selections. viewId goes to
     * the palette grid and gradientValue to the gradient list, so the hidden gradient list already
     * holds its selection when the user switches tabs.
     */
    public void showColors(final int viewId,
                           final int gradientValue) {
        selectTab(0, false);

        if (optionPanel != null) {
            optionPanel.setVisibility(View.VISIBLE);
        }

        paletteAdapter.selectValue(paletteRecycler, viewId);

        titleLabel.setText(getResources().getString(R.string.adjust_tab_color));

        gradientAdapter.updateSelection(gradientRecycler, gradientValue);

        show();
    }

    /**
     * Opens the color tab with the option panel set to GONE, which removes it from layout. Only
     * the palette selection is moved, and the gradient selection stays as it was.
     */
    public void showPalette(final int value) {
        selectTab(0, false);

        if (optionPanel != null) {
            optionPanel.setVisibility(View.GONE);
        }

        titleLabel.setText(getResources().getString(R.string.edit_color_palette));

        paletteAdapter.selectValue(paletteRecycler, value);

        show();
    }

    /**
     * Opens the gradient tab with the badge shown and the option panel gone, and selects viewId in
     * the gradient list.
     */
    public void showGradients(final int viewId) {
        selectTab(1, true);

        if (optionPanel != null) {
            optionPanel.setVisibility(View.GONE);
        }

        titleLabel.setText(getResources().getString(R.string.edit_linear_gradient));

        gradientAdapter.updateSelection(gradientRecycler, viewId);

        show();
    }

    /**
     * Returns the adapter's selectedId field directly, with no lookup or range check.
     */
    public int getGradientId() {
        return gradientAdapter.selectedId;
    }

    /**
     * Scans the gradient items in list order and returns the first whose selectedIndex equals id,
     * or null if none match. Each item is cast to ColorPalette without a type check.
     */
    public ColorPalette findGradient(final int id) {
        for (final Iterator<?> iterator = gradientAdapter.items.iterator(); iterator.hasNext(); ) {
            final ColorPalette colorPalette = (ColorPalette) iterator.next();

            if (id == colorPalette.selectedIndex) {
                return colorPalette;
            }
        }

        return null;
    }
}
