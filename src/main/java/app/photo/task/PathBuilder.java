package app.photo.task;

import app.descriptor.FieldDescriptor;
import app.imageedit.model.ControlPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Helpers for the preset layout tables (outlines of ControlPoints in 0..1 coordinates) and for
 * the encoder descriptors' tag chains.
 */
public final class PathBuilder {

    private PathBuilder() {
    }

    /** Adds one point to the outline, which is then done, and starts the next outline. */
    public static ArrayList<ControlPoint> addPointAndNewList(float x, float y, boolean startsSegment, List list) {
        list.add(new ControlPoint(x, y, startsSegment));
        return new ArrayList<>();
    }

    /** Adds two points, (x1, y1) then (x2, y2), to finish the outline and starts the next one. */
    public static ArrayList<ControlPoint> addTwoPointsAndNewList(float x1, float y1, float x2, float y2, List list) {
        list.add(new ControlPoint(x1, y1, false));
        return addPointAndNewList(x2, y2, false, list);
    }

    /** Adds a finished layout to the layout list and starts the first outline of the next one. */
    public static ArrayList<ControlPoint> addAndNewList(List layouts, Object state) {
        layouts.add(state);
        return new ArrayList<>();
    }

    // The tables name the same three steps several ways.

    public static ArrayList<ControlPoint> addSubpath(float x, float y, boolean startsSegment, List list) {
        return addPointAndNewList(x, y, startsSegment, list);
    }

    public static ArrayList<ControlPoint> beginContour(float x, float y, boolean startsSegment, List list) {
        return addPointAndNewList(x, y, startsSegment, list);
    }

    public static ArrayList<ControlPoint> closeOutline(float x, float y, boolean startsSegment, List list) {
        return addPointAndNewList(x, y, startsSegment, list);
    }

    public static ArrayList<ControlPoint> closeShape(float x, float y, boolean startsSegment, List list) {
        return addPointAndNewList(x, y, startsSegment, list);
    }

    public static ArrayList<ControlPoint> createPath(float x, float y, boolean startsSegment, List list) {
        return addPointAndNewList(x, y, startsSegment, list);
    }

    public static ArrayList<ControlPoint> finishPart(float x, float y, boolean startsSegment, List list) {
        return addPointAndNewList(x, y, startsSegment, list);
    }

    public static ArrayList<ControlPoint> subPath(float x, float y, boolean startsSegment, List list) {
        return addPointAndNewList(x, y, startsSegment, list);
    }

    public static ArrayList<ControlPoint> addSubpathAt(float x1, float y1, float x2, float y2, List list) {
        return addTwoPointsAndNewList(x1, y1, x2, y2, list);
    }

    public static ArrayList<ControlPoint> closeOutlineVia(float x1, float y1, float x2, float y2, List list) {
        return addTwoPointsAndNewList(x1, y1, x2, y2, list);
    }

    public static ArrayList<ControlPoint> closeQuad(float x1, float y1, float x2, float y2, List list) {
        return addTwoPointsAndNewList(x1, y1, x2, y2, list);
    }

    public static ArrayList<ControlPoint> extendLine(float x1, float y1, float x2, float y2, List list) {
        return addTwoPointsAndNewList(x1, y1, x2, y2, list);
    }

    public static ArrayList<ControlPoint> finishPartWithTwoPoints(float x1, float y1, float x2, float y2, List list) {
        return addTwoPointsAndNewList(x1, y1, x2, y2, list);
    }

    public static ArrayList<ControlPoint> subPathLine(float x1, float y1, float x2, float y2, List list) {
        return addTwoPointsAndNewList(x1, y1, x2, y2, list);
    }

    public static ArrayList<ControlPoint> addShape(List layouts, Object state) {
        return addAndNewList(layouts, state);
    }

    public static ArrayList<ControlPoint> addShapeAndStartPart(List layouts, Object state) {
        return addAndNewList(layouts, state);
    }

    public static ArrayList<ControlPoint> addState(List layouts, Object state) {
        return addAndNewList(layouts, state);
    }

    public static ArrayList<ControlPoint> appendState(List layouts, Object state) {
        return addAndNewList(layouts, state);
    }

    /** A property: one entry from the annotation type to its value. */
    public static Map<Class, Object> withProperty(Class type, Object value) {
        return Collections.singletonMap(type, value);
    }

    public static Map<Class, Object> withAnnotation(Class type, Object value) {
        return withProperty(type, value);
    }

    public static Map<Class, Object> property(Class type, Object value) {
        return withProperty(type, value);
    }

    /** Wraps a property under the next tag number. */
    public static Map<Integer, Object> nextTag(Object inner, int tag) {
        return Collections.singletonMap(tag, inner);
    }

    public static Map<Integer, Object> withTag(Object inner, int tag) {
        return nextTag(inner, tag);
    }

    /** The descriptor holding the property chain. */
    public static FieldDescriptor build(Map properties) {
        return new FieldDescriptor("", properties);
    }

    public static FieldDescriptor buildDescriptor(Map properties) {
        return build(properties);
    }

    public static FieldDescriptor register(Map properties) {
        return build(properties);
    }

    /** The error for a value that has no encoder. */
    public static IllegalStateException failure(Object value) {
        return new IllegalStateException("No encoder for " + (value == null ? "null" : value.getClass().getName()));
    }

    public static IllegalStateException notEncodable(Object value) {
        return failure(value);
    }

    public static IllegalStateException unsupported(Object value) {
        return failure(value);
    }

    /** prefix + index + middle + size, e.g. "Invalid index 3, size is 3". */
    public static String concat(int index, int size, String prefix, String middle) {
        return prefix + index + middle + size;
    }
}
