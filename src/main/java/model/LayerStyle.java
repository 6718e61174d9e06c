package model;

/** A layer style picked in StylePanel and handed to the blend slice layer; it carries no values of its own yet. */
public final class LayerStyle {
}
