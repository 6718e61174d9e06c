/*
 * Builds a fixed catalogue of twelve ways of dividing a unit square into six regions, with every x
 * and y between 0.0 and 1.0. Each division becomes a ProjectState holding an int id, a list of
 * line segments drawn across the square, and six numbered region outlines made of ControlPoint
 * lists. Region lists are chained: once a list is filled, PathBuilder.subPath or subPathLine takes
 * it and returns the list that the next region, or finally the segment list, is written into, so
 * the calls have to stay in order. buildGlyphShapes builds ids 0 to 9 inline, then appends the
 * states that buildShapeTen and buildShapeEleven return for ids 10 and 11.
 */
package app.collect.util;

import maps.EntryMapBuilder;
import app.imageedit.model.ControlPoint;
import app.imageedit.model.ProjectState;
import app.photo.task.PathBuilder;
import java.util.ArrayList;

/**
 * Declared abstract and holding only static builders, so it is used through the class name and
 * never through an instance.
 */
public abstract class GlyphShapes
{
    /**
     * Creates a new result list on each call, builds ids 0 to 9 in sequence, and appends ids 10
     * and 11 from the two helpers before returning. Each id reuses nothing from the one before,
     * except the lists returned by addState, which become the first region of the next id.
     */
    public static ArrayList buildGlyphShapes()
    {
        // Shared with the two PathBuilder.addState calls below. Those calls receive it together
        // with the states for ids 0 and 2, while the other ids use shapes.add directly.
        final ArrayList shapes = new ArrayList();


        // shape 0
        ArrayList pts_0_0 = new ArrayList();

        // Region 0 of id 0 is the top-left cell of a grid with two columns and three rows, listed
        // from (0,0) to (0.5,0), (0.5,0.334) and (0,0.334). Throughout the class the flag is true
        // on the first point of a region list and false on the corners that follow.
        pts_0_0.add(new ControlPoint(0.0f, 0.0f, true));

        pts_0_0.add(new ControlPoint(0.5f, 0.0f, false));

        pts_0_0.add(new ControlPoint(0.5f, 0.334f, false));

        pts_0_0.add(new ControlPoint(0.0f, 0.334f, false));

        // The first two arguments repeat the first point of the list being finished, here (0.0,
        // 0.0). Every subPath call in the class follows this pattern, so moving a region's first
        // corner means changing these arguments as well. The returned list receives region 1.
        ArrayList pts_0_1 = PathBuilder.subPath(0.0f, 0.0f, false, pts_0_0);


        // Region 1 is the top-right cell and shares its left edge x = 0.5 with region 0.
        pts_0_1.add(new ControlPoint(0.5f, 0.0f, true));

        pts_0_1.add(new ControlPoint(0.5f, 0.334f, false));

        pts_0_1.add(new ControlPoint(1.0f, 0.334f, false));

        pts_0_1.add(new ControlPoint(1.0f, 0.0f, false));

        ArrayList pts_0_2 = PathBuilder.subPath(0.5f, 0.0f, false, pts_0_1);


        // The rows split at 0.334 and 0.667, which gives bands of height 0.334, 0.333 and 0.333.
        // Regions 2 and 3 form the middle band.
        pts_0_2.add(new ControlPoint(0.0f, 0.334f, true));

        pts_0_2.add(new ControlPoint(0.5f, 0.334f, false));

        pts_0_2.add(new ControlPoint(0.5f, 0.667f, false));

        pts_0_2.add(new ControlPoint(0.0f, 0.667f, false));

        ArrayList pts_0_3 = PathBuilder.subPath(0.0f, 0.334f, false, pts_0_2);


        pts_0_3.add(new ControlPoint(0.5f, 0.334f, true));

        pts_0_3.add(new ControlPoint(0.5f, 0.667f, false));

        pts_0_3.add(new ControlPoint(1.0f, 0.667f, false));

        pts_0_3.add(new ControlPoint(1.0f, 0.334f, false));

        ArrayList pts_0_4 = PathBuilder.subPath(0.5f, 0.334f, false, pts_0_3);


        // Region 4 starts at its inner corner (0.5, 0.667) rather than at the left edge, and the
        // subPath call below repeats that same start.
        pts_0_4.add(new ControlPoint(0.5f, 0.667f, true));

        pts_0_4.add(new ControlPoint(0.5f, 1.0f, false));

        pts_0_4.add(new ControlPoint(0.0f, 1.0f, false));

        pts_0_4.add(new ControlPoint(0.0f, 0.667f, false));

        ArrayList pts_0_5 = PathBuilder.subPath(0.5f, 0.667f, false, pts_0_4);


        pts_0_5.add(new ControlPoint(0.5f, 0.667f, true));

        pts_0_5.add(new ControlPoint(0.5f, 1.0f, false));

        pts_0_5.add(new ControlPoint(1.0f, 1.0f, false));

        pts_0_5.add(new ControlPoint(1.0f, 0.667f, false));

        // The list returned for the last region becomes the segment list for id 0, not another
        // region.
        ArrayList path_0 = PathBuilder.subPath(0.5f, 0.667f, false, pts_0_5);


        // Segments come as pairs of a true point followed by a false point: the vertical at x =
        // 0.5 from top to bottom, then full-width horizontals at y = 0.334 and y = 0.667, which
        // are the lines between the six cells.
        path_0.add(new ControlPoint(0.5f, 0.0f, true));

        path_0.add(new ControlPoint(0.5f, 1.0f, false));

        path_0.add(new ControlPoint(0.0f, 0.334f, true));

        path_0.add(new ControlPoint(1.0f, 0.334f, false));

        path_0.add(new ControlPoint(0.0f, 0.667f, true));

        path_0.add(new ControlPoint(1.0f, 0.667f, false));

        // The list returned by addState becomes region 0 of id 1, where the other ids start with
        // new ArrayList(). The six regions go to EntryMapBuilder.build numbered 0 to 5, in the
        // order they were filled.
        ArrayList pts_1_0 = PathBuilder.addState( shapes,new ProjectState(0,path_0,
                EntryMapBuilder.build(
                        new r4.d(0,pts_0_0),
                        new r4.d(1,pts_0_1),
                        new r4.d(2,pts_0_2),
                        new r4.d(3,pts_0_3),
                        new r4.d(4,pts_0_4),
                        new r4.d(5,pts_0_5)
                )));


        // shape 1
        pts_1_0.add(new ControlPoint(0.0f, 0.0f, true));

        // Id 1 keeps the grid of two columns and three rows but moves the row lines to 0.4 and
        // 0.7, giving band heights of 0.4, 0.3 and 0.3.
        pts_1_0.add(new ControlPoint(0.5f, 0.0f, false));

        pts_1_0.add(new ControlPoint(0.5f, 0.4f, false));

        pts_1_0.add(new ControlPoint(0.0f, 0.4f, false));

        ArrayList pts_1_1 = PathBuilder.subPath(0.0f, 0.0f, false, pts_1_0);


        pts_1_1.add(new ControlPoint(0.5f, 0.0f, true));

        pts_1_1.add(new ControlPoint(0.5f, 0.4f, false));

        pts_1_1.add(new ControlPoint(1.0f, 0.4f, false));

        pts_1_1.add(new ControlPoint(1.0f, 0.0f, false));

        ArrayList pts_1_2 = PathBuilder.subPath(0.5f, 0.0f, false, pts_1_1);


        pts_1_2.add(new ControlPoint(0.0f, 0.4f, true));

        pts_1_2.add(new ControlPoint(0.5f, 0.4f, false));

        pts_1_2.add(new ControlPoint(0.5f, 0.7f, false));

        pts_1_2.add(new ControlPoint(0.0f, 0.7f, false));

        ArrayList pts_1_3 = PathBuilder.subPath(0.0f, 0.4f, false, pts_1_2);


        pts_1_3.add(new ControlPoint(0.5f, 0.4f, true));

        pts_1_3.add(new ControlPoint(0.5f, 0.7f, false));

        pts_1_3.add(new ControlPoint(1.0f, 0.7f, false));

        pts_1_3.add(new ControlPoint(1.0f, 0.4f, false));

        ArrayList pts_1_4 = PathBuilder.subPath(0.5f, 0.4f, false, pts_1_3);


        // Unlike id 0, the bottom-left region here starts at its outer corner (0, 0.7).
        pts_1_4.add(new ControlPoint(0.0f, 0.7f, true));

        pts_1_4.add(new ControlPoint(0.5f, 0.7f, false));

        pts_1_4.add(new ControlPoint(0.5f, 1.0f, false));

        pts_1_4.add(new ControlPoint(0.0f, 1.0f, false));

        ArrayList pts_1_5 = PathBuilder.subPath(0.0f, 0.7f, false, pts_1_4);


        pts_1_5.add(new ControlPoint(0.5f, 0.7f, true));

        pts_1_5.add(new ControlPoint(0.5f, 1.0f, false));

        pts_1_5.add(new ControlPoint(1.0f, 1.0f, false));

        pts_1_5.add(new ControlPoint(1.0f, 0.7f, false));

        ArrayList path_1 = PathBuilder.subPath(0.5f, 0.7f, false, pts_1_5);


        // These are the same three dividers as in id 0, with the horizontals at 0.4 and 0.7
        // matching the region edges above. Changing a row needs edits in both places.
        path_1.add(new ControlPoint(0.5f, 0.0f, true));

        path_1.add(new ControlPoint(0.5f, 1.0f, false));

        path_1.add(new ControlPoint(0.0f, 0.4f, true));

        path_1.add(new ControlPoint(1.0f, 0.4f, false));

        path_1.add(new ControlPoint(0.0f, 0.7f, true));

        path_1.add(new ControlPoint(1.0f, 0.7f, false));

        // This state is added directly to the list, unlike id 0.
        shapes.add( new ProjectState(1,path_1,
                EntryMapBuilder.build(
                        new r4.d(0,pts_1_0),
                        new r4.d(1,pts_1_1),
                        new r4.d(2,pts_1_2),
                        new r4.d(3,pts_1_3),
                        new r4.d(4,pts_1_4),
                        new r4.d(5,pts_1_5)
                )));


        // shape 2
        ArrayList pts_2_0 = new ArrayList();

        // Id 2 has a left column split once at y = 0.6 and a right column split into four bands at
        // 0.25, 0.5 and 0.75. Region 0 is the upper-left block, regions 1 to 4 are the right bands
        // from top to bottom, and region 5 is the lower-left block.
        pts_2_0.add(new ControlPoint(0.0f, 0.0f, true));

        pts_2_0.add(new ControlPoint(0.5f, 0.0f, false));

        pts_2_0.add(new ControlPoint(0.5f, 0.6f, false));

        pts_2_0.add(new ControlPoint(0.0f, 0.6f, false));

        ArrayList pts_2_1 = PathBuilder.subPath(0.0f, 0.0f, false, pts_2_0);


        pts_2_1.add(new ControlPoint(0.5f, 0.0f, true));

        pts_2_1.add(new ControlPoint(0.5f, 0.25f, false));

        pts_2_1.add(new ControlPoint(1.0f, 0.25f, false));

        pts_2_1.add(new ControlPoint(1.0f, 0.0f, false));

        ArrayList pts_2_2 = PathBuilder.subPath(0.5f, 0.0f, false, pts_2_1);


        // Regions 2, 3 and 4 each span a quarter of the height, 0.25 tall, in the right column
        // from x 0.5 to 1.
        pts_2_2.add(new ControlPoint(0.5f, 0.25f, true));

        pts_2_2.add(new ControlPoint(0.5f, 0.5f, false));

        pts_2_2.add(new ControlPoint(1.0f, 0.5f, false));

        pts_2_2.add(new ControlPoint(1.0f, 0.25f, false));

        ArrayList pts_2_3 = PathBuilder.subPath(0.5f, 0.25f, false, pts_2_2);


        pts_2_3.add(new ControlPoint(0.5f, 0.5f, true));

        pts_2_3.add(new ControlPoint(0.5f, 0.75f, false));

        pts_2_3.add(new ControlPoint(1.0f, 0.75f, false));

        pts_2_3.add(new ControlPoint(1.0f, 0.5f, false));

        ArrayList pts_2_4 = PathBuilder.subPath(0.5f, 0.5f, false, pts_2_3);


        pts_2_4.add(new ControlPoint(0.5f, 0.75f, true));

        pts_2_4.add(new ControlPoint(0.5f, 1.0f, false));

        pts_2_4.add(new ControlPoint(1.0f, 1.0f, false));

        pts_2_4.add(new ControlPoint(1.0f, 0.75f, false));

        ArrayList pts_2_5 = PathBuilder.subPath(0.5f, 0.75f, false, pts_2_4);


        // Region 5 is not passed to subPath and its fifth point repeats its first, (0.0, 0.6).
        // Because no call returns a following list, the segment list below is created with new
        // ArrayList().
        pts_2_5.add(new ControlPoint(0.0f, 0.6f, true));

        pts_2_5.add(new ControlPoint(0.5f, 0.6f, false));

        pts_2_5.add(new ControlPoint(0.5f, 1.0f, false));

        pts_2_5.add(new ControlPoint(0.0f, 1.0f, false));

        pts_2_5.add(new ControlPoint(0.0f, 0.6f, false));


        ArrayList path_2 = new ArrayList();

        path_2.add(new ControlPoint(0.5f, 0.0f, true));

        path_2.add(new ControlPoint(0.5f, 1.0f, false));

        // The horizontal at y = 0.6 spans only the left column, x 0 to 0.5, while the three
        // horizontals that follow span only the right column.
        path_2.add(new ControlPoint(0.0f, 0.6f, true));

        path_2.add(new ControlPoint(0.5f, 0.6f, false));

        path_2.add(new ControlPoint(0.5f, 0.25f, true));

        path_2.add(new ControlPoint(1.0f, 0.25f, false));

        path_2.add(new ControlPoint(0.5f, 0.5f, true));

        path_2.add(new ControlPoint(1.0f, 0.5f, false));

        path_2.add(new ControlPoint(0.5f, 0.75f, true));

        path_2.add(new ControlPoint(1.0f, 0.75f, false));

        // As with id 0, the list returned by addState becomes region 0 of id 3.
        ArrayList pts_3_0 = PathBuilder.addState( shapes,new ProjectState(2,path_2,
                EntryMapBuilder.build(
                        new r4.d(0,pts_2_0),
                        new r4.d(1,pts_2_1),
                        new r4.d(2,pts_2_2),
                        new r4.d(3,pts_2_3),
                        new r4.d(4,pts_2_4),
                        new r4.d(5,pts_2_5)
                )));


        // shape 3
        pts_3_0.add(new ControlPoint(0.0f, 0.0f, true));

        // Id 3 keeps the left half as one region and cuts the right half into five bands of height
        // 0.2. Each region lists three corners, and these points use the two-argument ControlPoint
        // constructor where other ids pass false.
        pts_3_0.add(new ControlPoint(0.5f, 0.0f));

        pts_3_0.add(new ControlPoint(0.5f, 1.0f));

        // subPathLine is given the fourth, unlisted corner, here (0.0, 1.0), and then the region's
        // start, (0.0, 0.0). For region 1 below, these are (1.0, 0.0) and (0.5, 0.0). The result
        // receives the next region.
        ArrayList pts_3_1 = PathBuilder.subPathLine(0.0f,1.0f,0.0f,0.0f,pts_3_0);

        pts_3_1.add(new ControlPoint(0.5f, 0.0f, true));

        pts_3_1.add(new ControlPoint(0.5f, 0.2f));

        pts_3_1.add(new ControlPoint(1.0f, 0.2f));

        ArrayList pts_3_2 = PathBuilder.subPathLine(1.0f,0.0f,0.5f,0.0f,pts_3_1);

        // The band starts step by 0.2: 0.0, 0.2, 0.4, 0.6, 0.8. The start y of each region equals
        // the start y passed to the subPathLine call that closes it.
        pts_3_2.add(new ControlPoint(0.5f, 0.2f, true));

        pts_3_2.add(new ControlPoint(0.5f, 0.4f));

        pts_3_2.add(new ControlPoint(1.0f, 0.4f));

        ArrayList pts_3_3 = PathBuilder.subPathLine(1.0f,0.2f,0.5f,0.2f,pts_3_2);

        pts_3_3.add(new ControlPoint(0.5f, 0.4f, true));

        pts_3_3.add(new ControlPoint(0.5f, 0.6f));

        pts_3_3.add(new ControlPoint(1.0f, 0.6f));

        ArrayList pts_3_4 = PathBuilder.subPathLine(1.0f,0.4f,0.5f,0.4f,pts_3_3);

        pts_3_4.add(new ControlPoint(0.5f, 0.6f, true));

        pts_3_4.add(new ControlPoint(0.5f, 0.8f));

        pts_3_4.add(new ControlPoint(1.0f, 0.8f));

        ArrayList pts_3_5 = PathBuilder.subPathLine(1.0f,0.6f,0.5f,0.6f,pts_3_4);

        pts_3_5.add(new ControlPoint(0.5f, 0.8f, true));

        pts_3_5.add(new ControlPoint(0.5f, 1.0f));

        pts_3_5.add(new ControlPoint(1.0f, 1.0f));

        // The last call passes corner (1.0, 0.8) and start (0.5, 0.8), and it yields the segment
        // list for id 3.
        ArrayList path_3 = PathBuilder.subPathLine(1.0f,0.8f,0.5f,0.8f,pts_3_5);


        // The segments are a full-height vertical at x = 0.5 plus four horizontals that cross only
        // the right half, at 0.2, 0.4, 0.6 and 0.8.
        path_3.add(new ControlPoint(0.5f, 0.0f, true));

        path_3.add(new ControlPoint(0.5f, 1.0f));

        path_3.add(new ControlPoint(0.5f, 0.2f, true));

        path_3.add(new ControlPoint(1.0f, 0.2f));

        path_3.add(new ControlPoint(0.5f, 0.4f, true));

        path_3.add(new ControlPoint(1.0f, 0.4f));

        path_3.add(new ControlPoint(0.5f, 0.6f, true));

        path_3.add(new ControlPoint(1.0f, 0.6f));

        path_3.add(new ControlPoint(0.5f, 0.8f, true));

        path_3.add(new ControlPoint(1.0f, 0.8f));

        shapes.add( new ProjectState(3,path_3,
                EntryMapBuilder.build(new r4.d(0,pts_3_0),
                        new r4.d(1,pts_3_1),
                        new r4.d(2,pts_3_2),
                        new r4.d(3,pts_3_3),
                        new r4.d(4,pts_3_4),
                        new r4.d(5,pts_3_5))));


        // shape 4
        ArrayList pts_4_0 = new ArrayList();

        // Id 4 stacks three bands. The top band from 0 to 0.3 is full width, the middle band from
        // 0.3 to 0.7 is split into halves at x = 0.5, and the bottom band from 0.7 to 1 is split
        // into thirds at 0.334 and 0.667, giving widths of 0.334, 0.333 and 0.333. This region
        // runs down the left edge to (0, 0.3) before crossing.
        pts_4_0.add(new ControlPoint(0.0f, 0.0f, true));

        pts_4_0.add(new ControlPoint(0.0f, 0.3f, false));

        pts_4_0.add(new ControlPoint(1.0f, 0.3f, false));

        pts_4_0.add(new ControlPoint(1.0f, 0.0f, false));

        ArrayList pts_4_1 = PathBuilder.subPath(0.0f, 0.0f, false, pts_4_0);


        pts_4_1.add(new ControlPoint(0.0f, 0.3f, true));

        pts_4_1.add(new ControlPoint(0.5f, 0.3f, false));

        pts_4_1.add(new ControlPoint(0.5f, 0.7f, false));

        pts_4_1.add(new ControlPoint(0.0f, 0.7f, false));

        ArrayList pts_4_2 = PathBuilder.subPath(0.0f, 0.3f, false, pts_4_1);


        pts_4_2.add(new ControlPoint(0.5f, 0.3f, true));

        pts_4_2.add(new ControlPoint(0.5f, 0.7f, false));

        pts_4_2.add(new ControlPoint(1.0f, 0.7f, false));

        pts_4_2.add(new ControlPoint(1.0f, 0.3f, false));

        ArrayList pts_4_3 = PathBuilder.subPath(0.5f, 0.3f, false, pts_4_2);


        // Regions 3, 4 and 5 are the bottom thirds from left to right. Each one starts at its
        // top-left corner, which the subPath call repeats.
        pts_4_3.add(new ControlPoint(0.0f, 0.7f, true));

        pts_4_3.add(new ControlPoint(0.334f, 0.7f, false));

        pts_4_3.add(new ControlPoint(0.334f, 1.0f, false));

        pts_4_3.add(new ControlPoint(0.0f, 1.0f, false));

        ArrayList pts_4_4 = PathBuilder.subPath(0.0f, 0.7f, false, pts_4_3);


        pts_4_4.add(new ControlPoint(0.334f, 0.7f, true));

        pts_4_4.add(new ControlPoint(0.334f, 1.0f, false));

        pts_4_4.add(new ControlPoint(0.667f, 1.0f, false));

        pts_4_4.add(new ControlPoint(0.667f, 0.7f, false));

        ArrayList pts_4_5 = PathBuilder.subPath(0.334f, 0.7f, false, pts_4_4);


        pts_4_5.add(new ControlPoint(0.667f, 0.7f, true));

        pts_4_5.add(new ControlPoint(0.667f, 1.0f, false));

        pts_4_5.add(new ControlPoint(1.0f, 1.0f, false));

        pts_4_5.add(new ControlPoint(1.0f, 0.7f, false));

        ArrayList path_4 = PathBuilder.subPath(0.667f, 0.7f, false, pts_4_5);

        // Two full-width horizontals come first, then a vertical confined to the middle band and
        // two verticals confined to the bottom band. Moving a band edge means editing these pairs
        // as well as the region corners above.
        path_4.add(new ControlPoint(0.0f, 0.3f, true));

        path_4.add(new ControlPoint(1.0f, 0.3f, false));

        path_4.add(new ControlPoint(0.0f, 0.7f, true));

        path_4.add(new ControlPoint(1.0f, 0.7f, false));

        path_4.add(new ControlPoint(0.5f, 0.3f, true));

        path_4.add(new ControlPoint(0.5f, 0.7f, false));

        path_4.add(new ControlPoint(0.334f, 0.7f, true));

        path_4.add(new ControlPoint(0.334f, 1.0f, false));

        path_4.add(new ControlPoint(0.667f, 0.7f, true));

        path_4.add(new ControlPoint(0.667f, 1.0f, false));

        shapes.add( new ProjectState(4,path_4,
                EntryMapBuilder.build(
                        new r4.d(0,pts_4_0),
                        new r4.d(1,pts_4_1),
                        new r4.d(2,pts_4_2),
                        new r4.d(3,pts_4_3),
                        new r4.d(4,pts_4_4),
                        new r4.d(5,pts_4_5)
                )));


        // shape 5
        ArrayList pts_5_0 = new ArrayList();

        // Id 5 swaps the top two bands of id 4. The top band from 0 to 0.3 is split into halves at
        // x = 0.5, the middle band from 0.3 to 0.7 is a single full-width region, and the bottom
        // thirds stay the same.
        pts_5_0.add(new ControlPoint(0.0f, 0.0f, true));

        pts_5_0.add(new ControlPoint(0.5f, 0.0f, false));

        pts_5_0.add(new ControlPoint(0.5f, 0.3f, false));

        pts_5_0.add(new ControlPoint(0.0f, 0.3f, false));

        ArrayList pts_5_1 = PathBuilder.subPath(0.0f, 0.0f, false, pts_5_0);


        pts_5_1.add(new ControlPoint(0.5f, 0.0f, true));

        pts_5_1.add(new ControlPoint(0.5f, 0.3f, false));

        pts_5_1.add(new ControlPoint(1.0f, 0.3f, false));

        pts_5_1.add(new ControlPoint(1.0f, 0.0f, false));

        ArrayList pts_5_2 = PathBuilder.subPath(0.5f, 0.0f, false, pts_5_1);


        // This full-width middle band is region 2, so the regions for the bottom thirds move up to
        // numbers 3 to 5, as they are in id 4.
        pts_5_2.add(new ControlPoint(0.0f, 0.3f, true));

        pts_5_2.add(new ControlPoint(1.0f, 0.3f, false));

        pts_5_2.add(new ControlPoint(1.0f, 0.7f, false));

        pts_5_2.add(new ControlPoint(0.0f, 0.7f, false));

        ArrayList pts_5_3 = PathBuilder.subPath(0.0f, 0.3f, false, pts_5_2);


        pts_5_3.add(new ControlPoint(0.0f, 0.7f, true));

        pts_5_3.add(new ControlPoint(0.334f, 0.7f, false));

        pts_5_3.add(new ControlPoint(0.334f, 1.0f, false));

        pts_5_3.add(new ControlPoint(0.0f, 1.0f, false));

        ArrayList pts_5_4 = PathBuilder.subPath(0.0f, 0.7f, false, pts_5_3);


        pts_5_4.add(new ControlPoint(0.334f, 0.7f, true));

        pts_5_4.add(new ControlPoint(0.334f, 1.0f, false));

        pts_5_4.add(new ControlPoint(0.667f, 1.0f, false));

        pts_5_4.add(new ControlPoint(0.667f, 0.7f, false));

        ArrayList pts_5_5 = PathBuilder.subPath(0.334f, 0.7f, false, pts_5_4);


        pts_5_5.add(new ControlPoint(0.667f, 0.7f, true));

        pts_5_5.add(new ControlPoint(0.667f, 1.0f, false));

        pts_5_5.add(new ControlPoint(1.0f, 1.0f, false));

        pts_5_5.add(new ControlPoint(1.0f, 0.7f, false));

        ArrayList path_5 = PathBuilder.subPath(0.667f, 0.7f, false, pts_5_5);


        path_5.add(new ControlPoint(0.0f, 0.3f, true));

        path_5.add(new ControlPoint(1.0f, 0.3f, false));

        path_5.add(new ControlPoint(0.0f, 0.7f, true));

        path_5.add(new ControlPoint(1.0f, 0.7f, false));

        // The vertical at x = 0.5 now spans the top band, y 0 to 0.3, instead of the middle band
        // as in id 4.
        path_5.add(new ControlPoint(0.5f, 0.0f, true));

        path_5.add(new ControlPoint(0.5f, 0.3f, false));

        path_5.add(new ControlPoint(0.334f, 0.7f, true));

        path_5.add(new ControlPoint(0.334f, 1.0f, false));

        path_5.add(new ControlPoint(0.667f, 0.7f, true));

        path_5.add(new ControlPoint(0.667f, 1.0f, false));

        shapes.add(new ProjectState(5,path_5,
                EntryMapBuilder.build(
                        new r4.d(0,pts_5_0),
                        new r4.d(1,pts_5_1),
                        new r4.d(2,pts_5_2),
                        new r4.d(3,pts_5_3),
                        new r4.d(4,pts_5_4),
                        new r4.d(5,pts_5_5)
                )));


        // shape 6
        ArrayList pts_6_0 = new ArrayList();

        // Id 6 has a 0.3 by 0.3 corner square at the origin, a top strip to its right, a left
        // strip below it, a bottom piece between x 0.3 and 0.7, a right strip from y 0.3 down, and
        // a centre square from 0.3 to 0.7 on both axes.
        pts_6_0.add(new ControlPoint(0.0f, 0.0f, true));

        pts_6_0.add(new ControlPoint(0.3f, 0.0f, false));

        pts_6_0.add(new ControlPoint(0.3f, 0.3f, false));

        pts_6_0.add(new ControlPoint(0.0f, 0.3f, false));

        ArrayList pts_6_1 = PathBuilder.subPath(0.0f, 0.0f, false, pts_6_0);


        pts_6_1.add(new ControlPoint(0.3f, 0.0f, true));

        pts_6_1.add(new ControlPoint(0.3f, 0.3f, false));

        pts_6_1.add(new ControlPoint(1.0f, 0.3f, false));

        pts_6_1.add(new ControlPoint(1.0f, 0.0f, false));

        ArrayList pts_6_2 = PathBuilder.subPath(0.3f, 0.0f, false, pts_6_1);


        pts_6_2.add(new ControlPoint(0.0f, 0.3f, true));

        pts_6_2.add(new ControlPoint(0.3f, 0.3f, false));

        pts_6_2.add(new ControlPoint(0.3f, 1.0f, false));

        pts_6_2.add(new ControlPoint(0.0f, 1.0f, false));

        ArrayList pts_6_3 = PathBuilder.subPath(0.0f, 0.3f, false, pts_6_2);


        // Region 3 starts on the bottom edge at (0.3, 1.0), and the subPath call repeats that
        // start.
        pts_6_3.add(new ControlPoint(0.3f, 1.0f, true));

        pts_6_3.add(new ControlPoint(0.3f, 0.7f, false));

        pts_6_3.add(new ControlPoint(0.7f, 0.7f, false));

        pts_6_3.add(new ControlPoint(0.7f, 1.0f, false));

        ArrayList pts_6_4 = PathBuilder.subPath(0.3f, 1.0f, false, pts_6_3);


        // The right strip starts on the bottom edge at (0.7, 1.0) and runs up to y = 0.3, where it
        // meets the top strip.
        pts_6_4.add(new ControlPoint(0.7f, 1.0f, true));

        pts_6_4.add(new ControlPoint(0.7f, 0.3f, false));

        pts_6_4.add(new ControlPoint(1.0f, 0.3f, false));

        pts_6_4.add(new ControlPoint(1.0f, 1.0f, false));

        ArrayList pts_6_5 = PathBuilder.subPath(0.7f, 1.0f, false, pts_6_4);


        // The centre square is region 5, the last one built, so its subPath result becomes the
        // segment list.
        pts_6_5.add(new ControlPoint(0.3f, 0.3f, true));

        pts_6_5.add(new ControlPoint(0.7f, 0.3f, false));

        pts_6_5.add(new ControlPoint(0.7f, 0.7f, false));

        pts_6_5.add(new ControlPoint(0.3f, 0.7f, false));

        ArrayList path_6 = PathBuilder.subPath(0.3f, 0.3f, false, pts_6_5);


        // Full-length lines run at y = 0.3 and x = 0.3. Then the x = 0.7 line is drawn upward from
        // the bottom edge to 0.3, and the y = 0.7 line runs only between x 0.3 and 0.7.
        path_6.add(new ControlPoint(0.0f, 0.3f, true));

        path_6.add(new ControlPoint(1.0f, 0.3f, false));

        path_6.add(new ControlPoint(0.3f, 0.0f, true));

        path_6.add(new ControlPoint(0.3f, 1.0f, false));

        path_6.add(new ControlPoint(0.7f, 1.0f, true));

        path_6.add(new ControlPoint(0.7f, 0.3f, false));

        path_6.add(new ControlPoint(0.3f, 0.7f, true));

        path_6.add(new ControlPoint(0.7f, 0.7f, false));


        shapes.add(new ProjectState(6,path_6,
                EntryMapBuilder.build(
                        new r4.d(0,pts_6_0),
                        new r4.d(1,pts_6_1),
                        new r4.d(2,pts_6_2),
                        new r4.d(3,pts_6_3),
                        new r4.d(4,pts_6_4),
                        new r4.d(5,pts_6_5)
                )));


        // shape 7
        ArrayList pts_7_0 = new ArrayList();

        // Id 7 puts a five-point region, region 0, in the centre, with corners (0.5, 0.25), (0.25,
        // 0.4166), (0.3333, 0.75), (0.6666, 0.75) and (0.75, 0.4166). Each of the five other
        // regions reuses exactly two of these corners, so changing one corner means copying the
        // new value into every list that holds it.
        pts_7_0.add(new ControlPoint(0.5f, 0.25f, true));

        pts_7_0.add(new ControlPoint(0.25f, 0.4166f, false));

        pts_7_0.add(new ControlPoint(0.3333f, 0.75f, false));

        pts_7_0.add(new ControlPoint(0.6666f, 0.75f, false));

        pts_7_0.add(new ControlPoint(0.75f, 0.4166f, false));

        ArrayList pts_7_1 = PathBuilder.subPath(0.5f, 0.25f, false, pts_7_0);


        // Region 1 is the top-left piece. It is bounded by the square's edges, the spoke up to
        // (0.5, 0), the centre edge from (0.5, 0.25) to (0.25, 0.4166), and the spoke out to (0,
        // 0.4166).
        pts_7_1.add(new ControlPoint(0.0f, 0.0f, true));

        pts_7_1.add(new ControlPoint(0.5f, 0.0f, false));

        pts_7_1.add(new ControlPoint(0.5f, 0.25f, false));

        pts_7_1.add(new ControlPoint(0.25f, 0.4166f, false));

        pts_7_1.add(new ControlPoint(0.0f, 0.4166f, false));

        ArrayList pts_7_2 = PathBuilder.subPath(0.0f, 0.0f, false, pts_7_1);


        // Region 2 is the mirror of region 1 on the right. It shares the spoke at x = 0.5 and the
        // centre corner (0.75, 0.4166).
        pts_7_2.add(new ControlPoint(0.5f, 0.0f, true));

        pts_7_2.add(new ControlPoint(0.5f, 0.25f, false));

        pts_7_2.add(new ControlPoint(0.75f, 0.4166f, false));

        pts_7_2.add(new ControlPoint(1.0f, 0.4166f, false));

        pts_7_2.add(new ControlPoint(1.0f, 0.0f, false));

        ArrayList pts_7_3 = PathBuilder.subPath(0.5f, 0.0f, false, pts_7_2);


        // Region 3 is the lower-left piece, from the left spoke at y = 0.4166 down to the bottom
        // spoke at x = 0.3333.
        pts_7_3.add(new ControlPoint(0.0f, 0.4166f, true));

        pts_7_3.add(new ControlPoint(0.25f, 0.4166f, false));

        pts_7_3.add(new ControlPoint(0.3333f, 0.75f, false));

        pts_7_3.add(new ControlPoint(0.3333f, 1.0f, false));

        pts_7_3.add(new ControlPoint(0.0f, 1.0f, false));

        ArrayList pts_7_4 = PathBuilder.subPath(0.0f, 0.4166f, false, pts_7_3);


        // Region 4, the rectangle under the centre, is not passed to subPath. Its last point
        // repeats its start (0.3333, 1.0), so region 5 starts with new ArrayList() instead of a
        // subPath result.
        pts_7_4.add(new ControlPoint(0.3333f, 1.0f, true));

        pts_7_4.add(new ControlPoint(0.3333f, 0.75f, false));

        pts_7_4.add(new ControlPoint(0.6666f, 0.75f, false));

        pts_7_4.add(new ControlPoint(0.6666f, 1.0f, false));

        pts_7_4.add(new ControlPoint(0.3333f, 1.0f, false));


        ArrayList pts_7_5 = new ArrayList();

        // Region 5, the lower-right piece, starts on the bottom edge, and the subPath call below
        // repeats that start.
        pts_7_5.add(new ControlPoint(0.6666f, 1.0f, true));

        pts_7_5.add(new ControlPoint(0.6666f, 0.75f, false));

        pts_7_5.add(new ControlPoint(0.75f, 0.4166f, false));

        pts_7_5.add(new ControlPoint(1.0f, 0.4166f, false));

        pts_7_5.add(new ControlPoint(1.0f, 1.0f, false));

        ArrayList path_7 = PathBuilder.subPath(0.6666f, 1.0f, false, pts_7_5);


        // The centre outline is written as one run: a true start followed by five false points,
        // the last of which returns to (0.5, 0.25) to close it.
        path_7.add(new ControlPoint(0.5f, 0.25f, true));

        path_7.add(new ControlPoint(0.25f, 0.4166f, false));

        path_7.add(new ControlPoint(0.3333f, 0.75f, false));

        path_7.add(new ControlPoint(0.6666f, 0.75f, false));

        path_7.add(new ControlPoint(0.75f, 0.4166f, false));

        path_7.add(new ControlPoint(0.5f, 0.25f, false));

        // Five spokes follow. Each joins a true point on the square's edge to a false point on a
        // centre corner, and together with the outline they separate all six regions.
        path_7.add(new ControlPoint(0.5f, 0.0f, true));

        path_7.add(new ControlPoint(0.5f, 0.25f, false));

        path_7.add(new ControlPoint(0.0f, 0.4166f, true));

        path_7.add(new ControlPoint(0.25f, 0.4166f, false));

        path_7.add(new ControlPoint(0.3333f, 1.0f, true));

        path_7.add(new ControlPoint(0.3333f, 0.75f, false));

        path_7.add(new ControlPoint(0.6666f, 1.0f, true));

        path_7.add(new ControlPoint(0.6666f, 0.75f, false));

        path_7.add(new ControlPoint(1.0f, 0.4166f, true));

        path_7.add(new ControlPoint(0.75f, 0.4166f, false));

        shapes.add(new ProjectState(7,path_7,
                EntryMapBuilder.build(
                        new r4.d(0,pts_7_0),
                        new r4.d(1,pts_7_1),
                        new r4.d(2,pts_7_2),
                        new r4.d(3,pts_7_3),
                        new r4.d(4,pts_7_4),
                        new r4.d(5,pts_7_5)
                )));


        // shape 8
        ArrayList pts_8_0 = new ArrayList();

        // Id 8 has a tall left block (x 0 to 0.3, y 0 to 0.6), two top cells split at x = 0.65, a
        // band from x 0.3 to 1 between y 0.3 and 0.6, and a bottom row split at x = 0.4.
        pts_8_0.add(new ControlPoint(0.0f, 0.0f, true));

        pts_8_0.add(new ControlPoint(0.3f, 0.0f, false));

        pts_8_0.add(new ControlPoint(0.3f, 0.6f, false));

        pts_8_0.add(new ControlPoint(0.0f, 0.6f, false));

        ArrayList pts_8_1 = PathBuilder.subPath(0.0f, 0.0f, false, pts_8_0);


        pts_8_1.add(new ControlPoint(0.3f, 0.0f, true));

        pts_8_1.add(new ControlPoint(0.3f, 0.3f, false));

        pts_8_1.add(new ControlPoint(0.65f, 0.3f, false));

        pts_8_1.add(new ControlPoint(0.65f, 0.0f, false));

        ArrayList pts_8_2 = PathBuilder.subPath(0.3f, 0.0f, false, pts_8_1);


        pts_8_2.add(new ControlPoint(0.65f, 0.0f, true));

        pts_8_2.add(new ControlPoint(0.65f, 0.3f, false));

        pts_8_2.add(new ControlPoint(1.0f, 0.3f, false));

        pts_8_2.add(new ControlPoint(1.0f, 0.0f, false));

        ArrayList pts_8_3 = PathBuilder.subPath(0.65f, 0.0f, false, pts_8_2);


        // This band starts at x = 0.3, not at the left edge, because the tall left block already
        // covers x 0 to 0.3 down to y 0.6.
        pts_8_3.add(new ControlPoint(0.3f, 0.3f, true));

        pts_8_3.add(new ControlPoint(1.0f, 0.3f, false));

        pts_8_3.add(new ControlPoint(1.0f, 0.6f, false));

        pts_8_3.add(new ControlPoint(0.3f, 0.6f, false));

        ArrayList pts_8_4 = PathBuilder.subPath(0.3f, 0.3f, false, pts_8_3);


        // The bottom row splits at x = 0.4, which differs from the 0.3 split above, so the bottom
        // cells are 0.4 and 0.6 wide.
        pts_8_4.add(new ControlPoint(0.0f, 0.6f, true));

        pts_8_4.add(new ControlPoint(0.4f, 0.6f, false));

        pts_8_4.add(new ControlPoint(0.4f, 1.0f, false));

        pts_8_4.add(new ControlPoint(0.0f, 1.0f, false));

        ArrayList pts_8_5 = PathBuilder.subPath(0.0f, 0.6f, false, pts_8_4);


        pts_8_5.add(new ControlPoint(0.4f, 1.0f, true));

        pts_8_5.add(new ControlPoint(0.4f, 0.6f, false));

        pts_8_5.add(new ControlPoint(1.0f, 0.6f, false));

        pts_8_5.add(new ControlPoint(1.0f, 1.0f, false));

        ArrayList path_8 = PathBuilder.subPath(0.4f, 1.0f, false, pts_8_5);


        // The vertical at x = 0.3 stops at y = 0.6, the horizontal at y = 0.3 starts at x = 0.3,
        // and the bottom vertical at x = 0.4 is drawn upward from the edge.
        path_8.add(new ControlPoint(0.3f, 0.0f, true));

        path_8.add(new ControlPoint(0.3f, 0.6f, false));

        path_8.add(new ControlPoint(0.3f, 0.3f, true));

        path_8.add(new ControlPoint(1.0f, 0.3f, false));

        path_8.add(new ControlPoint(0.65f, 0.0f, true));

        path_8.add(new ControlPoint(0.65f, 0.3f, false));

        path_8.add(new ControlPoint(0.0f, 0.6f, true));

        path_8.add(new ControlPoint(1.0f, 0.6f, false));

        path_8.add(new ControlPoint(0.4f, 1.0f, true));

        path_8.add(new ControlPoint(0.4f, 0.6f, false));

        shapes.add(new ProjectState(8,path_8,
                EntryMapBuilder.build(
                        new r4.d(0,pts_8_0),
                        new r4.d(1,pts_8_1),
                        new r4.d(2,pts_8_2),
                        new r4.d(3,pts_8_3),
                        new r4.d(4,pts_8_4),
                        new r4.d(5,pts_8_5)
                )));


        // shape 9
        ArrayList pts_9_0 = new ArrayList();

        // Id 9 has a top-left block 0.7 wide and 0.35 tall, a right column from y 0 to 0.7, a
        // second block 0.7 wide from y 0.35 to 0.7, and a bottom row split at x = 0.3 and 0.7.
        pts_9_0.add(new ControlPoint(0.0f, 0.0f, true));

        pts_9_0.add(new ControlPoint(0.7f, 0.0f, false));

        pts_9_0.add(new ControlPoint(0.7f, 0.35f, false));

        pts_9_0.add(new ControlPoint(0.0f, 0.35f, false));

        ArrayList pts_9_1 = PathBuilder.subPath(0.0f, 0.0f, false, pts_9_0);


        // The right column covers y 0 to 0.7 in one region, beside both of the left blocks.
        pts_9_1.add(new ControlPoint(0.7f, 0.0f, true));

        pts_9_1.add(new ControlPoint(1.0f, 0.0f, false));

        pts_9_1.add(new ControlPoint(1.0f, 0.7f, false));

        pts_9_1.add(new ControlPoint(0.7f, 0.7f, false));

        ArrayList pts_9_2 = PathBuilder.subPath(0.7f, 0.0f, false, pts_9_1);


        pts_9_2.add(new ControlPoint(0.0f, 0.35f, true));

        pts_9_2.add(new ControlPoint(0.7f, 0.35f, false));

        pts_9_2.add(new ControlPoint(0.7f, 0.7f, false));

        pts_9_2.add(new ControlPoint(0.0f, 0.7f, false));

        ArrayList pts_9_3 = PathBuilder.subPath(0.0f, 0.35f, false, pts_9_2);


        // The bottom row holds three cells: 0.3, 0.4 and 0.3 wide.
        pts_9_3.add(new ControlPoint(0.0f, 0.7f, true));

        pts_9_3.add(new ControlPoint(0.3f, 0.7f, false));

        pts_9_3.add(new ControlPoint(0.3f, 1.0f, false));

        pts_9_3.add(new ControlPoint(0.0f, 1.0f, false));

        ArrayList pts_9_4 = PathBuilder.subPath(0.0f, 0.7f, false, pts_9_3);


        pts_9_4.add(new ControlPoint(0.3f, 0.7f, true));

        pts_9_4.add(new ControlPoint(0.7f, 0.7f, false));

        pts_9_4.add(new ControlPoint(0.7f, 1.0f, false));

        pts_9_4.add(new ControlPoint(0.3f, 1.0f, false));

        ArrayList pts_9_5 = PathBuilder.subPath(0.3f, 0.7f, false, pts_9_4);


        pts_9_5.add(new ControlPoint(0.7f, 0.7f, true));

        pts_9_5.add(new ControlPoint(1.0f, 0.7f, false));

        pts_9_5.add(new ControlPoint(1.0f, 1.0f, false));

        pts_9_5.add(new ControlPoint(0.7f, 1.0f, false));

        ArrayList path_9 = PathBuilder.subPath(0.7f, 0.7f, false, pts_9_5);


        // The first pairs are the full-height vertical at x = 0.7, the horizontal at y = 0.35 up
        // to x = 0.7, and the full-width horizontal at y = 0.7. Two more vertical pairs follow.
        path_9.add(new ControlPoint(0.7f, 0.0f, true));

        path_9.add(new ControlPoint(0.7f, 1.0f, false));

        path_9.add(new ControlPoint(0.0f, 0.35f, true));

        path_9.add(new ControlPoint(0.7f, 0.35f, false));

        path_9.add(new ControlPoint(0.0f, 0.7f, true));

        path_9.add(new ControlPoint(1.0f, 0.7f, false));

        path_9.add(new ControlPoint(0.0f, 0.7f, true));

        path_9.add(new ControlPoint(0.0f, 1.0f, false));

        path_9.add(new ControlPoint(0.3f, 0.7f, true));

        path_9.add(new ControlPoint(0.3f, 1.0f, false));

        shapes.add(new ProjectState(9,path_9,
                EntryMapBuilder.build(
                        new r4.d(0,pts_9_0),
                        new r4.d(1,pts_9_1),
                        new r4.d(2,pts_9_2),
                        new r4.d(3,pts_9_3),
                        new r4.d(4,pts_9_4),
                        new r4.d(5,pts_9_5)
                )));


        // The last two states come from their own builders and are appended after id 9, so ids 10
        // and 11 follow in order.
        shapes.add(buildShapeTen());

        shapes.add(buildShapeEleven());

        return shapes;
    }

    /**
     * Builds id 10, where all six regions meet at one inner point, (0.4, 0.4), instead of along
     * grid lines. Each region is a polygon that touches this point and the square's edge, and the
     * segment list holds six spokes from edge points to it. Regions 0 to 4 are chained through
     * subPath as in the grid ids. The state is returned for the caller to add rather than placed
     * in any list here.
     */
    public static ProjectState buildShapeTen()
    {
        ArrayList pts_10_0 = new ArrayList();

        // Region 0 is the top-left corner piece: (0,0), (0.2,0), the hub (0.4,0.4), then (0,0.5)
        // on the left edge.
        pts_10_0.add(new ControlPoint(0.0f, 0.0f, true));
        pts_10_0.add(new ControlPoint(0.2f, 0.0f, false));
        pts_10_0.add(new ControlPoint(0.4f, 0.4f, false));
        pts_10_0.add(new ControlPoint(0.0f, 0.5f, false));
        ArrayList pts_10_1 = PathBuilder.subPath(0.0f, 0.0f, false, pts_10_0);

        // Regions 1 and 4 are triangles with only three listed points. The other regions here list
        // four or five.
        pts_10_1.add(new ControlPoint(0.2f, 0.0f, true));
        pts_10_1.add(new ControlPoint(0.4f, 0.4f, false));
        pts_10_1.add(new ControlPoint(0.7f, 0.0f, false));
        ArrayList pts_10_2 = PathBuilder.subPath(0.2f, 0.0f, false, pts_10_1);

        // Region 2 is the top-right piece, reaching from the top edge at x = 0.7 through the hub
        // to the right edge at y = 0.3.
        pts_10_2.add(new ControlPoint(0.7f, 0.0f, true));
        pts_10_2.add(new ControlPoint(0.4f, 0.4f, false));
        pts_10_2.add(new ControlPoint(1.0f, 0.3f, false));
        pts_10_2.add(new ControlPoint(1.0f, 0.0f, false));
        ArrayList pts_10_3 = PathBuilder.subPath(0.7f, 0.0f, false, pts_10_2);

        // Region 3 is the bottom-left piece, between the left-edge point (0, 0.5) and the
        // bottom-edge point (0.3, 1.0).
        pts_10_3.add(new ControlPoint(0.0f, 0.5f, true));
        pts_10_3.add(new ControlPoint(0.4f, 0.4f, false));
        pts_10_3.add(new ControlPoint(0.3f, 1.0f, false));
        pts_10_3.add(new ControlPoint(0.0f, 1.0f, false));
        ArrayList pts_10_4 = PathBuilder.subPath(0.0f, 0.5f, false, pts_10_3);

        pts_10_4.add(new ControlPoint(0.3f, 1.0f, true));
        pts_10_4.add(new ControlPoint(0.4f, 0.4f, false));
        pts_10_4.add(new ControlPoint(0.8f, 1.0f, false));
        ArrayList pts_10_5 = PathBuilder.subPath(0.3f, 1.0f, false, pts_10_4);

        // Region 5 is not passed to subPath and its last point repeats (0.8, 1.0), so the segments
        // go into a separate new list.
        pts_10_5.add(new ControlPoint(0.8f, 1.0f, true));
        pts_10_5.add(new ControlPoint(0.4f, 0.4f, false));
        pts_10_5.add(new ControlPoint(1.0f, 0.3f, false));
        pts_10_5.add(new ControlPoint(1.0f, 1.0f, false));
        pts_10_5.add(new ControlPoint(0.8f, 1.0f, false));

        // spokes from the shared point (0.4, 0.4)
        ArrayList raw_data = new ArrayList();
        // Each spoke starts with a true point on the edge and ends with a false point at (0.4,
        // 0.4). The six edge points are exactly where neighbouring regions meet: (0.2,0), (0,0.5),
        // (0.3,1), (0.8,1), (1,0.3) and (0.7,0).
        raw_data.add(new ControlPoint(0.2f, 0.0f, true));
        raw_data.add(new ControlPoint(0.4f, 0.4f, false));
        raw_data.add(new ControlPoint(0.0f, 0.5f, true));
        raw_data.add(new ControlPoint(0.4f, 0.4f, false));
        raw_data.add(new ControlPoint(0.3f, 1.0f, true));
        raw_data.add(new ControlPoint(0.4f, 0.4f, false));
        raw_data.add(new ControlPoint(0.8f, 1.0f, true));
        raw_data.add(new ControlPoint(0.4f, 0.4f, false));
        raw_data.add(new ControlPoint(1.0f, 0.3f, true));
        raw_data.add(new ControlPoint(0.4f, 0.4f, false));
        raw_data.add(new ControlPoint(0.7f, 0.0f, true));
        raw_data.add(new ControlPoint(0.4f, 0.4f, false));
        // The hub appears once in each of the six region lists and once in each of the six spokes,
        // so moving it means changing twelve points.
        return new ProjectState(10, raw_data, EntryMapBuilder.build(
                new r4.d(0,pts_10_0),
                new r4.d(1,pts_10_1),
                new r4.d(2,pts_10_2),
                new r4.d(3,pts_10_3),
                new r4.d(4,pts_10_4),
                new r4.d(5,pts_10_5)));

    }



    /**
     * Builds id 11. It has a left column (x 0 to 0.3, y 0 to 0.7), a top strip to its right (y 0
     * to 0.3), two narrow middle cells split at x = 0.5, a right column from y 0.3 to the bottom,
     * and a bottom strip from x 0 to 0.7. It uses the same fill-then-subPath chain as the grid ids
     * and returns the state for the caller to add.
     */
    public static ProjectState buildShapeEleven()
    {
        ArrayList pts_11_0 = new ArrayList();

        pts_11_0.add(new ControlPoint(0.0f, 0.0f, true));
        pts_11_0.add(new ControlPoint(0.3f, 0.0f, false));
        pts_11_0.add(new ControlPoint(0.3f, 0.7f, false));
        pts_11_0.add(new ControlPoint(0.0f, 0.7f, false));
        ArrayList pts_11_1 = PathBuilder.subPath(0.0f, 0.0f, false, pts_11_0);

        // The top strip runs from x 0.3 to the right edge, above both middle cells and the right
        // column.
        pts_11_1.add(new ControlPoint(0.3f, 0.0f, true));
        pts_11_1.add(new ControlPoint(1.0f, 0.0f, false));
        pts_11_1.add(new ControlPoint(1.0f, 0.3f, false));
        pts_11_1.add(new ControlPoint(0.3f, 0.3f, false));
        ArrayList pts_11_2 = PathBuilder.subPath(0.3f, 0.0f, false, pts_11_1);

        // The two middle cells are each 0.2 wide, from x 0.3 to 0.5 and from 0.5 to 0.7, both
        // spanning y 0.3 to 0.7.
        pts_11_2.add(new ControlPoint(0.3f, 0.3f, true));
        pts_11_2.add(new ControlPoint(0.5f, 0.3f, false));
        pts_11_2.add(new ControlPoint(0.5f, 0.7f, false));
        pts_11_2.add(new ControlPoint(0.3f, 0.7f, false));
        ArrayList pts_11_3 = PathBuilder.subPath(0.3f, 0.3f, false, pts_11_2);

        pts_11_3.add(new ControlPoint(0.5f, 0.3f, true));
        pts_11_3.add(new ControlPoint(0.7f, 0.3f, false));
        pts_11_3.add(new ControlPoint(0.7f, 0.7f, false));
        pts_11_3.add(new ControlPoint(0.5f, 0.7f, false));
        ArrayList pts_11_4 = PathBuilder.subPath(0.5f, 0.3f, false, pts_11_3);

        // The right column runs from y = 0.3 down to the bottom edge, beside the bottom strip that
        // ends at x = 0.7.
        pts_11_4.add(new ControlPoint(0.7f, 0.3f, true));
        pts_11_4.add(new ControlPoint(1.0f, 0.3f, false));
        pts_11_4.add(new ControlPoint(1.0f, 1.0f, false));
        pts_11_4.add(new ControlPoint(0.7f, 1.0f, false));
        ArrayList pts_11_5 = PathBuilder.subPath(0.7f, 0.3f, false, pts_11_4);

        pts_11_5.add(new ControlPoint(0.0f, 0.7f, true));
        pts_11_5.add(new ControlPoint(0.7f, 0.7f, false));
        pts_11_5.add(new ControlPoint(0.7f, 1.0f, false));
        pts_11_5.add(new ControlPoint(0.0f, 1.0f, false));
        // The subPath result for region 5 is named c and holds the segments.
        ArrayList c = PathBuilder.subPath(0.0f, 0.7f, false, pts_11_5);

        // There are five segments: the x = 0.3 line down to y = 0.7, the y = 0.3 line from x 0.3
        // to 1, short verticals at x = 0.5 and 0.7 (the second running to the bottom edge), and
        // the y = 0.7 line from x 0 to 0.7.
        c.add(new ControlPoint(0.3f, 0.0f, true));
        c.add(new ControlPoint(0.3f, 0.7f, false));
        c.add(new ControlPoint(0.3f, 0.3f, true));
        c.add(new ControlPoint(1.0f, 0.3f, false));
        c.add(new ControlPoint(0.5f, 0.3f, true));
        c.add(new ControlPoint(0.5f, 0.7f, false));
        c.add(new ControlPoint(0.7f, 0.3f, true));
        c.add(new ControlPoint(0.7f, 1.0f, false));
        c.add(new ControlPoint(0.0f, 0.7f, true));
        c.add(new ControlPoint(0.7f, 0.7f, false));


        // Regions are numbered 0 to 5 in build order, as in every other id.
        return new ProjectState(11, c, EntryMapBuilder.build(
                new r4.d(0, pts_11_0),
                new r4.d(1, pts_11_1),
                new r4.d(2, pts_11_2),
                new r4.d(3, pts_11_3),
                new r4.d(4, pts_11_4),
                new r4.d(5, pts_11_5)));
    }

}
