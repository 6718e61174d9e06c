/*
 * Builds a fixed set of twelve layouts that split a unit square into four parts, each returned as
 * a ProjectState holding the four part outlines and the cut lines between them. Every coordinate
 * lies between 0 and 1, and each part is entered as an ordered run of ControlPoints whose first
 * point is built with true. After each part a PathBuilder call receives that part's start
 * coordinates, and the list it returns takes the next part's points, so each layout is built
 * strictly as part 0, 1, 2, 3 and then the cut lines. The four parts go into a map from
 * EntryMapBuilder, and ProjectState receives a sequence number from 0 to 11, the cut lines and
 * that map.
 */
package app.collect.util;

import maps.EntryMapBuilder;
import app.photo.task.PathBuilder;
import app.imageedit.model.ControlPoint;
import app.imageedit.model.ProjectState;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Declared abstract and holding only a static method, so callers reach buildTileShapes through the
 * class name and never need an instance.
 */
public abstract class TileShapes
{

    /**
     * Reuses the same five local lists for every layout. Layouts 1 to 5 get their first part from
     * the addShapeAndStartPart call that ends the layout before them, while layouts 0 and 6 to 11
     * start from a new ArrayList. Adding points before one of those two steps would put them into
     * the previous layout's data.
     */
    public static ArrayList<ProjectState> buildTileShapes()
    {
        // Layouts 5 to 11 are added to this list directly with add, while layouts 0 to 4 are only
        // passed, together with this list, to addShapeAndStartPart.
        ArrayList<ProjectState> shapeList = new ArrayList<>();

        // Each shape has four parts, each finished by PathBuilder, followed by its cut lines;
        // the parts are keyed by their index 0-3.

        //default image
        ArrayList<ControlPoint> firstPart = new ArrayList<>();

        // Layout 0 divides the square into quarters at 0.5 on both axes; this part is the square
        // from (0,0) to (0.5,0.5), listed corner by corner.
        firstPart.add(new ControlPoint(0, 0, true));
        firstPart.add(new ControlPoint(0.5f, 0, false));
        firstPart.add(new ControlPoint(0.5f, 0.5f, false));
        firstPart.add(new ControlPoint(0f, 0.5f, false));

        // The coordinates passed here match this part's first point, (0,0), and the following part
        // is written into the list this call returns.
        ArrayList<ControlPoint> secondPart = PathBuilder.finishPart(0f, 0f, false, firstPart);

        // Quarter from x 0.5 to 1 and y 0 to 0.5; its start (0.5,0) is repeated in the finishPart
        // call below.
        secondPart.add(new ControlPoint(0.5f, 0, true));
        secondPart.add(new ControlPoint(0.5f, 0.5f, false));
        secondPart.add(new ControlPoint(1.0f, 0.5f, false));
        secondPart.add(new ControlPoint(1.0f, 0, false));

        ArrayList<ControlPoint> thirdPart = PathBuilder.finishPart(0.5f, 0, false, secondPart);

        // Quarter from x 0 to 0.5 and y 0.5 to 1, starting at (0,0.5).
        thirdPart.add(new ControlPoint(0f, 0.5f,true));
        thirdPart.add(new ControlPoint(0.5f, 0.5f, false));
        thirdPart.add(new ControlPoint(0.5f, 1f, false));
        thirdPart.add(new ControlPoint(0f, 1f, false));

        ArrayList<ControlPoint> fourthPart = PathBuilder.finishPart(0f, 0.5f, false, thirdPart);

        // Last quarter, x 0.5 to 1 and y 0.5 to 1; it starts at (0.5,1) rather than at its
        // top-left corner, so the finishPart call below gets (0.5,1).
        fourthPart.add(new ControlPoint(0.5f, 1f, true));
        fourthPart.add(new ControlPoint(0.5f, 0.5f, false));
        fourthPart.add(new ControlPoint(1.0f, 0.5f, false));
        fourthPart.add(new ControlPoint(1f, 1f, false));

        ArrayList<ControlPoint> cutLines = PathBuilder.finishPart(0.5f, 1f, false, fourthPart);

        // Two cut segments, each a true start point followed by a false end point: the full-height
        // line at x 0.5 and the full-width line at y 0.5, which lie along the edges the four
        // quarters share.
        cutLines.add(new ControlPoint(0.5f, 0, true));
        cutLines.add(new ControlPoint(0.5f, 1f, false));
        cutLines.add(new ControlPoint(0f, 0.5f, true));
        cutLines.add(new ControlPoint(1f, 0.5f, false));

        // The four r4.d values are built with an index and a part list, and the raw HashMap that
        // comes back becomes the third ProjectState argument.
        HashMap quarters = EntryMapBuilder.buildMap(new r4.d[]{
                new r4.d(0, firstPart),
                new r4.d(1, secondPart),
                new r4.d(2, thirdPart),
                new r4.d(3, fourthPart),
        });

        // Sequence number 0; the numbers passed to ProjectState go up by one per layout, in build
        // order, up to 11.
        ProjectState editorState = new ProjectState(0, cutLines, quarters);

        // The list returned here is where layout 1's first part is written, so this call also ends
        // layout 0.
        firstPart = PathBuilder.addShapeAndStartPart(shapeList, editorState);

        //first horzontal cut
        firstPart.add(new ControlPoint(0, 0, true));
        // Layout 1 keeps the left half whole, from x 0 to 0.5 over the full height, and cuts the
        // right half into three bands at y 0.334 and 0.667.
        firstPart.add(new ControlPoint(0.5f, 0, false));
        firstPart.add(new ControlPoint(0.5f, 1, false));
        firstPart.add(new ControlPoint(0, 1, false));

        secondPart = PathBuilder.finishPart(0, 0, false, firstPart);

        // Top band of the right half, y 0 to 0.334.
        secondPart.add(new ControlPoint(0.5f, 0, true));
        secondPart.add(new ControlPoint(0.5f, 0.334f, false));
        secondPart.add(new ControlPoint(1.0f, 0.334f, false));
        secondPart.add(new ControlPoint(1, 0, false));

        thirdPart = PathBuilder.finishPart(0.5f, 0, false, secondPart);

        // Middle band starts on the right edge at (1,0.334) and runs toward x 0.5, so (1,0.334) is
        // what the finishPart call below gets.
        thirdPart.add(new ControlPoint(1f, 0.334f,true));
        thirdPart.add(new ControlPoint(0.5f, 0.334f, false));
        thirdPart.add(new ControlPoint(0.5f, 0.667f, false));
        thirdPart.add(new ControlPoint(1f, 0.667f, false));

        fourthPart = PathBuilder.finishPart(1, 0.334f, false, thirdPart);

        // Bottom band, y 0.667 to 1, starting from its lower-left corner (0.5,1).
        fourthPart.add(new ControlPoint(0.5f, 1f, true));
        fourthPart.add(new ControlPoint(0.5f, 0.667f, false));
        fourthPart.add(new ControlPoint(1.0f, 0.667f, false));
        fourthPart.add(new ControlPoint(1f, 1, false));

        cutLines = PathBuilder.finishPart(0.5f, 1f, false, fourthPart);

        // One full-height cut at x 0.5, then two shorter cuts drawn from the right edge in to x
        // 0.5 at y 0.334 and y 0.667; each of the three begins with a true point.
        cutLines.add(new ControlPoint(0.5f, 0, true));
        cutLines.add(new ControlPoint(0.5f, 1f, false));
        cutLines.add(new ControlPoint(1f, 0.334f, true));
        cutLines.add(new ControlPoint(0.5f, 0.334f, false));
        cutLines.add(new ControlPoint(1f, 0.667f, true));
        cutLines.add(new ControlPoint(0.5f, 0.667f, false));


        quarters = EntryMapBuilder.buildMap(new r4.d[]{
                new r4.d(0, firstPart),
                new r4.d(1, secondPart),
                new r4.d(2, thirdPart),
                new r4.d(3, fourthPart),
        });

        // Sequence number 1.
        editorState = new ProjectState(1, cutLines, quarters);

        firstPart = PathBuilder.addShapeAndStartPart(shapeList, editorState);

        //vertical

        firstPart.add(new ControlPoint(0, 0, true));
        // Layout 2 mirrors layout 1 across the diagonal: the top half from y 0 to 0.5 stays whole
        // and the bottom half is cut into three columns at x 0.334 and 0.667.
        firstPart.add(new ControlPoint(0,0.5f, false));
        firstPart.add(new ControlPoint(1,0.5f, false));
        firstPart.add(new ControlPoint(1,0, false));

        secondPart = PathBuilder.finishPart(0, 0, false, firstPart);

        // Left column of the bottom half, x 0 to 0.334.
        secondPart.add(new ControlPoint(0f, 0.5f, true));
        secondPart.add(new ControlPoint(0.334f, 0.5f, false));
        secondPart.add(new ControlPoint(0.334f, 1, false));
        secondPart.add(new ControlPoint(0, 1, false));

        thirdPart = PathBuilder.finishPart(0, 0.5f, false, secondPart);

        // Middle column starts at its lower-left corner (0.334,1) and goes up to y 0.5 first.
        thirdPart.add(new ControlPoint(0.334f, 1, true));
        thirdPart.add(new ControlPoint(0.334f, 0.5f, false));
        thirdPart.add(new ControlPoint(0.667f, 0.5f, false));
        thirdPart.add(new ControlPoint(0.667f, 1, false));

        fourthPart = PathBuilder.finishPart(0.334f, 1f, false, thirdPart);

        // Right column, x 0.667 to 1, also started from the bottom edge.
        fourthPart.add(new ControlPoint(0.667f, 1f, true));
        fourthPart.add(new ControlPoint(0.667f, 0.5f, false));
        fourthPart.add(new ControlPoint(1f, 0.5f, false));
        fourthPart.add(new ControlPoint(1f, 1, false));

        cutLines = PathBuilder.finishPart(0.667f, 1f, false, fourthPart);

        // Full-width cut at y 0.5, then two cuts running from the bottom edge up to y 0.5 at x
        // 0.334 and 0.667.
        cutLines.add(new ControlPoint(0f, 0.5f, true));
        cutLines.add(new ControlPoint(1f, 0.5f, false));
        cutLines.add(new ControlPoint(0.334f, 1, true));
        cutLines.add(new ControlPoint(0.334f, 0.5f, false));
        cutLines.add(new ControlPoint(0.667f, 1f, true));
        cutLines.add(new ControlPoint(0.667f, 0.5f, false));


        quarters = EntryMapBuilder.buildMap(new r4.d[]{
                new r4.d(0, firstPart),
                new r4.d(1, secondPart),
                new r4.d(2, thirdPart),
                new r4.d(3, fourthPart),
        });

        // Sequence number 2; the call below returns the list that layout 3's first part goes into.
        editorState = new ProjectState(2, cutLines, quarters);
        firstPart = PathBuilder.addShapeAndStartPart(shapeList, editorState);

        // Layout 3 has a full-height strip on each side, x 0 to 0.25 and x 0.75 to 1, and a middle
        // column split at y 0.5 into a top part (index 1) and a bottom part (index 3).
        firstPart.add(new ControlPoint(0, 0, true));
        firstPart.add(new ControlPoint(0.25f,0, false));
        firstPart.add(new ControlPoint(0.25f,1, false));
        firstPart.add(new ControlPoint(0,1, false));

        secondPart = PathBuilder.finishPart(0, 0, false, firstPart);

        // Only three points are added here; the call below gets the remaining corner and then the
        // start point. For this part that is (0.75,0) and (0.25,0), which close the rectangle x
        // 0.25 to 0.75, y 0 to 0.5.
        secondPart.add(new ControlPoint(0.25f, 0, true));
        secondPart.add(new ControlPoint(0.25f, 0.5f, false));
        secondPart.add(new ControlPoint(0.75f, 0.5f, false));
        thirdPart = PathBuilder.finishPartWithTwoPoints(0.75f, 0, 0.25f, 0, secondPart);

        // Right strip, x 0.75 to 1 over the full height; its remaining corner (1,0) and start
        // (0.75,0) go to the call below. From here on, many points are built with two arguments
        // and so pass no flag.
        thirdPart.add(new ControlPoint(0.75f, 0, true));
        thirdPart.add(new ControlPoint(0.75f, 1f));
        thirdPart.add(new ControlPoint(1f, 1f));
        fourthPart = PathBuilder.finishPartWithTwoPoints(1f, 0, 0.75f, 0, thirdPart);



        // Lower middle part, x 0.25 to 0.75 and y 0.5 to 1, started at (0.25,1); the call below
        // gets corner (0.75,1) and start (0.25,1).
        fourthPart.add(new ControlPoint(0.25f,1,true));
        fourthPart.add(new ControlPoint(0.25f, 0.5f));
        fourthPart.add(new ControlPoint(0.75f, 0.5f));
        cutLines = PathBuilder.finishPartWithTwoPoints( 0.75f,1, 0.25f, 1, fourthPart);

        // First run: the full-height cut at x 0.25.
        cutLines.add(new ControlPoint(0.25f,0,true));
        cutLines.add(new ControlPoint(0.25f,1));
        // Second run has four points and only its first is flagged: it crosses from the middle of
        // the left cut to (0.75,0.5), then visits (0.75,0) and (0.75,1), the two ends of the right
        // cut.
        cutLines.add(new ControlPoint(0.25f, 0.5f, true));
        cutLines.add(new ControlPoint(0.75f, 0.5f));
        cutLines.add(new ControlPoint(0.75f,0));
        cutLines.add(new ControlPoint(0.75f,1));

        quarters = EntryMapBuilder.buildMap(new r4.d[]{
                new r4.d(0, firstPart),
                new r4.d(1, secondPart),
                new r4.d(2, thirdPart),
                new r4.d(3, fourthPart),
        });

        // Sequence number 3.
        editorState = new ProjectState(3, cutLines, quarters);
        firstPart = PathBuilder.addShapeAndStartPart(shapeList, editorState);

        // Layout 4 is layout 3 turned sideways: full-width strips at y 0 to 0.25 and y 0.75 to 1,
        // with the middle band split at x 0.5. The call below gets corner (1,0) and start (0,0).
        firstPart.add(new ControlPoint(0, 0, true));
        firstPart.add(new ControlPoint(0,0.25f));
        firstPart.add(new ControlPoint(1,0.25f));
        secondPart = PathBuilder.finishPartWithTwoPoints(1,0,0,0, firstPart);

        // Left half of the middle band, x 0 to 0.5 and y 0.25 to 0.75, stored at index 1.
        secondPart.add(new ControlPoint(0f, 0.25f, true));
        secondPart.add(new ControlPoint(0.5f, 0.25f));
        secondPart.add(new ControlPoint(0.5f, 0.75f));
        thirdPart = PathBuilder.finishPartWithTwoPoints(0,0.75f,0, 0.25f, secondPart);

        // Bottom strip, stored at index 2, closed with corner (0,1) and start (0,0.75).
        thirdPart.add(new ControlPoint(0f, 0.75f, true));
        thirdPart.add(new ControlPoint(1f, 0.75f));
        thirdPart.add(new ControlPoint(1, 1));
        fourthPart = PathBuilder.finishPartWithTwoPoints(0, 1,0, 0.75f, thirdPart);

        // Right half of the middle band, started on the right edge at (1,0.25), stored at index 3.
        fourthPart.add(new ControlPoint(1f, 0.25f, true));
        fourthPart.add(new ControlPoint(0.5f, 0.25f));
        fourthPart.add(new ControlPoint(0.5f, 0.75f));
        cutLines = PathBuilder.finishPartWithTwoPoints( 1 ,0.75f, 1, 0.25f, fourthPart);

        // Full-width cut at y 0.25, then one run going down x 0.5 to y 0.75 and then to both ends
        // of the y 0.75 line, with no flag after its start.
        cutLines.add(new ControlPoint(0,0.25f, true));
        cutLines.add(new ControlPoint(1f, 0.25f));
        cutLines.add(new ControlPoint(0.5f, 0.25f, true));
        cutLines.add(new ControlPoint(0.5f, 0.75f));
        cutLines.add(new ControlPoint(0f, 0.75f));
        cutLines.add(new ControlPoint(1f, 0.75f));


        quarters = EntryMapBuilder.buildMap(new r4.d[]{
                new r4.d(0, firstPart),
                new r4.d(1, secondPart),
                new r4.d(2, thirdPart),
                new r4.d(3, fourthPart),
        });

        // Sequence number 4.
        editorState = new ProjectState(4, cutLines, quarters);
        firstPart = PathBuilder.addShapeAndStartPart(shapeList, editorState);

        // Layout 5 splits at x 0.5, with the left half cut at y 0.666 and the right half at y
        // 0.334, so the two horizontal cuts are offset. This first part is the tall upper-left
        // rectangle, y 0 to 0.666.
        firstPart.add(new ControlPoint(0, 0, true));
        firstPart.add(new ControlPoint(0,0.666f));
        firstPart.add(new ControlPoint(0.5f,0.666f));
        secondPart = PathBuilder.finishPartWithTwoPoints(0.5f,0,0,0, firstPart);

        // Short upper-right part, y 0 to 0.334.
        secondPart.add(new ControlPoint(0.5f, 0f, true));
        secondPart.add(new ControlPoint(0.5f, 0.334f));
        secondPart.add(new ControlPoint(1f, 0.334f));
        thirdPart = PathBuilder.finishPartWithTwoPoints(1,0,0.5f,0, secondPart);

        // Lower-left part, y 0.666 to 1, closed with corner (0,1) and start (0,0.666).
        thirdPart.add(new ControlPoint(0f, 0.666f, true));
        thirdPart.add(new ControlPoint(0.5f, 0.666f));
        thirdPart.add(new ControlPoint(0.5f, 1f));
        fourthPart = PathBuilder.finishPartWithTwoPoints(0, 1,0, 0.666f, thirdPart);

        // Tall lower-right part, y 0.334 to 1, started at (1,0.334).
        fourthPart.add(new ControlPoint(1f, 0.334f, true));
        fourthPart.add(new ControlPoint(0.5f, 0.334f));
        fourthPart.add(new ControlPoint(0.5f, 1f));
        cutLines = PathBuilder.finishPartWithTwoPoints( 1 ,1f, 1, 0.334f, fourthPart);

        // Three flagged runs: the full-height cut at x 0.5, the left cut at y 0.666 and the right
        // cut at y 0.334, each ending on x 0.5.
        cutLines.add(new ControlPoint(0.5f,0, true));
        cutLines.add(new ControlPoint(0.5f, 1f));
        cutLines.add(new ControlPoint(0f, 0.666f,true));
        cutLines.add(new ControlPoint(0.5f, 0.666f));
        cutLines.add(new ControlPoint(1f, 0.334f, true));
        cutLines.add(new ControlPoint(0.5f, 0.334f));


        quarters = EntryMapBuilder.buildMap(new r4.d[]{
                new r4.d(0, firstPart),
                new r4.d(1, secondPart),
                new r4.d(2, thirdPart),
                new r4.d(3, fourthPart),
        });

        editorState = new ProjectState(5, cutLines, quarters);
        // From layout 5 on, each state is added straight to shapeList, and the next layout creates
        // its own first-part list.
        shapeList.add(editorState);

        //elbow 1
        firstPart = new ArrayList<>();
        // Layout 6 splits at y 0.5, with the upper half cut at x 0.666 and the lower half at x
        // 0.334; this part is the upper-left rectangle x 0 to 0.666.
        firstPart.add(new ControlPoint(0, 0, true));
        firstPart.add(new ControlPoint(0.666f,0, false));
        firstPart.add(new ControlPoint(0.666f,0.5f, false));
        firstPart.add(new ControlPoint(0,0.5f, false));

        secondPart = PathBuilder.finishPart(0, 0, false, firstPart);

        // Upper-right part, x 0.666 to 1.
        secondPart.add(new ControlPoint(0.666f, 0, true));
        secondPart.add(new ControlPoint(0.666f, 0.5f, false));
        secondPart.add(new ControlPoint(1.0f, 0.5f, false));
        secondPart.add(new ControlPoint(1, 0, false));

        thirdPart = PathBuilder.finishPart(0.666f, 0, false, secondPart);

        // Lower-left part, x 0 to 0.334.
        thirdPart.add(new ControlPoint(0f, 0.5f,true));
        thirdPart.add(new ControlPoint(0.334f, 0.5f, false));
        thirdPart.add(new ControlPoint(0.334f, 1f, false));
        thirdPart.add(new ControlPoint(0f, 1f, false));

        fourthPart = PathBuilder.finishPart(0f, 0.5f, false, thirdPart);

        // Lower-right part, x 0.334 to 1, started on the right edge at (1,0.5); that point is what
        // the finishPart call below gets.
        fourthPart.add(new ControlPoint(1f, 0.5f, true));
        fourthPart.add(new ControlPoint(0.334f, 0.5f, false));
        fourthPart.add(new ControlPoint(0.334f, 1f, false));
        fourthPart.add(new ControlPoint(1f, 1f, false));

        cutLines = PathBuilder.finishPart(1f, 0.5f, false, fourthPart);

        // Full-width cut at y 0.5, then a cut from the bottom edge up at x 0.334 and one from the
        // top edge down at x 0.666, both stopping at y 0.5.
        cutLines.add(new ControlPoint(0, 0.5f, true));
        cutLines.add(new ControlPoint(1f, 0.5f, false));
        cutLines.add(new ControlPoint(0.334f, 1f, true));
        cutLines.add(new ControlPoint(0.334f, 0.5f, false));
        cutLines.add(new ControlPoint(0.666f, 0, true));
        cutLines.add(new ControlPoint(0.666f, 0.5f, false));


        quarters = EntryMapBuilder.buildMap(new r4.d[]{
                new r4.d(0, firstPart),
                new r4.d(1, secondPart),
                new r4.d(2, thirdPart),
                new r4.d(3, fourthPart),
        });

        // Sequence number 6.
        editorState = new ProjectState(6, cutLines, quarters);
        shapeList.add(editorState);

        //elbow 2
        firstPart = new ArrayList<>();
        // Layout 7 splits at x 0.6, with the left side cut at y 0.6 and the right side at y 0.5.
        // This part is the square from (0,0) to (0.6,0.6).
        firstPart.add(new ControlPoint(0, 0, true));
        firstPart.add(new ControlPoint(0.6f,0, false));
        firstPart.add(new ControlPoint(0.6f,0.6f, false));
        firstPart.add(new ControlPoint(0,0.6f, false));

        secondPart = PathBuilder.finishPart(0, 0, false, firstPart);

        // Upper-right part, x 0.6 to 1 and y 0 to 0.5.
        secondPart.add(new ControlPoint(0.6f, 0, true));
        secondPart.add(new ControlPoint(0.6f, 0.5f, false));
        secondPart.add(new ControlPoint(1.0f, 0.5f, false));
        secondPart.add(new ControlPoint(1, 0, false));

        thirdPart = PathBuilder.finishPart(0.6f, 0, false, secondPart);

        // Lower-left part, x 0 to 0.6 and y 0.6 to 1.
        thirdPart.add(new ControlPoint(0f, 0.6f,true));
        thirdPart.add(new ControlPoint(0.6f, 0.6f, false));
        thirdPart.add(new ControlPoint(0.6f, 1f, false));
        thirdPart.add(new ControlPoint(0f, 1f, false));

        fourthPart = PathBuilder.finishPart(0f, 0.6f, false, thirdPart);

        // Lower-right part, x 0.6 to 1 and y 0.5 to 1, started at (0.6,1).
        fourthPart.add(new ControlPoint(0.6f, 1f, true));
        fourthPart.add(new ControlPoint(0.6f, 0.5f, false));
        fourthPart.add(new ControlPoint(1f, 0.5f, false));
        fourthPart.add(new ControlPoint(1f, 1f, false));

        cutLines = PathBuilder.finishPart(0.6f, 1f, false, fourthPart);

        // Full-height cut at x 0.6, then the right cut at y 0.5 from the right edge and the left
        // cut at y 0.6 from the left edge.
        cutLines.add(new ControlPoint(0.6f, 0f, true));
        cutLines.add(new ControlPoint(0.6f, 1f, false));
        cutLines.add(new ControlPoint(1f, 0.5f, true));
        cutLines.add(new ControlPoint(0.6f, 0.5f, false));
        cutLines.add(new ControlPoint(0f, 0.6f, true));
        cutLines.add(new ControlPoint(0.6f, 0.6f, false));


        quarters = EntryMapBuilder.buildMap(new r4.d[]{
                new r4.d(0, firstPart),
                new r4.d(1, secondPart),
                new r4.d(2, thirdPart),
                new r4.d(3, fourthPart),
        });

        // Sequence number 7.
        editorState = new ProjectState(7, cutLines, quarters);
        shapeList.add(editorState);

        firstPart = new ArrayList<>();
        // Layout 8 uses four quadrilaterals that meet at the centre (0.5,0.5), with spokes running
        // to (0.4,0), (0,0.6), (0.4,1) and (1,0.6). This first part covers the upper-left corner,
        // between the spokes to (0.4,0) and (0,0.6).
        firstPart.add(new ControlPoint(0, 0, true));
        firstPart.add(new ControlPoint(0.4f,0, false));
        firstPart.add(new ControlPoint(0.5f,0.5f, false));
        firstPart.add(new ControlPoint(0,0.6f, false));

        secondPart = PathBuilder.finishPart(0, 0, false, firstPart);

        // Upper-right quadrilateral, between the spokes to (0.4,0) and (1,0.6).
        secondPart.add(new ControlPoint(0.4f, 0, true));
        secondPart.add(new ControlPoint(0.5f, 0.5f, false));
        secondPart.add(new ControlPoint(1.0f, 0.6f, false));
        secondPart.add(new ControlPoint(1, 0, false));

        thirdPart = PathBuilder.finishPart(0.4f, 0, false, secondPart);

        // Lower-left quadrilateral, between the spokes to (0,0.6) and (0.4,1).
        thirdPart.add(new ControlPoint(0f, 0.6f,true));
        thirdPart.add(new ControlPoint(0.5f, 0.5f, false));
        thirdPart.add(new ControlPoint(0.4f, 1f, false));
        thirdPart.add(new ControlPoint(0f, 1f, false));

        fourthPart = PathBuilder.finishPart(0f, 0.6f, false, thirdPart);

        // Lower-right quadrilateral, between the spokes to (0.4,1) and (1,0.6).
        fourthPart.add(new ControlPoint(0.4f, 1f, true));
        fourthPart.add(new ControlPoint(0.5f, 0.5f, false));
        fourthPart.add(new ControlPoint(1f, 0.6f, false));
        fourthPart.add(new ControlPoint(1f, 1f, false));

        cutLines = PathBuilder.finishPart(0.4f, 1f, false, fourthPart);

        // Two three-point runs, each flagged only at its start: (0.4,0) through the centre to
        // (0,0.6), and (0.4,1) through the centre to (1,0.6). Together they trace all four spokes.
        cutLines.add(new ControlPoint(0.4f, 0f, true));
        cutLines.add(new ControlPoint(0.5f, 0.5f, false));
        cutLines.add(new ControlPoint(0f, 0.6f, false));
        cutLines.add(new ControlPoint(0.4f, 1f, true));
        cutLines.add(new ControlPoint(0.5f, 0.5f, false));
        cutLines.add(new ControlPoint(1f, 0.6f, false));


        quarters = EntryMapBuilder.buildMap(new r4.d[]{
                new r4.d(0, firstPart),
                new r4.d(1, secondPart),
                new r4.d(2, thirdPart),
                new r4.d(3, fourthPart),
        });

        // Sequence number 8.
        editorState = new ProjectState(8, cutLines, quarters);
        shapeList.add(editorState);

        firstPart = new ArrayList<>();
        // Layout 9 has the same centre-meeting form with spokes to (0.2,0), (0,0.8), (0.8,1) and
        // (1,0.2); this part lies between the spokes to (0.2,0) and (0,0.8).
        firstPart.add(new ControlPoint(0, 0, true));
        firstPart.add(new ControlPoint(0.2f,0, false));
        firstPart.add(new ControlPoint(0.5f,0.5f, false));
        firstPart.add(new ControlPoint(0,0.8f, false));

        secondPart = PathBuilder.finishPart(0, 0, false, firstPart);

        // Upper-right quadrilateral, between the spokes to (0.2,0) and (1,0.2).
        secondPart.add(new ControlPoint(0.2f, 0, true));
        secondPart.add(new ControlPoint(0.5f, 0.5f, false));
        secondPart.add(new ControlPoint(1.0f, 0.2f, false));
        secondPart.add(new ControlPoint(1, 0, false));

        thirdPart = PathBuilder.finishPart(0.2f, 0, false, secondPart);

        // Lower-left quadrilateral, between the spokes to (0,0.8) and (0.8,1).
        thirdPart.add(new ControlPoint(0f, 0.8f,true));
        thirdPart.add(new ControlPoint(0.5f, 0.5f, false));
        thirdPart.add(new ControlPoint(0.8f, 1f, false));
        thirdPart.add(new ControlPoint(0f, 1f, false));

        fourthPart = PathBuilder.finishPart(0f, 0.8f, false, thirdPart);

        // Lower-right quadrilateral, between the spokes to (0.8,1) and (1,0.2).
        fourthPart.add(new ControlPoint(0.8f, 1f, true));
        fourthPart.add(new ControlPoint(0.5f, 0.5f, false));
        fourthPart.add(new ControlPoint(1f, 0.2f, false));
        fourthPart.add(new ControlPoint(1f, 1f, false));

        cutLines = PathBuilder.finishPart(0.8f, 1f, false, fourthPart);

        // Two bent runs through the centre: (0.2,0) to (0,0.8), and (0.8,1) to (1,0.2).
        cutLines.add(new ControlPoint(0.2f, 0f, true));
        cutLines.add(new ControlPoint(0.5f, 0.5f, false));
        cutLines.add(new ControlPoint(0f, 0.8f, false));
        cutLines.add(new ControlPoint(0.8f, 1f, true));
        cutLines.add(new ControlPoint(0.5f, 0.5f, false));
        cutLines.add(new ControlPoint(1f, 0.2f, false));


        quarters = EntryMapBuilder.buildMap(new r4.d[]{
                new r4.d(0, firstPart),
                new r4.d(1, secondPart),
                new r4.d(2, thirdPart),
                new r4.d(3, fourthPart),
        });

        // Sequence number 9.
        editorState = new ProjectState(9, cutLines, quarters);
        shapeList.add(editorState);

        //first vertical cut
        firstPart = new ArrayList<>();
        // Layout 10 follows layout 1, with the wide part x 0 to 0.667 over the full height and the
        // right column x 0.667 to 1 split into three bands.
        firstPart.add(new ControlPoint(0, 0, true));
        firstPart.add(new ControlPoint(0.667f, 0, false));
        firstPart.add(new ControlPoint(0.667f, 1, false));
        firstPart.add(new ControlPoint(0, 1, false));

        secondPart = PathBuilder.finishPart(0, 0, false, firstPart);

        // Top band of the right column, y 0 to 0.334.
        secondPart.add(new ControlPoint(0.667f, 0, true));
        secondPart.add(new ControlPoint(0.667f, 0.334f, false));
        secondPart.add(new ControlPoint(1.0f, 0.334f, false));
        secondPart.add(new ControlPoint(1, 0, false));

        thirdPart = PathBuilder.finishPart(0.667f, 0, false, secondPart);

        // Middle band, started on the right edge at (1,0.334).
        thirdPart.add(new ControlPoint(1f, 0.334f,true));
        thirdPart.add(new ControlPoint(0.667f, 0.334f, false));
        thirdPart.add(new ControlPoint(0.667f, 0.667f, false));
        thirdPart.add(new ControlPoint(1f, 0.667f, false));

        fourthPart = PathBuilder.finishPart(1, 0.334f, false, thirdPart);

        // Bottom band, also started on the right edge, at (1,0.667), which the finishPart call
        // below gets.
        fourthPart.add(new ControlPoint(1f, 0.667f, true));
        fourthPart.add(new ControlPoint(0.667f, 0.667f, false));
        fourthPart.add(new ControlPoint(0.667f, 1f, false));
        fourthPart.add(new ControlPoint(1.0f, 1f, false));

        cutLines = PathBuilder.finishPart(1f, 0.667f, false, fourthPart);

        // Full-height cut at x 0.667, then two cuts from the right edge in to x 0.667 at y 0.334
        // and 0.667.
        cutLines.add(new ControlPoint(0.667f, 0, true));
        cutLines.add(new ControlPoint(0.667f, 1f, false));
        cutLines.add(new ControlPoint(1f, 0.334f, true));
        cutLines.add(new ControlPoint(0.667f, 0.334f, false));
        cutLines.add(new ControlPoint(1f, 0.667f, true));
        cutLines.add(new ControlPoint(0.667f, 0.667f, false));


        quarters = EntryMapBuilder.buildMap(new r4.d[]{
                new r4.d(0, firstPart),
                new r4.d(1, secondPart),
                new r4.d(2, thirdPart),
                new r4.d(3, fourthPart),
        });

        // Sequence number 10.
        editorState = new ProjectState(10, cutLines, quarters);
        shapeList.add(editorState);

        //vertical

        firstPart = new ArrayList<>();
        // Layout 11 follows layout 2, with the top part y 0 to 0.667 over the full width and the
        // bottom band y 0.667 to 1 cut into three columns at x 0.334 and 0.667.
        firstPart.add(new ControlPoint(0, 0, true));
        firstPart.add(new ControlPoint(0,0.667f, false));
        firstPart.add(new ControlPoint(1,0.667f, false));
        firstPart.add(new ControlPoint(1,0, false));

        secondPart = PathBuilder.finishPart(0, 0, false, firstPart);

        // Left column of the bottom band.
        secondPart.add(new ControlPoint(0f, 0.667f, true));
        secondPart.add(new ControlPoint(0.334f, 0.667f, false));
        secondPart.add(new ControlPoint(0.334f, 1, false));
        secondPart.add(new ControlPoint(0, 1, false));

        thirdPart = PathBuilder.finishPart(0, 0.667f, false, secondPart);

        // Middle column, started at its lower-left corner (0.334,1).
        thirdPart.add(new ControlPoint(0.334f, 1, true));
        thirdPart.add(new ControlPoint(0.334f, 0.667f, false));
        thirdPart.add(new ControlPoint(0.667f, 0.667f, false));
        thirdPart.add(new ControlPoint(0.667f, 1, false));

        fourthPart = PathBuilder.finishPart(0.334f, 1f, false, thirdPart);

        // Right column, x 0.667 to 1, started at (0.667,1).
        fourthPart.add(new ControlPoint(0.667f, 1f, true));
        fourthPart.add(new ControlPoint(0.667f, 0.667f, false));
        fourthPart.add(new ControlPoint(1f, 0.667f, false));
        fourthPart.add(new ControlPoint(1f, 1, false));

        cutLines = PathBuilder.finishPart(0.667f, 1f, false, fourthPart);

        // Full-width cut at y 0.667, then two cuts from the bottom edge up to it at x 0.334 and
        // 0.667.
        cutLines.add(new ControlPoint(0f, 0.667f, true));
        cutLines.add(new ControlPoint(1f, 0.667f, false));
        cutLines.add(new ControlPoint(0.334f, 1, true));
        cutLines.add(new ControlPoint(0.334f, 0.667f, false));
        cutLines.add(new ControlPoint(0.667f, 1f, true));
        cutLines.add(new ControlPoint(0.667f, 0.667f, false));


        quarters = EntryMapBuilder.buildMap(new r4.d[]{
                new r4.d(0, firstPart),
                new r4.d(1, secondPart),
                new r4.d(2, thirdPart),
                new r4.d(3, fourthPart),
        });

        // Sequence number 11, the last state built.
        editorState = new ProjectState(11, cutLines, quarters);
        shapeList.add(editorState);

        // States 5 to 11 were added in order by the direct add calls above.
        return shapeList;

    }


}
