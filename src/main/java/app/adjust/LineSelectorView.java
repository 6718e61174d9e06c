/*
 * Edits a list of lines one at a time, each line holding two numbers in lineList and a color in
 * colorList. setMaxLine rebuilds both lists with maxLine entries and puts the selection at 0. The
 * three buttons act through PanelClickListener; prevButton's StepChangeHandler lowers
 * selectedIndex and calls updateButtons, which loads the selected entry into the height and width
 * bars and then enables or dims prevButton and moreButton. Width bar changes are written back into
 * lineList by StepChangeHandler.
 */
package app.adjust;

import callback.PairCallback;
import callback.ValueCallback;
import checks.Preconditions;
import app.imageedit.listener.DispatchCallback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import dan.prod.image.ui.view.SeekBarView;

import java.util.ArrayList;

public final class LineSelectorView extends OverlayPanel {
    public ValueCallback colorAction;
    public final SeekBarView heightBar;
    public PairCallback lineAction;
    public final AppCompatImageView moreButton;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView prevButton;
    public ValueCallback selectAction;
    public int selectedIndex;
    public final SeekBarView widthBar;
    /**
     * Runs parallel to lineList, so index k holds the color for line k; setMaxLine rebuilds both
     * lists together and reset empties both.
     */
    public final ArrayList colorList = new ArrayList();
    /**
     * Each r4.d holds the values shown in heightBar (x) and widthBar (y) for one line.
     */
    public final ArrayList lineList = new ArrayList();
    /**
     * The line count last set by setMaxLine; reset puts it back to 0, so the next setMaxLine with
     * a positive count always rebuilds.
     */
    public int maxLine = 0;

    public LineSelectorView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(2131558556, this);
        this.nextButton = (AppCompatImageView) findViewById(2131362062);
        this.widthBar = (SeekBarView) findViewById(2131362326);
        this.prevButton = (AppCompatImageView) findViewById(2131362083);
        this.moreButton = (AppCompatImageView) findViewById(2131362077);
        this.heightBar = (SeekBarView) findViewById(2131362331);
        // Must follow the findViewById calls above, since reset uses both bars and two of the
        // buttons.
        reset();
        this.prevButton.setOnClickListener(new PanelClickListener(this, 0));
        this.moreButton.setOnClickListener(new PanelClickListener(this, 1));
        this.nextButton.setOnClickListener(new PanelClickListener(this, 2));
        View closeView = findViewById(2131362060);
        Preconditions.checkExpression(closeView, "findViewById(...)");
        setClose(closeView);
        this.heightBar.setChangedAction(new DispatchCallback(21, this));
        this.widthBar.setChangedAction(new StepChangeHandler(this));
    }

    public static final void updateButtons(LineSelectorView lineSelectorView) {
        // Precondition: selectedIndex must be a valid index into lineList, otherwise get throws;
        // with an empty list no index is valid.
        Object obj = lineSelectorView.lineList.get(lineSelectorView.selectedIndex);
        Preconditions.checkExpression(obj, "get(...)");
        r4.d bitmapLayer = (r4.d) obj;
        ValueCallback valueCallback = lineSelectorView.selectAction;
        if (valueCallback != null) {
            // selectAction is told first, and then the bars show the entry's x and y.
            valueCallback.onValueChanged(lineSelectorView.selectedIndex);
        }
        lineSelectorView.heightBar.setValue(((Number) bitmapLayer.x).intValue());
        lineSelectorView.widthBar.setValue(((Number) bitmapLayer.y).intValue());
        boolean z = lineSelectorView.selectedIndex > 0;
        AppCompatImageView appCompatImageView = lineSelectorView.prevButton;
        Preconditions.checkParameter(appCompatImageView, "view");
        appCompatImageView.setEnabled(z);
        appCompatImageView.setAlpha(z ? 1.0f : 0.4f);
        // Example with maxLine 3: index 0 disables prevButton and enables moreButton, while index
        // 2 enables prevButton and disables moreButton. nextButton is left as it is.
        boolean z2 = lineSelectorView.selectedIndex < lineSelectorView.maxLine + (-1);
        AppCompatImageView appCompatImageView2 = lineSelectorView.moreButton;
        Preconditions.checkParameter(appCompatImageView2, "view");
        appCompatImageView2.setEnabled(z2);
        appCompatImageView2.setAlpha(z2 ? 1.0f : 0.4f);
    }

    public final boolean hasSelection() {
        int i = this.selectedIndex;
        // Example: with size 3 this is true for 0, 1 and 2, and false for -1 and 3; with an empty
        // list it is false for every index.
        return i > -1 && i < this.lineList.size();
    }

    public final void reset() {
        // Only moreButton and prevButton are dimmed to 0.4 alpha here; nextButton's state is
        // untouched.
        this.heightBar.setRange(2, 4);
        this.widthBar.setRange(2, 4);
        this.maxLine = 0;
        this.selectedIndex = 0;
        this.lineList.clear();
        this.colorList.clear();
        AppCompatImageView appCompatImageView = this.moreButton;
        Preconditions.checkParameter(appCompatImageView, "view");
        appCompatImageView.setEnabled(false);
        appCompatImageView.setAlpha(0.4f);
        AppCompatImageView appCompatImageView2 = this.prevButton;
        Preconditions.checkParameter(appCompatImageView2, "view");
        appCompatImageView2.setEnabled(false);
        appCompatImageView2.setAlpha(0.4f);
    }

    public final void setColorAction(ValueCallback action) {
        Preconditions.checkParameter(action, "action");
        this.colorAction = action;
    }

    public final void setLineAction(PairCallback action) {
        Preconditions.checkParameter(action, "action");
        this.lineAction = action;
    }

    public final void setMaxLine(int i) {
        // The same count keeps the existing entries, selection and colors; any other count
        // discards them all.
        if (i == this.maxLine) {
            return;
        }
        this.lineList.clear();
        this.colorList.clear();
        this.maxLine = i;
        this.selectedIndex = 0;
        int i2 = 0;
        while (true) {
            if (!(i2 < i)) {
                break;
            }
            // Every new line starts at 2 for both values and gets the same color resource.
            Integer numValueOf = 2;
            this.lineList.add(new r4.d(numValueOf, numValueOf));
            this.colorList.add(Integer.valueOf(2131099701));
            i2++;
        }
        boolean z = this.selectedIndex > 0;
        AppCompatImageView appCompatImageView = this.prevButton;
        Preconditions.checkParameter(appCompatImageView, "view");
        appCompatImageView.setEnabled(z);
        appCompatImageView.setAlpha(z ? 1.0f : 0.4f);
        // With one line this is 0 < 0, so moreButton is disabled; with a count of 0 or less the
        // lists stay empty and hasSelection returns false.
        boolean z2 = this.selectedIndex < this.maxLine + (-1);
        AppCompatImageView appCompatImageView2 = this.moreButton;
        Preconditions.checkParameter(appCompatImageView2, "view");
        appCompatImageView2.setEnabled(z2);
        appCompatImageView2.setAlpha(z2 ? 1.0f : 0.4f);
    }

    public final void setSelectAction(ValueCallback action) {
        Preconditions.checkParameter(action, "action");
        this.selectAction = action;
    }

    public final void setSelectColor(int color) {
        // When the selection is out of range, including when the list is empty, this does nothing
        // instead of throwing.
        if (hasSelection()) {
            this.colorList.set(this.selectedIndex, Integer.valueOf(color));
        }
    }
}
