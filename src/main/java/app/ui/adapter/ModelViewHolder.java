package app.ui.adapter;

import android.view.View;

import n0.W_2;

/**
 * Base holder. Every subclass stores its bound item in model during bind.
 */
public abstract class ModelViewHolder extends W_2 {
    // item currently bound to this holder
    public Object model;

    /**
     * Each subclass casts obj to its own item type, so the wrong type throws ClassCastException.
     */
    public abstract void bind(Object obj);

    public ModelViewHolder(View view) {
        super(view);
    }
}
