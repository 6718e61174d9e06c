/*
 * Maps a checked radio button id to an action on the owner panel. Kind 0 turns matrix radio ids
 * into grid sizes on a MatrixPanel, and every other kind sets the shape mode of a
 * SphereOptionsView and applies it again. The owner is cast in each branch, so the kind must match
 * the panel passed in.
 */
package app.adjust;

import android.widget.RadioGroup;

import dan.prod.image.R;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    // 0: matrix size choice on a MatrixPanel, otherwise shape choice on a SphereOptionsView.
    public final int kind;

    public final SlidingPanelView owner;

    public RadioCheckListener(SlidingPanelView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.kind) {
            case 0:
                MatrixPanel matrixPanel = (MatrixPanel) this.owner;
                // The ids map to sizes 0 and 2 to 8; any other id, such as -1 when the group is
                // cleared, makes no call.
                if (checkedId == R.id.matrixRadio0) {
                    matrixPanel.updateMatrixSize(0);
                    return;
                }
                if (checkedId == R.id.matrixRadio2) {
                    matrixPanel.updateMatrixSize(2);
                    return;
                }
                if (checkedId == R.id.matrixRadio3) {
                    matrixPanel.updateMatrixSize(3);
                    return;
                }
                if (checkedId == R.id.matrixRadio4) {
                    matrixPanel.updateMatrixSize(4);
                    return;
                }
                if (checkedId == R.id.matrixRadio5) {
                    matrixPanel.updateMatrixSize(5);
                    return;
                }
                if (checkedId == R.id.matrixRadio6) {
                    matrixPanel.updateMatrixSize(6);
                    return;
                }
                if (checkedId == R.id.matrixRadio7) {
                    matrixPanel.updateMatrixSize(7);
                    return;
                } else if (checkedId == R.id.matrixRadio8) {
                    matrixPanel.updateMatrixSize(8);
                    return;
                } else {
                    return;
                }
            default:
                SphereOptionsView sphereOptionsView = (SphereOptionsView) this.owner;
                // Square gives mode 2, rectangle 1 and planet 3; any other id keeps the current
                // mode, but apply still runs.
                if (checkedId == R.id.radioSquare) {
                    sphereOptionsView.mode = 2;
                } else {
                    if (checkedId == R.id.radioRectangle) {
                        sphereOptionsView.mode = 1;
                    } else if (checkedId == R.id.radioPlanet) {
                        sphereOptionsView.mode = 3;
                    }
                }
                sphereOptionsView.apply();
                return;
        }
    }
}
