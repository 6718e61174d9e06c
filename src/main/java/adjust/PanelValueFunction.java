package adjust;

import callback.LabelFormatter;
import dan.prod.image.ui.edit.EditShadowView;

/**
 * Label of a panel's bar. Kind 0 is the shadow distance: the bar's value measured from the
 * shadow view's gap, so with gap 12 a value of 20 reads "8".
 */
public final class PanelValueFunction implements LabelFormatter {
    public final int kind;
    public final Object target;

    public PanelValueFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String format(Integer value) {
        if (kind == 0) {
            return String.valueOf(value - ((EditShadowView) target).gapValue);
        }
        return String.valueOf(value);
    }
}
