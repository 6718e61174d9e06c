package model;

/** A shape style picked in StyleOptionsPanel and forwarded to its listener; it carries no values of its own yet. */
public final class ShapeStyle {
}
