/*
 * Bundles a preset's id and name with three parts stored as passed: a curve listener, effect
 * settings and a color matrix. The constructor arguments filterCurve and effectSettings go into
 * the fields curve and levels.
 */
package app.imageedit.model;

import android.graphics.ColorMatrix;

import app.effect.EffectSettings;

import filter.FilterListener;

public final class FilterPreset {
    public final int id;

    public final String name;

    public final FilterListener curve;

    public final EffectSettings levels;

    public final ColorMatrix colorMatrix;

    public FilterPreset(int id, String name, FilterListener filterCurve, EffectSettings effectSettings, ColorMatrix colorMatrix) {
        this.id = id;
        this.name = name;
        this.curve = filterCurve;
        this.levels = effectSettings;
        this.colorMatrix = colorMatrix;
    }
}
