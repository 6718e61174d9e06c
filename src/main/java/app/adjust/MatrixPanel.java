/*
 * Inflates a panel for choosing a grid size with radio buttons and a border width with a slider,
 * plus a collage icon and a close button. Radio choices reach updateMatrixSize through
 * RadioCheckListener kind 0, which notifies matrixAction only when the size really changes.
 * setMatrixSize sets the radios from code without that notification. setCollage switches between
 * two border baselines and shows or hides the collage icon.
 */
package app.adjust;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.imageedit.handler.ClickDispatcher;
import callback.Action;
import callback.ValueCallback;
import dan.prod.image.R;
import dan.prod.image.ui.view.SeekBarView;

public final class MatrixPanel extends SlidingPanelView {

    public ValueCallback borderAction;

    public Action colorAction;

    public ValueCallback matrixAction;

    /**
     * Border baseline for the bar: 2 in collage mode, 10 otherwise.
     */
    public int collageSize = 2;

    /**
     * Current grid size, 0 until it is set; only the values 0 and 2 to 8 have radio buttons.
     */
    public int matrixSize;

    public final RadioButton matrixRadio0;

    public final RadioButton matrixRadio2;

    public final RadioButton matrixRadio3;

    public final RadioButton matrixRadio4;

    public final RadioButton matrixRadio5;

    public final RadioButton matrixRadio6;

    public final RadioButton matrixRadio7;

    public final RadioButton matrixRadio8;

    public final SeekBarView borderBar;

    public final ImageView collageIcon;

    public MatrixPanel(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.panel_matrix_effect, this);

        borderBar = (SeekBarView) findViewById(R.id.seekBarBorder);
        matrixRadio0 = (RadioButton) findViewById(R.id.matrixRadio0);
        matrixRadio2 = (RadioButton) findViewById(R.id.matrixRadio2);
        matrixRadio3 = (RadioButton) findViewById(R.id.matrixRadio3);
        matrixRadio4 = (RadioButton) findViewById(R.id.matrixRadio4);
        matrixRadio5 = (RadioButton) findViewById(R.id.matrixRadio5);
        matrixRadio6 = (RadioButton) findViewById(R.id.matrixRadio6);
        matrixRadio7 = (RadioButton) findViewById(R.id.matrixRadio7);
        matrixRadio8 = (RadioButton) findViewById(R.id.matrixRadio8);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.matrixRadioGroup);
        collageIcon = (ImageView) findViewById(R.id.collageIcon);

        View findViewById = findViewById(R.id.btnClose);
        setClose(findViewById);

        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
        collageIcon.setOnClickListener(new ClickDispatcher(21, this));
    }

    /**
     * Shows or hides the three largest size choices; 0 is View.VISIBLE and 8 is View.GONE, so
     * hidden buttons take no space.
     */
    public final void setExtraVisible(boolean z) {
        RadioButton radioButton = this.matrixRadio6;
        if (radioButton != null) {
            radioButton.setVisibility(z ? 0 : 8);
        }
        RadioButton radioButton2 = this.matrixRadio7;
        if (radioButton2 != null) {
            radioButton2.setVisibility(z ? 0 : 8);
        }
        RadioButton radioButton3 = this.matrixRadio8;
        if (radioButton3 != null) {
            radioButton3.setVisibility(z ? 0 : 8);
        }
    }

    public final void updateMatrixSize(int i) {
        // The callback fires before the field is updated, so getMatrixSize still returns the old
        // size during the call; picking the same size twice calls it only once.
        if (this.matrixSize != i) {
            ValueCallback valueCallback = this.matrixAction;
            if (valueCallback != null) {
                valueCallback.onValue(Integer.valueOf(i));
            }
            this.matrixSize = i;
        }
    }

    public final int getBorder() {
        return borderBar.getValue();
    }

    public final int getMatrixSize() {
        return this.matrixSize;
    }

    public final void setBorderAction(ValueCallback valueCallback) {
        this.borderAction = valueCallback;
        // The bar's value is the width of the collage's lines.
        borderBar.setChangedAction(valueCallback);
    }

    public final void setCollage(boolean z) {
        // Collage mode shows the icon; otherwise the icon becomes View.INVISIBLE (4) and still
        // takes its space. The bar then gets the baseline as both base and value, for example 10
        // and 10 outside collage mode.
        this.collageSize = z ? 2 : 10;
        ImageView imageView = this.collageIcon;
        if (imageView != null) {
            imageView.setVisibility(z ? 0 : 4);
        }
        SeekBarView seekBarView = this.borderBar;
        int i = this.collageSize;
        seekBarView.setBaseAndValue(i, i);
    }

    public final void setColorAction(Action action) {
        this.colorAction = action;
    }

    public final void setMatrixAction(ValueCallback valueCallback) {
        this.matrixAction = valueCallback;
    }

    public final void setMatrixSize(int i) {
        // The size is stored before the radios are checked, so if the radio group reports the
        // change back, updateMatrixSize finds no change and does not call matrixAction.
        this.matrixSize = i;
        RadioButton radioButton = this.matrixRadio0;
        boolean z = false;
        radioButton.setChecked(i == 0);
        this.matrixRadio2.setChecked(i == 2);
        this.matrixRadio3.setChecked(i == 3);
        this.matrixRadio4.setChecked(i == 4);
        this.matrixRadio5.setChecked(i == 5);
        this.matrixRadio6.setChecked(i == 6);
        this.matrixRadio7.setChecked(i == 7);
        RadioButton radioButton2 = this.matrixRadio8;
        // Each radio is checked only for its own size, so a size of 1, which has no button, leaves
        // all of them unchecked.
        if (i == 8) {
            z = true;
        }
        radioButton2.setChecked(z);
    }
}
