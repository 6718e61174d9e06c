/*
 * Abstract base for Marker implementations that adds no members of its own.
 */
package app.collect.util;

import app.markers.Marker;

public abstract class AbstractMarker implements Marker {}
