package app.widget.util;

/** Hears a dragged sheet: its position while it slides, drag state changes and where it settles. */
public interface DragCallback {
    void onSlide(int position, float slideOffset);

    void onDragStateChanged(int newState);

    void onSettle(int newState);
}
