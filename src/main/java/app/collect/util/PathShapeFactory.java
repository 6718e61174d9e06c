/*
 * Builds a fixed catalogue of ten ProjectState layouts, ids 0 to 9, each of which splits the unit
 * square into three parts. Every state pairs a list of ControlPoints drawn along the borders the
 * parts share with a map from keys 0, 1 and 2 to each part's outline, and a point flagged true
 * starts a new sub-path. beginContour and extendLine are passed the point an outline started from
 * and return the list the next outline is built in. appendState takes the result list and a state
 * and returns the list that holds the next state's first part, so the statements depend on running
 * in this order.
 */
package app.collect.util;

import app.imageedit.model.ControlPoint;
import app.imageedit.model.ProjectState;
import maps.EntryMapBuilder;
import app.photo.task.PathBuilder;
import java.util.ArrayList;

/**
 * Declared abstract so no instance can be made; the single static method holds all the data.
 */
public abstract class PathShapeFactory {
    /**
     * Each call creates new ControlPoint objects and a new result list.
     */
    public static ArrayList buildShapes() {
        // Result list; it is passed to every appendState call and receives states 7 to 9 directly
        // through add.
        ArrayList arrayList = new ArrayList();
        // State 0, part 0: the rectangle x 0..0.5, y 0..1, listed corner by corner from (0,0),
        // whose true flag starts the outline.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new ControlPoint(0.0f, 0.0f, true));
        arrayList2.add(new ControlPoint(0.5f, 0.0f, false));
        arrayList2.add(new ControlPoint(0.5f, 1.0f, false));
        arrayList2.add(new ControlPoint(0.0f, 1.0f, false));
        // The coordinates repeat part 0's first point, (0,0); the returned list holds part 1, the
        // quarter x 0.5..1, y 0..0.5.
        ArrayList<ControlPoint> beginContour = PathBuilder.beginContour(0.0f, 0.0f, false, arrayList2);
        beginContour.add(new ControlPoint(0.5f, 0.0f, true));
        beginContour.add(new ControlPoint(0.5f, 0.5f, false));
        beginContour.add(new ControlPoint(1.0f, 0.5f, false));
        beginContour.add(new ControlPoint(1.0f, 0.0f, false));
        // Part 2 is x 0.5..1, y 0.5..1, sharing the edge from (0.5,0.5) to (1,0.5) with part 1.
        ArrayList<ControlPoint> beginContour2 = PathBuilder.beginContour(0.5f, 0.0f, false, beginContour);
        beginContour2.add(new ControlPoint(0.5f, 1.0f, true));
        beginContour2.add(new ControlPoint(0.5f, 0.5f, false));
        beginContour2.add(new ControlPoint(1.0f, 0.5f, false));
        beginContour2.add(new ControlPoint(1.0f, 1.0f, false));
        // The state's own list has two sub-paths: the line x = 0.5 from y = 0 to y = 1, and the
        // half line y = 0.5 from x = 1 in to the centre, which are the borders between the three
        // parts. Unlike the parts, it gets no beginContour call after its last point.
        ArrayList<ControlPoint> beginContour3 = PathBuilder.beginContour(0.5f, 1.0f, false, beginContour2);
        beginContour3.add(new ControlPoint(0.5f, 0.0f, true));
        beginContour3.add(new ControlPoint(0.5f, 1.0f, false));
        beginContour3.add(new ControlPoint(1.0f, 0.5f, true));
        beginContour3.add(new ControlPoint(0.5f, 0.5f, false));
        // Boxed 0, 1 and 2 serve as the map keys for the three parts of every state and as the ids
        // of states 0, 1 and 2; later ids are plain int literals.
        Integer num = 0;
        Integer num2 = 1;
        Integer num3 = 2;
        // State 0 gets its border list and its parts keyed 0, 1 and 2; the returned list starts
        // state 1's part 0.
        ArrayList<ControlPoint> appendState = PathBuilder.appendState(arrayList, new ProjectState(num.intValue(), beginContour3, EntryMapBuilder.build(
                new r4.d[]{new r4.d(num, arrayList2), new r4.d(num2, beginContour), new r4.d(num3, beginContour2)})));
        // State 1, part 0: the band y 0..0.5 across the full width. It ends with an explicit
        // (0,0,false) repeat of its start instead of a beginContour call, and the list goes
        // straight into the map.
        appendState.add(new ControlPoint(0.0f, 0.0f, true));
        appendState.add(new ControlPoint(0.0f, 0.5f, false));
        appendState.add(new ControlPoint(1.0f, 0.5f, false));
        appendState.add(new ControlPoint(1.0f, 0.0f, false));
        appendState.add(new ControlPoint(0.0f, 0.0f, false));
        // A fresh list holds part 1, x 0..0.5, y 0.5..1.
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(new ControlPoint(0.0f, 0.5f, true));
        arrayList3.add(new ControlPoint(0.5f, 0.5f, false));
        arrayList3.add(new ControlPoint(0.5f, 1.0f, false));
        arrayList3.add(new ControlPoint(0.0f, 1.0f, false));
        // Part 2 is x 0.5..1, y 0.5..1, beside part 1 on the y = 1 side of the band.
        ArrayList<ControlPoint> beginContour4 = PathBuilder.beginContour(0.0f, 0.5f, false, arrayList3);
        beginContour4.add(new ControlPoint(0.5f, 1.0f, true));
        beginContour4.add(new ControlPoint(0.5f, 0.5f, false));
        beginContour4.add(new ControlPoint(1.0f, 0.5f, false));
        beginContour4.add(new ControlPoint(1.0f, 1.0f, false));
        // Borders: the full line y = 0.5 and the half line x = 0.5 from y = 1 to y = 0.5.
        ArrayList<ControlPoint> beginContour5 = PathBuilder.beginContour(0.5f, 1.0f, false, beginContour4);
        beginContour5.add(new ControlPoint(0.0f, 0.5f, true));
        beginContour5.add(new ControlPoint(1.0f, 0.5f, false));
        beginContour5.add(new ControlPoint(0.5f, 1.0f, true));
        beginContour5.add(new ControlPoint(0.5f, 0.5f, false));
        ArrayList<ControlPoint> appendState2 = PathBuilder.appendState(arrayList, new ProjectState(num2.intValue(), beginContour5, EntryMapBuilder.build(
                new r4.d[]{new r4.d(num, appendState), new r4.d(num2, arrayList3), new r4.d(num3, beginContour4)})));
        // State 2: three vertical strips. Cuts at 0.334 and 0.667 give widths 0.334, 0.333 and
        // 0.333, which sum to 1.0.
        appendState2.add(new ControlPoint(0.0f, 0.0f, true));
        appendState2.add(new ControlPoint(0.334f, 0.0f, false));
        appendState2.add(new ControlPoint(0.334f, 1.0f, false));
        appendState2.add(new ControlPoint(0.0f, 1.0f, false));
        // beginContour receives (0,0), the start of strip 0; the returned list holds the middle
        // strip.
        ArrayList<ControlPoint> beginContour6 = PathBuilder.beginContour(0.0f, 0.0f, false, appendState2);
        beginContour6.add(new ControlPoint(0.334f, 0.0f, true));
        beginContour6.add(new ControlPoint(0.667f, 0.0f, false));
        beginContour6.add(new ControlPoint(0.667f, 1.0f, false));
        beginContour6.add(new ControlPoint(0.334f, 1.0f, false));
        ArrayList<ControlPoint> beginContour7 = PathBuilder.beginContour(0.334f, 0.0f, false, beginContour6);
        beginContour7.add(new ControlPoint(0.667f, 0.0f, true));
        beginContour7.add(new ControlPoint(0.667f, 1.0f, false));
        beginContour7.add(new ControlPoint(1.0f, 1.0f, false));
        beginContour7.add(new ControlPoint(1.0f, 0.0f, false));
        // Borders: the full lines x = 0.334 and x = 0.667, each a start point flagged true
        // followed by one end point.
        ArrayList<ControlPoint> beginContour8 = PathBuilder.beginContour(0.667f, 0.0f, false, beginContour7);
        beginContour8.add(new ControlPoint(0.334f, 0.0f, true));
        beginContour8.add(new ControlPoint(0.334f, 1.0f, false));
        beginContour8.add(new ControlPoint(0.667f, 0.0f, true));
        beginContour8.add(new ControlPoint(0.667f, 1.0f, false));
        // Keys 0, 1 and 2 map to the strips from x = 0 to x = 1.
        ArrayList<ControlPoint> appendState3 = PathBuilder.appendState(arrayList, new ProjectState(num3.intValue(), beginContour8, EntryMapBuilder.build(
                new r4.d[]{new r4.d(num, appendState2), new r4.d(num2, beginContour6), new r4.d(num3, beginContour7)})));
        // State 3 is the same split turned on its side, with three horizontal bands cut at y =
        // 0.334 and y = 0.667. Each band lists three corners and passes the fourth corner and then
        // its start point to extendLine; for this band they are (1,0) and (0,0).
        appendState3.add(new ControlPoint(0.0f, 0.0f, true));
        appendState3.add(new ControlPoint(0.0f, 0.334f, false));
        appendState3.add(new ControlPoint(1.0f, 0.334f, false));
        ArrayList<ControlPoint> extendLine = PathBuilder.extendLine(1.0f, 0.0f, 0.0f, 0.0f, appendState3);
        extendLine.add(new ControlPoint(0.0f, 0.334f, true));
        extendLine.add(new ControlPoint(0.0f, 0.667f));
        extendLine.add(new ControlPoint(1.0f, 0.667f));
        // For the middle band, extendLine gets the fourth corner (1,0.334) and the start
        // (0,0.334).
        ArrayList<ControlPoint> extendLine2 = PathBuilder.extendLine(1.0f, 0.334f, 0.0f, 0.334f, extendLine);
        extendLine2.add(new ControlPoint(0.0f, 0.667f, true));
        extendLine2.add(new ControlPoint(1.0f, 0.667f));
        extendLine2.add(new ControlPoint(1.0f, 1.0f));
        // The last band runs (0,0.667), (1,0.667), (1,1), and extendLine gets (0,1) and then the
        // start (0,0.667).
        ArrayList<ControlPoint> extendLine3 = PathBuilder.extendLine(0.0f, 1.0f, 0.0f, 0.667f, extendLine2);
        extendLine3.add(new ControlPoint(0.0f, 0.334f, true));
        extendLine3.add(new ControlPoint(1.0f, 0.334f));
        extendLine3.add(new ControlPoint(0.0f, 0.667f, true));
        extendLine3.add(new ControlPoint(1.0f, 0.667f));
        // The borders are the lines y = 0.334 and y = 0.667; the id is written as the literal 3.
        ArrayList<ControlPoint> appendState4 = PathBuilder.appendState(arrayList, new ProjectState(3, extendLine3, EntryMapBuilder.build(new r4.d[]{new r4.d(num, appendState3), new r4.d(num2, extendLine), new r4.d(num3, extendLine2)})));
        // State 4: a six-sided middle piece with vertices (0.5,0), (0.3,0.2), (0.3,0.8), (0.5,1),
        // (0.7,0.8) and (0.7,0.2), flanked by a piece on the x = 0 side and one on the x = 1 side.
        // Part 0 goes from (0,0) along the hexagon's x = 0.3 side to (0.5,1), and extendLine gets
        // (0,1) and the start.
        appendState4.add(new ControlPoint(0.0f, 0.0f, true));
        appendState4.add(new ControlPoint(0.5f, 0.0f));
        appendState4.add(new ControlPoint(0.3f, 0.2f));
        appendState4.add(new ControlPoint(0.3f, 0.8f));
        appendState4.add(new ControlPoint(0.5f, 1.0f));
        ArrayList<ControlPoint> extendLine4 = PathBuilder.extendLine(0.0f, 1.0f, 0.0f, 0.0f, appendState4);
        // The middle piece's list stops at (0.7,0.8); extendLine gets its last vertex (0.7,0.2)
        // and the start (0.5,0).
        extendLine4.add(new ControlPoint(0.5f, 0.0f, true));
        extendLine4.add(new ControlPoint(0.3f, 0.2f));
        extendLine4.add(new ControlPoint(0.3f, 0.8f));
        extendLine4.add(new ControlPoint(0.5f, 1.0f));
        extendLine4.add(new ControlPoint(0.7f, 0.8f));
        ArrayList<ControlPoint> extendLine5 = PathBuilder.extendLine(0.7f, 0.2f, 0.5f, 0.0f, extendLine4);
        // Part 2 follows the hexagon's x = 0.7 side, then the square's edge through (1,1) and, via
        // extendLine, (1,0).
        extendLine5.add(new ControlPoint(0.5f, 0.0f, true));
        extendLine5.add(new ControlPoint(0.7f, 0.2f));
        extendLine5.add(new ControlPoint(0.7f, 0.8f));
        extendLine5.add(new ControlPoint(0.5f, 1.0f));
        extendLine5.add(new ControlPoint(1.0f, 1.0f));
        ArrayList<ControlPoint> extendLine6 = PathBuilder.extendLine(1.0f, 0.0f, 0.5f, 0.0f, extendLine5);
        // The border list is the whole hexagon as one sub-path, ending at (0.5,0) where it began.
        extendLine6.add(new ControlPoint(0.5f, 0.0f, true));
        extendLine6.add(new ControlPoint(0.3f, 0.2f));
        extendLine6.add(new ControlPoint(0.3f, 0.8f));
        extendLine6.add(new ControlPoint(0.5f, 1.0f));
        extendLine6.add(new ControlPoint(0.7f, 0.8f));
        extendLine6.add(new ControlPoint(0.7f, 0.2f));
        extendLine6.add(new ControlPoint(0.5f, 0.0f));
        ArrayList<ControlPoint> appendState5 = PathBuilder.appendState(arrayList, new ProjectState(4, extendLine6, EntryMapBuilder.build(new r4.d[]{new r4.d(num, appendState4), new r4.d(num2, extendLine4), new r4.d(num3, extendLine5)})));
        // State 5 is state 4 with x and y swapped: the hexagon now spans x 0..1 with its long
        // sides at y = 0.3 and y = 0.7, and part 1 is the hexagon itself.
        appendState5.add(new ControlPoint(0.0f, 0.0f, true));
        appendState5.add(new ControlPoint(0.0f, 0.5f));
        appendState5.add(new ControlPoint(0.2f, 0.3f));
        appendState5.add(new ControlPoint(0.8f, 0.3f));
        appendState5.add(new ControlPoint(1.0f, 0.5f));
        ArrayList<ControlPoint> extendLine7 = PathBuilder.extendLine(1.0f, 0.0f, 0.0f, 0.0f, appendState5);
        extendLine7.add(new ControlPoint(0.0f, 0.5f, true));
        extendLine7.add(new ControlPoint(0.2f, 0.3f));
        extendLine7.add(new ControlPoint(0.8f, 0.3f));
        extendLine7.add(new ControlPoint(1.0f, 0.5f));
        extendLine7.add(new ControlPoint(0.8f, 0.7f));
        ArrayList<ControlPoint> extendLine8 = PathBuilder.extendLine(0.2f, 0.7f, 0.0f, 0.5f, extendLine7);
        extendLine8.add(new ControlPoint(0.0f, 0.5f, true));
        extendLine8.add(new ControlPoint(0.2f, 0.7f));
        extendLine8.add(new ControlPoint(0.8f, 0.7f));
        extendLine8.add(new ControlPoint(1.0f, 0.5f));
        extendLine8.add(new ControlPoint(1.0f, 1.0f));
        ArrayList<ControlPoint> extendLine9 = PathBuilder.extendLine(0.0f, 1.0f, 0.0f, 0.5f, extendLine8);
        // The closed hexagon again, starting and ending at (0,0.5).
        extendLine9.add(new ControlPoint(0.0f, 0.5f, true));
        extendLine9.add(new ControlPoint(0.2f, 0.3f));
        extendLine9.add(new ControlPoint(0.8f, 0.3f));
        extendLine9.add(new ControlPoint(1.0f, 0.5f));
        extendLine9.add(new ControlPoint(0.8f, 0.7f));
        extendLine9.add(new ControlPoint(0.2f, 0.7f));
        extendLine9.add(new ControlPoint(0.0f, 0.5f));
        ArrayList<ControlPoint> appendState6 = PathBuilder.appendState(arrayList, new ProjectState(5, extendLine9, EntryMapBuilder.build(new r4.d[]{new r4.d(num, appendState5), new r4.d(num2, extendLine7), new r4.d(num3, extendLine8)})));
        // State 6 has a full diagonal from (0.2,0) to (0.8,1) and a half diagonal from (0,0.8)
        // that meets it at (0.5,0.5). Part 0 is the corner piece (0,0), (0.2,0), (0.5,0.5),
        // (0,0.8).
        appendState6.add(new ControlPoint(0.0f, 0.0f, true));
        appendState6.add(new ControlPoint(0.2f, 0.0f));
        appendState6.add(new ControlPoint(0.5f, 0.5f));
        ArrayList<ControlPoint> extendLine10 = PathBuilder.extendLine(0.0f, 0.8f, 0.0f, 0.0f, appendState6);
        // Part 1 lies beyond the full diagonal: (0.2,0), (0.8,1), (1,1), (1,0).
        extendLine10.add(new ControlPoint(0.2f, 0.0f, true));
        extendLine10.add(new ControlPoint(0.8f, 1.0f));
        extendLine10.add(new ControlPoint(1.0f, 1.0f));
        ArrayList<ControlPoint> extendLine11 = PathBuilder.extendLine(1.0f, 0.0f, 0.2f, 0.0f, extendLine10);
        // Part 2 is the wedge between the half diagonal and the full one, closed through (0,1).
        extendLine11.add(new ControlPoint(0.0f, 0.8f, true));
        extendLine11.add(new ControlPoint(0.5f, 0.5f));
        extendLine11.add(new ControlPoint(0.8f, 1.0f));
        ArrayList<ControlPoint> extendLine12 = PathBuilder.extendLine(0.0f, 1.0f, 0.0f, 0.8f, extendLine11);
        // Borders: the full diagonal, then the half diagonal, each its own sub-path.
        extendLine12.add(new ControlPoint(0.2f, 0.0f, true));
        extendLine12.add(new ControlPoint(0.8f, 1.0f));
        extendLine12.add(new ControlPoint(0.0f, 0.8f, true));
        extendLine12.add(new ControlPoint(0.5f, 0.5f));
        ArrayList<ControlPoint> appendState7 = PathBuilder.appendState(arrayList, new ProjectState(6, extendLine12, EntryMapBuilder.build(new r4.d[]{new r4.d(num, appendState6), new r4.d(num2, extendLine10), new r4.d(num3, extendLine11)})));
        // State 7 mirrors state 6 across the line x = y: the full diagonal runs from (0,0.2) to
        // (1,0.8) and the half one from (0.8,0) to (0.5,0.5).
        appendState7.add(new ControlPoint(0.0f, 0.0f, true));
        appendState7.add(new ControlPoint(0.0f, 0.2f));
        appendState7.add(new ControlPoint(0.5f, 0.5f));
        ArrayList<ControlPoint> extendLine13 = PathBuilder.extendLine(0.8f, 0.0f, 0.0f, 0.0f, appendState7);
        extendLine13.add(new ControlPoint(0.0f, 0.2f, true));
        extendLine13.add(new ControlPoint(1.0f, 0.8f));
        extendLine13.add(new ControlPoint(1.0f, 1.0f));
        ArrayList<ControlPoint> extendLine14 = PathBuilder.extendLine(0.0f, 1.0f, 0.0f, 0.2f, extendLine13);
        extendLine14.add(new ControlPoint(1.0f, 0.8f, true));
        extendLine14.add(new ControlPoint(0.5f, 0.5f));
        extendLine14.add(new ControlPoint(0.8f, 0.0f));
        // extendLine gets (1,0) and part 2's start (1,0.8).
        ArrayList<ControlPoint> extendLine15 = PathBuilder.extendLine(1.0f, 0.0f, 1.0f, 0.8f, extendLine14);
        extendLine15.add(new ControlPoint(0.0f, 0.2f, true));
        extendLine15.add(new ControlPoint(1.0f, 0.8f));
        extendLine15.add(new ControlPoint(0.8f, 0.0f, true));
        extendLine15.add(new ControlPoint(0.5f, 0.5f));
        // State 7 is added with add, not appendState, and no later state reuses a list, because
        // states 8 and 9 start from fresh lists.
        arrayList.add(new ProjectState(7, extendLine15, EntryMapBuilder.build(new r4.d[]{new r4.d(num, appendState7), new r4.d(num2, extendLine13), new r4.d(num3, extendLine14)})));
        // State 8: a Y-shaped split meeting at (0.5,0.5), with a stem from (0.5,0) and arms to
        // (0,0.8) and (1,0.8). Parts 0 and 1 have four corners; part 2, on the y = 1 side of both
        // arms, has five.
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add(new ControlPoint(0.0f, 0.0f, true));
        arrayList4.add(new ControlPoint(0.5f, 0.0f, false));
        arrayList4.add(new ControlPoint(0.5f, 0.5f, false));
        arrayList4.add(new ControlPoint(0.0f, 0.8f, false));
        ArrayList<ControlPoint> beginContour9 = PathBuilder.beginContour(0.0f, 0.0f, false, arrayList4);
        beginContour9.add(new ControlPoint(0.5f, 0.0f, true));
        beginContour9.add(new ControlPoint(0.5f, 0.5f, false));
        beginContour9.add(new ControlPoint(1.0f, 0.8f, false));
        beginContour9.add(new ControlPoint(1.0f, 0.0f, false));
        ArrayList<ControlPoint> beginContour10 = PathBuilder.beginContour(0.5f, 0.0f, false, beginContour9);
        beginContour10.add(new ControlPoint(0.0f, 0.8f, true));
        beginContour10.add(new ControlPoint(0.5f, 0.5f, false));
        beginContour10.add(new ControlPoint(1.0f, 0.8f, false));
        beginContour10.add(new ControlPoint(1.0f, 1.0f, false));
        beginContour10.add(new ControlPoint(0.0f, 1.0f, false));
        ArrayList<ControlPoint> beginContour11 = PathBuilder.beginContour(0.0f, 0.8f, false, beginContour10);
        // Borders: the stem and the x = 0 arm as one polyline, then the other arm from (1,0.8) in
        // to the junction.
        beginContour11.add(new ControlPoint(0.5f, 0.0f, true));
        beginContour11.add(new ControlPoint(0.5f, 0.5f, false));
        beginContour11.add(new ControlPoint(0.0f, 0.8f, false));
        beginContour11.add(new ControlPoint(1.0f, 0.8f, true));
        beginContour11.add(new ControlPoint(0.5f, 0.5f, false));
        arrayList.add(new ProjectState(8, beginContour11, EntryMapBuilder.build(
                new r4.d[]{new r4.d(num, arrayList4), new r4.d(num2, beginContour9), new r4.d(num3, beginContour10)})));
        // State 9 is state 8 with x and y swapped, so the stem runs from (0,0.5) to the junction
        // and the arms reach (0.8,0) and (0.8,1).
        ArrayList arrayList5 = new ArrayList();
        arrayList5.add(new ControlPoint(0.0f, 0.0f, true));
        arrayList5.add(new ControlPoint(0.0f, 0.5f, false));
        arrayList5.add(new ControlPoint(0.5f, 0.5f, false));
        arrayList5.add(new ControlPoint(0.8f, 0.0f, false));
        ArrayList<ControlPoint> beginContour12 = PathBuilder.beginContour(0.0f, 0.0f, false, arrayList5);
        beginContour12.add(new ControlPoint(0.0f, 0.5f, true));
        beginContour12.add(new ControlPoint(0.5f, 0.5f, false));
        beginContour12.add(new ControlPoint(0.8f, 1.0f, false));
        beginContour12.add(new ControlPoint(0.0f, 1.0f, false));
        ArrayList<ControlPoint> beginContour13 = PathBuilder.beginContour(0.0f, 0.5f, false, beginContour12);
        beginContour13.add(new ControlPoint(0.8f, 0.0f, true));
        beginContour13.add(new ControlPoint(0.5f, 0.5f, false));
        beginContour13.add(new ControlPoint(0.8f, 1.0f, false));
        beginContour13.add(new ControlPoint(1.0f, 1.0f, false));
        beginContour13.add(new ControlPoint(1.0f, 0.0f, false));
        ArrayList<ControlPoint> beginContour14 = PathBuilder.beginContour(0.8f, 0.0f, false, beginContour13);
        // Borders: the stem plus the arm to (0.8,0), then the arm from (0.8,1) to the junction.
        beginContour14.add(new ControlPoint(0.0f, 0.5f, true));
        beginContour14.add(new ControlPoint(0.5f, 0.5f, false));
        beginContour14.add(new ControlPoint(0.8f, 0.0f, false));
        beginContour14.add(new ControlPoint(0.8f, 1.0f, true));
        beginContour14.add(new ControlPoint(0.5f, 0.5f, false));
        // State 9 is the last one built; its parts use keys 0, 1 and 2 like every other state.
        arrayList.add(new ProjectState(9, beginContour14, EntryMapBuilder.build(
                new r4.d[]{new r4.d(num, arrayList5), new r4.d(num2, beginContour12), new r4.d(num3, beginContour13)})));
        return arrayList;
    }
}
