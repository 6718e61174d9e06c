/*
 * Builds five fixed layouts that each split the unit square into eight axis-aligned rectangles,
 * and returns each layout as a ProjectState. Every method follows the same chain. Each rectangle
 * contributes four ControlPoints, and the first of the four is flagged true. The list holding them
 * goes to PathBuilder.createPath, and the next rectangle's corners are appended to whatever list
 * that call returns. The eighth returned list also receives the (true, false) point pairs that
 * trace the inner edges. It is passed alongside a map that pairs indices 0 to 7 with the eight
 * lists, taken in the order they were filled.
 */
package app.collect.util;

import maps.EntryMapBuilder;
import app.photo.task.PathBuilder;
import app.imageedit.model.ControlPoint;
import app.imageedit.model.ProjectState;
import java.util.ArrayList;

/**
 * Declared abstract and holding only static methods, so callers never instantiate it and reach
 * each layout through its static factory method. The methods share no state, and each call builds
 * all of its lists from scratch.
 */
public abstract class ShapeFactory {

    /**
     * Rectangles: a left strip 0.3 wide at full height, a top band from x 0.3 to 1, a two by two
     * block of 0.2 squares spanning x 0.3 to 0.7 and y 0.3 to 0.7, a right block from x 0.7 to 1
     * over that middle band, and a bottom band. The areas add up as 0.3 + 0.21 + 4 × 0.04 + 0.12 +
     * 0.21 = 1.0, so together they cover the square without overlapping.
     */
    public static ProjectState createLevelTen() {
        // Holds rectangle 0, the strip from (0, 0) to (0.3, 1), and becomes the entry at index 0
        // of the map.
        ArrayList<ControlPoint> points = new ArrayList<>();
        // Corners go in the same order in every method: the minimum corner with flag true, then
        // along x, then the opposite corner, then back along y. The true flag therefore marks
        // where each rectangle's four points begin.
        points.add(new ControlPoint(0.0f, 0.0f, true));
        points.add(new ControlPoint(0.3f, 0.0f, false));
        points.add(new ControlPoint(0.3f, 1.0f, false));
        points.add(new ControlPoint(0.0f, 1.0f, false));
        // The two coordinates passed here always repeat the true-flagged corner of the rectangle
        // just appended, and the third argument is false at every call site. The returned list,
        // not the one passed in, is the one extended next.
        ArrayList<ControlPoint> controlPoints1 = PathBuilder.createPath(
                0.0f, 0.0f, false, points);
        // Rectangle 1 is the top band from (0.3, 0) to (1, 0.3). It sits to the right of the strip
        // and starts where the strip's top-right corner is.
        controlPoints1.add(new ControlPoint(0.3f, 0.0f, true));
        controlPoints1.add(new ControlPoint(1.0f, 0.0f, false));
        controlPoints1.add(new ControlPoint(1.0f, 0.3f, false));
        controlPoints1.add(new ControlPoint(0.3f, 0.3f, false));
        ArrayList<ControlPoint> controlPoints2 = PathBuilder.createPath(
                0.3f, 0.0f, false, controlPoints1);
        // Rectangles 2 through 5 are 0.2 squares laid out in a 2 by 2 grid whose inner lines are x
        // = 0.5 and y = 0.5. Their order is top-left, top-right, bottom-left, bottom-right.
        controlPoints2.add(new ControlPoint(0.3f, 0.3f, true));
        controlPoints2.add(new ControlPoint(0.5f, 0.3f, false));
        controlPoints2.add(new ControlPoint(0.5f, 0.5f, false));
        controlPoints2.add(new ControlPoint(0.3f, 0.5f, false));
        ArrayList<ControlPoint> controlPoints3 = PathBuilder.createPath(
                0.3f, 0.3f, false, controlPoints2);
        controlPoints3.add(new ControlPoint(0.5f, 0.3f, true));
        controlPoints3.add(new ControlPoint(0.7f, 0.3f, false));
        controlPoints3.add(new ControlPoint(0.7f, 0.5f, false));
        controlPoints3.add(new ControlPoint(0.5f, 0.5f, false));
        ArrayList<ControlPoint> controlPoints4 = PathBuilder.createPath(
                0.5f, 0.3f, false, controlPoints3);
        controlPoints4.add(new ControlPoint(0.3f, 0.5f, true));
        controlPoints4.add(new ControlPoint(0.5f, 0.5f, false));
        controlPoints4.add(new ControlPoint(0.5f, 0.7f, false));
        controlPoints4.add(new ControlPoint(0.3f, 0.7f, false));
        ArrayList<ControlPoint> controlPoints5 = PathBuilder.createPath(
                0.3f, 0.5f, false, controlPoints4);
        controlPoints5.add(new ControlPoint(0.5f, 0.5f, true));
        controlPoints5.add(new ControlPoint(0.7f, 0.5f, false));
        controlPoints5.add(new ControlPoint(0.7f, 0.7f, false));
        controlPoints5.add(new ControlPoint(0.5f, 0.7f, false));
        ArrayList<ControlPoint> controlPoints6 = PathBuilder.createPath(
                0.5f, 0.5f, false, controlPoints5);
        // Rectangle 6 spans x 0.7 to 1 and y 0.3 to 0.7, which closes the middle band to the right
        // of the 0.2 squares.
        controlPoints6.add(new ControlPoint(0.7f, 0.3f, true));
        controlPoints6.add(new ControlPoint(1.0f, 0.3f, false));
        controlPoints6.add(new ControlPoint(1.0f, 0.7f, false));
        controlPoints6.add(new ControlPoint(0.7f, 0.7f, false));
        ArrayList<ControlPoint> controlPoints7 = PathBuilder.createPath(
                0.7f, 0.3f, false, controlPoints6);
        // Rectangle 7 is the bottom band from (0.3, 0.7) to (1, 1). It is the last rectangle, so
        // the list returned for it is the one that also gets the edge pairs.
        controlPoints7.add(new ControlPoint(0.3f, 0.7f, true));
        controlPoints7.add(new ControlPoint(1.0f, 0.7f, false));
        controlPoints7.add(new ControlPoint(1.0f, 1.0f, false));
        controlPoints7.add(new ControlPoint(0.3f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints8 = PathBuilder.createPath(
                0.3f, 0.7f, false, controlPoints7);

        // Each true point followed by a false point forms one segment lying on an edge where two
        // rectangles meet. One example is (0.3, 0) to (0.3, 1), the boundary between the strip and
        // everything to its right. There are seven pairs, and none runs along the square's outer
        // border.
        controlPoints8.add(new ControlPoint(0.3f, 0.0f, true));
        controlPoints8.add(new ControlPoint(0.3f, 1.0f, false));
        controlPoints8.add(new ControlPoint(0.3f, 0.3f, true));
        controlPoints8.add(new ControlPoint(1.0f, 0.3f, false));
        controlPoints8.add(new ControlPoint(0.5f, 0.3f, true));
        controlPoints8.add(new ControlPoint(0.5f, 0.7f, false));
        controlPoints8.add(new ControlPoint(0.7f, 0.3f, true));
        controlPoints8.add(new ControlPoint(0.7f, 0.7f, false));
        controlPoints8.add(new ControlPoint(0.3f, 0.7f, true));
        controlPoints8.add(new ControlPoint(1.0f, 0.7f, false));
        controlPoints8.add(new ControlPoint(0.5f, 0.3f, true));
        controlPoints8.add(new ControlPoint(0.5f, 0.7f, false));
        controlPoints8.add(new ControlPoint(0.3f, 0.5f, true));
        controlPoints8.add(new ControlPoint(0.7f, 0.5f, false));
        // The first argument is 10 and the full final list comes second. Indices 0 to 7 match the
        // rectangle numbering, so index k holds the list that received rectangle k's corners as
        // its last four added points.
        return new ProjectState(10, controlPoints8,
                EntryMapBuilder.build(new r4.d[]{
                        new r4.d(0, points),
                        new r4.d(1, controlPoints1),
                        new r4.d(2, controlPoints2),
                        new r4.d(3, controlPoints3),
                        new r4.d(4, controlPoints4),
                        new r4.d(5, controlPoints5),
                        new r4.d(6, controlPoints6),
                        new r4.d(7, controlPoints7)}));
    }

    /**
     * Rectangles: a left column 0.3 wide cut into three stacked cells, a middle column from x 0.3
     * to 0.7 cut at y 0.5, and a right column cut like the left one. The column areas add up as
     * 0.3 + 0.4 + 0.3 = 1.0.
     */
    public static ProjectState createLevelEleven() {
        ArrayList<ControlPoint> points = new ArrayList<>();
        points.add(new ControlPoint(0.0f, 0.0f, true));
        points.add(new ControlPoint(0.3f, 0.0f, false));
        // The values 0.334 and 0.667 are repeated exactly in both side columns and in the edge
        // pairs, so shared edges line up only as long as every occurrence stays identical.
        points.add(new ControlPoint(0.3f, 0.334f, false));
        points.add(new ControlPoint(0.0f, 0.334f, false));
        ArrayList<ControlPoint> controlPoints1 = PathBuilder.createPath(
                0.0f, 0.0f, false, points);
        controlPoints1.add(new ControlPoint(0.0f, 0.334f, true));
        controlPoints1.add(new ControlPoint(0.3f, 0.334f, false));
        controlPoints1.add(new ControlPoint(0.3f, 0.667f, false));
        controlPoints1.add(new ControlPoint(0.0f, 0.667f, false));
        ArrayList<ControlPoint> controlPoints2 = PathBuilder.createPath(
                0.0f, 0.334f, false, controlPoints1);
        controlPoints2.add(new ControlPoint(0.0f, 0.667f, true));
        controlPoints2.add(new ControlPoint(0.3f, 0.667f, false));
        controlPoints2.add(new ControlPoint(0.3f, 1.0f, false));
        controlPoints2.add(new ControlPoint(0.0f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints3 = PathBuilder.createPath(
                0.0f, 0.667f, false, controlPoints2);
        // Rectangles 3 and 4 are the middle column's halves, from (0.3, 0) to (0.7, 0.5) and from
        // (0.3, 0.5) to (0.7, 1). They are cut at 0.5, unlike the side columns.
        controlPoints3.add(new ControlPoint(0.3f, 0.0f, true));
        controlPoints3.add(new ControlPoint(0.7f, 0.0f, false));
        controlPoints3.add(new ControlPoint(0.7f, 0.5f, false));
        controlPoints3.add(new ControlPoint(0.3f, 0.5f, false));
        ArrayList<ControlPoint> controlPoints4 = PathBuilder.createPath(
                0.3f, 0.0f, false, controlPoints3);
        controlPoints4.add(new ControlPoint(0.3f, 0.5f, true));
        controlPoints4.add(new ControlPoint(0.7f, 0.5f, false));
        controlPoints4.add(new ControlPoint(0.7f, 1.0f, false));
        controlPoints4.add(new ControlPoint(0.3f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints5 = PathBuilder.createPath(
                0.3f, 0.5f, false, controlPoints4);
        // Rectangles 5 to 7 mirror the left column across x 0.7 to 1, using the same y cuts at
        // 0.334 and 0.667.
        controlPoints5.add(new ControlPoint(0.7f, 0.0f, true));
        controlPoints5.add(new ControlPoint(1.0f, 0.0f, false));
        controlPoints5.add(new ControlPoint(1.0f, 0.334f, false));
        controlPoints5.add(new ControlPoint(0.7f, 0.334f, false));
        ArrayList<ControlPoint> controlPoints6 = PathBuilder.createPath(
                0.7f, 0.0f, false, controlPoints5);
        controlPoints6.add(new ControlPoint(0.7f, 0.334f, true));
        controlPoints6.add(new ControlPoint(1.0f, 0.334f, false));
        controlPoints6.add(new ControlPoint(1.0f, 0.667f, false));
        controlPoints6.add(new ControlPoint(0.7f, 0.667f, false));
        ArrayList<ControlPoint> controlPoints7 = PathBuilder.createPath(
                0.7f, 0.334f, false, controlPoints6);
        controlPoints7.add(new ControlPoint(0.7f, 0.667f, true));
        controlPoints7.add(new ControlPoint(1.0f, 0.667f, false));
        controlPoints7.add(new ControlPoint(1.0f, 1.0f, false));
        controlPoints7.add(new ControlPoint(0.7f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints8 = PathBuilder.createPath(
                0.7f, 0.667f, false, controlPoints7);

        // There are seven segments: the two full-height column lines at x = 0.3 and x = 0.7, the
        // two cuts in each side column, and the single middle cut from (0.3, 0.5) to (0.7, 0.5).
        controlPoints8.add(new ControlPoint(0.3f, 0.0f, true));
        controlPoints8.add(new ControlPoint(0.3f, 1.0f, false));
        controlPoints8.add(new ControlPoint(0.0f, 0.334f, true));
        controlPoints8.add(new ControlPoint(0.3f, 0.334f, false));
        controlPoints8.add(new ControlPoint(0.0f, 0.667f, true));
        controlPoints8.add(new ControlPoint(0.3f, 0.667f, false));
        controlPoints8.add(new ControlPoint(0.3f, 0.5f, true));
        controlPoints8.add(new ControlPoint(0.7f, 0.5f, false));
        controlPoints8.add(new ControlPoint(0.7f, 0.334f, true));
        controlPoints8.add(new ControlPoint(1.0f, 0.334f, false));
        controlPoints8.add(new ControlPoint(0.7f, 0.667f, true));
        controlPoints8.add(new ControlPoint(1.0f, 0.667f, false));
        controlPoints8.add(new ControlPoint(0.7f, 0.0f, true));
        controlPoints8.add(new ControlPoint(0.7f, 1.0f, false));
        // The first argument is 11. The map pairs index k with the list that received rectangle k,
        // just as in the other methods.
        return new ProjectState(11, controlPoints8,
                EntryMapBuilder.build(new r4.d[]{
                        new r4.d(0, points),
                        new r4.d(1, controlPoints1),
                        new r4.d(2, controlPoints2),
                        new r4.d(3, controlPoints3),
                        new r4.d(4, controlPoints4),
                        new r4.d(5, controlPoints5),
                        new r4.d(6, controlPoints6),
                        new r4.d(7, controlPoints7)}));
    }

    /**
     * A 0.75 square fills the top-left corner. Three 0.25 cells stack down its right side and four
     * 0.25 cells run along the bottom, so the areas add up as 0.5625 + 3 × 0.0625 + 4 × 0.0625 =
     * 1.0.
     */
    public static ProjectState createLevelSeven() {
        ArrayList<ControlPoint> points = new ArrayList<>();
        // Rectangle 0 is the large square from (0, 0) to (0.75, 0.75), and it alone covers more
        // than half the area.
        points.add(new ControlPoint(0.0f, 0.0f, true));
        points.add(new ControlPoint(0.75f, 0.0f, false));
        points.add(new ControlPoint(0.75f, 0.75f, false));
        points.add(new ControlPoint(0.0f, 0.75f, false));
        ArrayList<ControlPoint> controlPoints1 = PathBuilder.createPath(
                0.0f, 0.0f, false, points);
        // Rectangles 1 to 3 are the right column cells at y 0 to 0.25, 0.25 to 0.5 and 0.5 to
        // 0.75, each from x 0.75 to 1.
        controlPoints1.add(new ControlPoint(0.75f, 0.0f, true));
        controlPoints1.add(new ControlPoint(1.0f, 0.0f, false));
        controlPoints1.add(new ControlPoint(1.0f, 0.25f, false));
        controlPoints1.add(new ControlPoint(0.75f, 0.25f, false));
        ArrayList<ControlPoint> controlPoints2 = PathBuilder.createPath(
                0.75f, 0.0f, false, controlPoints1);
        controlPoints2.add(new ControlPoint(0.75f, 0.25f, true));
        controlPoints2.add(new ControlPoint(1.0f, 0.25f, false));
        controlPoints2.add(new ControlPoint(1.0f, 0.5f, false));
        controlPoints2.add(new ControlPoint(0.75f, 0.5f, false));
        ArrayList<ControlPoint> controlPoints3 = PathBuilder.createPath(
                0.75f, 0.25f, false, controlPoints2);
        controlPoints3.add(new ControlPoint(0.75f, 0.5f, true));
        controlPoints3.add(new ControlPoint(1.0f, 0.5f, false));
        controlPoints3.add(new ControlPoint(1.0f, 0.75f, false));
        controlPoints3.add(new ControlPoint(0.75f, 0.75f, false));
        ArrayList<ControlPoint> controlPoints4 = PathBuilder.createPath(
                0.75f, 0.5f, false, controlPoints3);
        // Rectangles 4 to 7 form the bottom row from left to right, at x 0, 0.25, 0.5 and 0.75,
        // each 0.25 square with y running from 0.75 to 1.
        controlPoints4.add(new ControlPoint(0.0f, 0.75f, true));
        controlPoints4.add(new ControlPoint(0.25f, 0.75f, false));
        controlPoints4.add(new ControlPoint(0.25f, 1.0f, false));
        controlPoints4.add(new ControlPoint(0.0f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints5 = PathBuilder.createPath(
                0.0f, 0.75f, false, controlPoints4);
        controlPoints5.add(new ControlPoint(0.25f, 0.75f, true));
        controlPoints5.add(new ControlPoint(0.5f, 0.75f, false));
        controlPoints5.add(new ControlPoint(0.5f, 1.0f, false));
        controlPoints5.add(new ControlPoint(0.25f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints6 = PathBuilder.createPath(
                0.25f, 0.75f, false, controlPoints5);
        controlPoints6.add(new ControlPoint(0.5f, 0.75f, true));
        controlPoints6.add(new ControlPoint(0.75f, 0.75f, false));
        controlPoints6.add(new ControlPoint(0.75f, 1.0f, false));
        controlPoints6.add(new ControlPoint(0.5f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints7 = PathBuilder.createPath(
                0.5f, 0.75f, false, controlPoints6);
        controlPoints7.add(new ControlPoint(0.75f, 0.75f, true));
        controlPoints7.add(new ControlPoint(1.0f, 0.75f, false));
        controlPoints7.add(new ControlPoint(1.0f, 1.0f, false));
        controlPoints7.add(new ControlPoint(0.75f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints8 = PathBuilder.createPath(
                0.75f, 0.75f, false, controlPoints7);

        // There are seven segments. They include the large square's right edge from (0.75, 0) to
        // (0.75, 0.75) and the full-width line from (0, 0.75) to (1, 0.75). The bottom-row lines
        // at x 0.25, 0.5 and 0.75 each run from y 0.75 to 1.
        controlPoints8.add(new ControlPoint(0.75f, 0.0f, true));
        controlPoints8.add(new ControlPoint(0.75f, 0.75f, false));
        controlPoints8.add(new ControlPoint(0.75f, 0.25f, true));
        controlPoints8.add(new ControlPoint(1.0f, 0.25f, false));
        controlPoints8.add(new ControlPoint(0.75f, 0.5f, true));
        controlPoints8.add(new ControlPoint(1.0f, 0.5f, false));
        controlPoints8.add(new ControlPoint(0.0f, 0.75f, true));
        controlPoints8.add(new ControlPoint(1.0f, 0.75f, false));
        controlPoints8.add(new ControlPoint(0.25f, 0.75f, true));
        controlPoints8.add(new ControlPoint(0.25f, 1.0f, false));
        controlPoints8.add(new ControlPoint(0.5f, 0.75f, true));
        controlPoints8.add(new ControlPoint(0.5f, 1.0f, false));
        controlPoints8.add(new ControlPoint(0.75f, 0.75f, true));
        controlPoints8.add(new ControlPoint(0.75f, 1.0f, false));
        // The first argument is 7. The lists are attached in the same 0 to 7 order in which the
        // rectangles were appended.
        return new ProjectState(7, controlPoints8,
                EntryMapBuilder.build(new r4.d[]{
                        new r4.d(0, points),
                        new r4.d(1, controlPoints1),
                        new r4.d(2, controlPoints2),
                        new r4.d(3, controlPoints3),
                        new r4.d(4, controlPoints4),
                        new r4.d(5, controlPoints5),
                        new r4.d(6, controlPoints6),
                        new r4.d(7, controlPoints7)}));
    }

    /**
     * The top-left quarter is a 0.5 square. The top-right quarter splits into a 0.5 by 0.25 band
     * above two 0.25 squares, and the bottom-left quarter splits into a 0.25 by 0.5 strip beside
     * two 0.25 squares. The bottom-right quarter is one 0.5 square.
     */
    public static ProjectState createLevelEight() {
        // Rectangle 0 is the square from (0, 0) to (0.5, 0.5). Its true-flagged corner (0, 0) is
        // also the point passed to the first createPath call.
        ArrayList<ControlPoint> points = new ArrayList<>();
        points.add(new ControlPoint(0.0f, 0.0f, true));
        points.add(new ControlPoint(0.5f, 0.0f, false));
        points.add(new ControlPoint(0.5f, 0.5f, false));
        points.add(new ControlPoint(0.0f, 0.5f, false));
        ArrayList<ControlPoint> controlPoints1 = PathBuilder.createPath(
                0.0f, 0.0f, false, points);
        controlPoints1.add(new ControlPoint(0.5f, 0.0f, true));
        controlPoints1.add(new ControlPoint(1.0f, 0.0f, false));
        controlPoints1.add(new ControlPoint(1.0f, 0.25f, false));
        controlPoints1.add(new ControlPoint(0.5f, 0.25f, false));
        ArrayList<ControlPoint> controlPoints2 = PathBuilder.createPath(
                0.5f, 0.0f, false, controlPoints1);
        controlPoints2.add(new ControlPoint(0.5f, 0.25f, true));
        controlPoints2.add(new ControlPoint(0.75f, 0.25f, false));
        controlPoints2.add(new ControlPoint(0.75f, 0.5f, false));
        controlPoints2.add(new ControlPoint(0.5f, 0.5f, false));
        ArrayList<ControlPoint> controlPoints3 = PathBuilder.createPath(
                0.5f, 0.25f, false, controlPoints2);
        controlPoints3.add(new ControlPoint(0.75f, 0.25f, true));
        controlPoints3.add(new ControlPoint(1.0f, 0.25f, false));
        controlPoints3.add(new ControlPoint(1.0f, 0.5f, false));
        controlPoints3.add(new ControlPoint(0.75f, 0.5f, false));
        ArrayList<ControlPoint> controlPoints4 = PathBuilder.createPath(
                0.75f, 0.25f, false, controlPoints3);
        // Rectangle 4 is the tall strip from (0, 0.5) to (0.25, 1). Rectangles 5 and 6 are stacked
        // beside it in the x range 0.25 to 0.5.
        controlPoints4.add(new ControlPoint(0.0f, 0.5f, true));
        controlPoints4.add(new ControlPoint(0.25f, 0.5f, false));
        controlPoints4.add(new ControlPoint(0.25f, 1.0f, false));
        controlPoints4.add(new ControlPoint(0.0f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints5 = PathBuilder.createPath(
                0.0f, 0.5f, false, controlPoints4);
        controlPoints5.add(new ControlPoint(0.25f, 0.5f, true));
        controlPoints5.add(new ControlPoint(0.5f, 0.5f, false));
        controlPoints5.add(new ControlPoint(0.5f, 0.75f, false));
        controlPoints5.add(new ControlPoint(0.25f, 0.75f, false));
        ArrayList<ControlPoint> controlPoints6 = PathBuilder.createPath(
                0.25f, 0.5f, false, controlPoints5);
        controlPoints6.add(new ControlPoint(0.25f, 0.75f, true));
        controlPoints6.add(new ControlPoint(0.5f, 0.75f, false));
        controlPoints6.add(new ControlPoint(0.5f, 1.0f, false));
        controlPoints6.add(new ControlPoint(0.25f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints7 = PathBuilder.createPath(
                0.25f, 0.75f, false, controlPoints6);
        // Rectangle 7 is the bottom-right quarter from (0.5, 0.5) to (1, 1). The list it is
        // appended to is the one that then receives the edge pairs.
        controlPoints7.add(new ControlPoint(0.5f, 0.5f, true));
        controlPoints7.add(new ControlPoint(1.0f, 0.5f, false));
        controlPoints7.add(new ControlPoint(1.0f, 1.0f, false));
        controlPoints7.add(new ControlPoint(0.5f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints8 = PathBuilder.createPath(
                0.5f, 0.5f, false, controlPoints7);

        // This method adds only six segments, 12 points in all, because its inner edges need fewer
        // separate lines. The two centre lines at x = 0.5 and y = 0.5 run the full width. The
        // other four are shorter: y = 0.25 from x 0.5 to 1, x = 0.75 from y 0.25 to 0.5, x = 0.25
        // from y 0.5 to 1, and y = 0.75 from x 0.25 to 0.5.
        controlPoints8.add(new ControlPoint(0.5f, 0.0f, true));
        controlPoints8.add(new ControlPoint(0.5f, 1.0f, false));
        controlPoints8.add(new ControlPoint(0.0f, 0.5f, true));
        controlPoints8.add(new ControlPoint(1.0f, 0.5f, false));
        controlPoints8.add(new ControlPoint(0.5f, 0.25f, true));
        controlPoints8.add(new ControlPoint(1.0f, 0.25f, false));
        controlPoints8.add(new ControlPoint(0.75f, 0.25f, true));
        controlPoints8.add(new ControlPoint(0.75f, 0.5f, false));
        controlPoints8.add(new ControlPoint(0.25f, 0.5f, true));
        controlPoints8.add(new ControlPoint(0.25f, 1.0f, false));
        controlPoints8.add(new ControlPoint(0.25f, 0.75f, true));
        controlPoints8.add(new ControlPoint(0.5f, 0.75f, false));
        // The first argument is 8. The map holds the same eight lists with indices 0 to 7, built
        // as in the other methods.
        return new ProjectState(8, controlPoints8,
                EntryMapBuilder.build(new r4.d[]{
                        new r4.d(0, points),
                        new r4.d(1, controlPoints1),
                        new r4.d(2, controlPoints2),
                        new r4.d(3, controlPoints3),
                        new r4.d(4, controlPoints4),
                        new r4.d(5, controlPoints5),
                        new r4.d(6, controlPoints6),
                        new r4.d(7, controlPoints7)}));
    }

    /**
     * A strip 0.3 wide and 0.7 tall sits at the left, with a top band to its right. Mixed cells
     * fill x 0.3 to 1 between y 0.3 and 0.7, and a bottom row is split at x 0.7. The areas add up
     * as 0.21 + 0.21 + 0.08 + 0.05 + 0.05 + 0.1 + 0.21 + 0.09 = 1.0.
     */
    public static ProjectState createLevelNine() {
        // Rectangle 0 runs only to y 0.7, not to the bottom, because the bottom row starting at
        // (0, 0.7) spans the whole width.
        ArrayList<ControlPoint> points = new ArrayList<>();
        points.add(new ControlPoint(0.0f, 0.0f, true));
        points.add(new ControlPoint(0.3f, 0.0f, false));
        points.add(new ControlPoint(0.3f, 0.7f, false));
        points.add(new ControlPoint(0.0f, 0.7f, false));
        ArrayList<ControlPoint> controlPoints1 = PathBuilder.createPath(
                0.0f, 0.0f, false, points);
        controlPoints1.add(new ControlPoint(0.3f, 0.0f, true));
        controlPoints1.add(new ControlPoint(1.0f, 0.0f, false));
        controlPoints1.add(new ControlPoint(1.0f, 0.3f, false));
        controlPoints1.add(new ControlPoint(0.3f, 0.3f, false));
        ArrayList<ControlPoint> controlPoints2 = PathBuilder.createPath(
                0.3f, 0.0f, false, controlPoints1);
        controlPoints2.add(new ControlPoint(0.3f, 0.3f, true));
        controlPoints2.add(new ControlPoint(0.5f, 0.3f, false));
        controlPoints2.add(new ControlPoint(0.5f, 0.7f, false));
        controlPoints2.add(new ControlPoint(0.3f, 0.7f, false));
        ArrayList<ControlPoint> controlPoints3 = PathBuilder.createPath(
                0.3f, 0.3f, false, controlPoints2);
        // Rectangles 3 and 4 are 0.25 wide and 0.2 tall and meet at x 0.75. Rectangle 5 then spans
        // x 0.5 to 1 beneath them, from y 0.5 to 0.7.
        controlPoints3.add(new ControlPoint(0.5f, 0.3f, true));
        controlPoints3.add(new ControlPoint(0.75f, 0.3f, false));
        controlPoints3.add(new ControlPoint(0.75f, 0.5f, false));
        controlPoints3.add(new ControlPoint(0.5f, 0.5f, false));
        ArrayList<ControlPoint> controlPoints4 = PathBuilder.createPath(
                0.5f, 0.3f, false, controlPoints3);
        controlPoints4.add(new ControlPoint(0.75f, 0.3f, true));
        controlPoints4.add(new ControlPoint(1.0f, 0.3f, false));
        controlPoints4.add(new ControlPoint(1.0f, 0.5f, false));
        controlPoints4.add(new ControlPoint(0.75f, 0.5f, false));
        ArrayList<ControlPoint> controlPoints5 = PathBuilder.createPath(
                0.75f, 0.3f, false, controlPoints4);
        controlPoints5.add(new ControlPoint(0.5f, 0.5f, true));
        controlPoints5.add(new ControlPoint(1.0f, 0.5f, false));
        controlPoints5.add(new ControlPoint(1.0f, 0.7f, false));
        controlPoints5.add(new ControlPoint(0.5f, 0.7f, false));
        ArrayList<ControlPoint> controlPoints6 = PathBuilder.createPath(
                0.5f, 0.5f, false, controlPoints5);
        // Rectangle 6 begins at x 0 with its true corner at (0, 0.7), so this createPath call
        // receives (0, 0.7), not a point inside the mixed cells.
        controlPoints6.add(new ControlPoint(0.0f, 0.7f, true));
        controlPoints6.add(new ControlPoint(0.7f, 0.7f, false));
        controlPoints6.add(new ControlPoint(0.7f, 1.0f, false));
        controlPoints6.add(new ControlPoint(0.0f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints7 = PathBuilder.createPath(
                0.0f, 0.7f, false, controlPoints6);
        controlPoints7.add(new ControlPoint(0.7f, 0.7f, true));
        controlPoints7.add(new ControlPoint(1.0f, 0.7f, false));
        controlPoints7.add(new ControlPoint(1.0f, 1.0f, false));
        controlPoints7.add(new ControlPoint(0.7f, 1.0f, false));
        ArrayList<ControlPoint> controlPoints8 = PathBuilder.createPath(
                0.7f, 0.7f, false, controlPoints7);

        // There are seven segments, covering every inner edge. The x = 0.3 line stops at y 0.7 and
        // the y = 0.7 line runs the full width. The short line at x = 0.75 between y 0.3 and 0.5
        // separates rectangles 3 and 4.
        controlPoints8.add(new ControlPoint(0.3f, 0.0f, true));
        controlPoints8.add(new ControlPoint(0.3f, 0.7f, false));
        controlPoints8.add(new ControlPoint(0.3f, 0.3f, true));
        controlPoints8.add(new ControlPoint(1.0f, 0.3f, false));
        controlPoints8.add(new ControlPoint(0.5f, 0.3f, true));
        controlPoints8.add(new ControlPoint(0.5f, 0.7f, false));
        controlPoints8.add(new ControlPoint(0.5f, 0.5f, true));
        controlPoints8.add(new ControlPoint(1.0f, 0.5f, false));
        controlPoints8.add(new ControlPoint(0.75f, 0.3f, true));
        controlPoints8.add(new ControlPoint(0.75f, 0.5f, false));
        controlPoints8.add(new ControlPoint(0.0f, 0.7f, true));
        controlPoints8.add(new ControlPoint(1.0f, 0.7f, false));
        controlPoints8.add(new ControlPoint(0.7f, 0.7f, true));
        controlPoints8.add(new ControlPoint(0.7f, 1.0f, false));
        // The first argument is 9. Index k again holds the list that received rectangle k's four
        // corners.
        return new ProjectState(9, controlPoints8,
                EntryMapBuilder.build(new r4.d[]{
                        new r4.d(0, points),
                        new r4.d(1, controlPoints1),
                        new r4.d(2, controlPoints2),
                        new r4.d(3, controlPoints3),
                        new r4.d(4, controlPoints4),
                        new r4.d(5, controlPoints5),
                        new r4.d(6, controlPoints6),
                        new r4.d(7, controlPoints7)}));
    }
}
