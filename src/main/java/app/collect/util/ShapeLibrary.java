/*
 * Builds a fixed, ordered list of ProjectState entries, each holding two point lists (pieces 0 and
 * 1) with coordinates between 0 and 1, plus a third list of the points both pieces contain. For
 * each entry the code fills piece 0, then piece 1, then the shared list. It then builds a HashMap
 * from r4.d entries that pair 0 and 1 with the two pieces, and passes the index, the shared list
 * and that map to ProjectState. The PathBuilder calls receive a finished list and return the next
 * list to fill, so the statements must stay in order. Every entry but the last reaches shapes only
 * through PathBuilder.addAndNewList.
 */
package app.collect.util;

import app.imageedit.model.ControlPoint;
import app.imageedit.model.ProjectState;
import app.photo.task.PathBuilder;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class ShapeLibrary {
    /**
     * The first point added explicitly to each list passes true; later explicit points pass false
     * or use the two-argument ControlPoint constructor.
     */
    public static ArrayList buildShapes() {
        ArrayList shapes = new ArrayList();

        // Entry 0, piece 0: (0,0), (0.5,0), (0.5,1), (0,1), so the first coordinate stays between
        // 0 and 0.5.
        ArrayList c1Points = new ArrayList();
        c1Points.add(new ControlPoint(0.0f, 0.0f, true));
        c1Points.add(new ControlPoint(0.5f, 0.0f, false));
        c1Points.add(new ControlPoint(0.5f, 1.0f, false));
        c1Points.add(new ControlPoint(0.0f, 1.0f, false));

        // Each PathBuilder call after a piece list passes that list's first point as its last
        // coordinate pair, here (0,0). Lists made with new ArrayList instead follow a piece list
        // that repeats its own first point at the end.
        ArrayList c2Points = PathBuilder.addPointAndNewList(0.0f, 0.0f, false, c1Points);
        // Piece 1 covers first coordinates 0.5 to 1, starting on the shared edge at (0.5,0).
        c2Points.add(new ControlPoint(0.5f, 0.0f, true));
        c2Points.add(new ControlPoint(0.5f, 1.0f, false));
        c2Points.add(new ControlPoint(1.0f, 1.0f, false));
        c2Points.add(new ControlPoint(1.0f, 0.0f, false));

        // holeData1 becomes the ProjectState's second argument: (0.5,0) and (0.5,1), the only
        // points both pieces contain.
        ArrayList holeData1 = PathBuilder.addPointAndNewList(0.5f, 0.0f, false, c2Points);
        holeData1.add(new ControlPoint(0.5f, 0.0f, true));
        holeData1.add(new ControlPoint(0.5f, 1.0f, false));

        // Built by s4.r_2.a from r4.d entries pairing 0 with c1Points and 1 with c2Points; every
        // later map pairs an entry's two pieces the same way.
        HashMap buffers = s4.r_2.a(new r4.d[]{
                new r4.d(0, c1Points),
                new r4.d(1, c2Points)
        });

        ArrayList shape1 = PathBuilder.addAndNewList(shapes, new ProjectState(0, holeData1, buffers));
        // Entry 1 works on the other axis: piece 0 (shape1) keeps the second coordinate between 0
        // and 0.5, piece 1 (p7) keeps it between 0.5 and 1, and shape2 holds the shared (0,0.5)
        // and (1,0.5).
        shape1.add(new ControlPoint(0.0f, 0.0f, true));
        shape1.add(new ControlPoint(0.0f, 0.5f, false));
        shape1.add(new ControlPoint(1.0f, 0.5f, false));
        shape1.add(new ControlPoint(1.0f, 0.0f, false));

        ArrayList p7 = PathBuilder.addPointAndNewList(0.0f, 0.0f, false, shape1);
        p7.add(new ControlPoint(0.0f, 0.5f, true));
        p7.add(new ControlPoint(1.0f, 0.5f, false));
        p7.add(new ControlPoint(1.0f, 1.0f, false));
        p7.add(new ControlPoint(0.0f, 1.0f, false));

        ArrayList shape2 = PathBuilder.addPointAndNewList(0.0f, 0.5f, false, p7);
        shape2.add(new ControlPoint(0.0f, 0.5f, true));
        shape2.add(new ControlPoint(1.0f, 0.5f, false));

        HashMap holeData2 = s4.r_2.a(new r4.d[]{
                new r4.d(0, shape1),
                new r4.d(1, p7)
        });

        ArrayList shape3 = PathBuilder.addAndNewList(shapes, new ProjectState(1, shape2, holeData2));
        // Entry 2's pieces, shape3 and p8, meet on the slanted pair (0.2,0) and (0.8,1), which
        // shape4 holds.
        shape3.add(new ControlPoint(0.0f, 0.0f, true));
        shape3.add(new ControlPoint(0.2f, 0.0f, false));
        shape3.add(new ControlPoint(0.8f, 1.0f, false));
        shape3.add(new ControlPoint(0.0f, 1.0f, false));

        ArrayList p8 = PathBuilder.addPointAndNewList(0.0f, 0.0f, false, shape3);
        p8.add(new ControlPoint(0.2f, 0.0f, true));
        p8.add(new ControlPoint(0.8f, 1.0f, false));
        p8.add(new ControlPoint(1.0f, 1.0f, false));
        p8.add(new ControlPoint(1.0f, 0.0f, false));

        ArrayList shape4 = PathBuilder.addPointAndNewList(0.2f, 0.0f, false, p8);
        shape4.add(new ControlPoint(0.2f, 0.0f, true));
        shape4.add(new ControlPoint(0.8f, 1.0f, false));

        HashMap holeData3 = s4.r_2.a(new r4.d[]{
                new r4.d(0, shape3),
                new r4.d(1, p8)
        });

        ArrayList shape5 = PathBuilder.addAndNewList(shapes, new ProjectState(2, shape4, holeData3));
        // Entry 3 puts the same slant on the other axis, from (0,0.2) to (1,0.8), and shape6 holds
        // it.
        shape5.add(new ControlPoint(0.0f, 0.0f, true));
        shape5.add(new ControlPoint(0.0f, 0.2f, false));
        shape5.add(new ControlPoint(1.0f, 0.8f, false));
        shape5.add(new ControlPoint(1.0f, 0.0f, false));

        ArrayList p9 = PathBuilder.addPointAndNewList(0.0f, 0.0f, false, shape5);
        p9.add(new ControlPoint(0.0f, 0.2f, true));
        p9.add(new ControlPoint(1.0f, 0.8f, false));
        p9.add(new ControlPoint(1.0f, 1.0f, false));
        p9.add(new ControlPoint(0.0f, 1.0f, false));
        // p9 repeats its own first point (0,0.2), so shape6 is a plain new list rather than one
        // returned by PathBuilder.
        p9.add(new ControlPoint(0.0f, 0.2f, false));

        ArrayList shape6 = new ArrayList();
        shape6.add(new ControlPoint(0.0f, 0.2f, true));
        shape6.add(new ControlPoint(1.0f, 0.8f, false));

        HashMap holeData4 = s4.r_2.a(new r4.d[]{
                new r4.d(0, shape5),
                new r4.d(1, p9)
        });

        ArrayList shape7 = PathBuilder.addAndNewList(shapes, new ProjectState(3, shape6, holeData4));
        // Entry 5's piece 0 edge runs (0.4,0), (0.4,0.2), (0.5,0.2), (0.5,0.8), (0.4,0.8),
        // (0.4,1), reaching out to 0.5 between second coordinates 0.2 and 0.8.
        shape7.add(new ControlPoint(0.0f, 0.0f, true));
        shape7.add(new ControlPoint(0.4f, 0.0f, false));
        shape7.add(new ControlPoint(0.4f, 0.2f, false));
        shape7.add(new ControlPoint(0.5f, 0.2f, false));
        shape7.add(new ControlPoint(0.5f, 0.8f, false));
        shape7.add(new ControlPoint(0.4f, 0.8f, false));
        shape7.add(new ControlPoint(0.4f, 1.0f, false));
        shape7.add(new ControlPoint(0.0f, 1.0f, false));

        ArrayList p10 = PathBuilder.addPointAndNewList(0.0f, 0.0f, false, shape7);
        p10.add(new ControlPoint(0.4f, 0.0f, true));
        p10.add(new ControlPoint(0.4f, 0.2f, false));
        p10.add(new ControlPoint(0.5f, 0.2f, false));
        p10.add(new ControlPoint(0.5f, 0.8f, false));
        p10.add(new ControlPoint(0.4f, 0.8f, false));
        p10.add(new ControlPoint(0.4f, 1.0f, false));
        p10.add(new ControlPoint(1.0f, 1.0f));
        p10.add(new ControlPoint(1.0f, 0.0f));
        p10.add(new ControlPoint(0.4f, 0.0f));

        // shape8 lists the six points that shape7 and p10 share, from (0.4,0) to (0.4,1).
        ArrayList shape8 = new ArrayList();
        shape8.add(new ControlPoint(0.4f, 0.0f, true));
        shape8.add(new ControlPoint(0.4f, 0.2f));
        shape8.add(new ControlPoint(0.5f, 0.2f));
        shape8.add(new ControlPoint(0.5f, 0.8f));
        shape8.add(new ControlPoint(0.4f, 0.8f));
        shape8.add(new ControlPoint(0.4f, 1.0f));

        HashMap holeData5 = s4.r_2.a(new r4.d[]{
                new r4.d(0, shape7),
                new r4.d(1, p10)
        });

        // The index here is 5; no entry built in this method uses index 4.
        ArrayList shape9 = PathBuilder.addAndNewList(shapes, new ProjectState(5, shape8, holeData5));
        // Entry 6 repeats entry 5's edge with each pair's coordinates swapped: (0,0.4), (0.2,0.4),
        // (0.2,0.5), (0.8,0.5), (0.8,0.4), (1,0.4).
        shape9.add(new ControlPoint(0.0f, 0.0f, true));
        shape9.add(new ControlPoint(0.0f, 0.4f));
        shape9.add(new ControlPoint(0.2f, 0.4f));
        shape9.add(new ControlPoint(0.2f, 0.5f));
        shape9.add(new ControlPoint(0.8f, 0.5f));
        shape9.add(new ControlPoint(0.8f, 0.4f));
        shape9.add(new ControlPoint(1.0f, 0.4f));

        // Two pairs are passed: (1,0), which comes between shape9's last explicit point (1,0.4)
        // and its first point, then that first point (0,0).
        ArrayList p11 = PathBuilder.addTwoPointsAndNewList(1.0f, 0.0f, 0.0f, 0.0f, shape9);
        p11.add(new ControlPoint(0.0f, 0.4f, true));
        p11.add(new ControlPoint(0.2f, 0.4f));
        p11.add(new ControlPoint(0.2f, 0.5f));
        p11.add(new ControlPoint(0.8f, 0.5f));
        p11.add(new ControlPoint(0.8f, 0.4f));
        p11.add(new ControlPoint(1.0f, 0.4f));
        p11.add(new ControlPoint(1.0f, 1.0f));

        ArrayList shape10 = PathBuilder.addTwoPointsAndNewList(0.0f, 1.0f, 0.0f, 0.4f, p11);
        shape10.add(new ControlPoint(0.0f, 0.4f, true));
        shape10.add(new ControlPoint(0.2f, 0.4f));
        shape10.add(new ControlPoint(0.2f, 0.5f));
        shape10.add(new ControlPoint(0.8f, 0.5f));
        shape10.add(new ControlPoint(0.8f, 0.4f));
        shape10.add(new ControlPoint(1.0f, 0.4f));

        HashMap holeData6 = s4.r_2.a(new r4.d[]{
                new r4.d(0, shape9),
                new r4.d(1, p11)
        });

        ArrayList shape11 = PathBuilder.addAndNewList(shapes, new ProjectState(6, shape10, holeData6));
        // Entry 7's shared points are (0,0.05), (0.5,0.2), (0.5,0.8), (0,0.95); shape11 gets
        // (0,0.95) only as a pair passed to the PathBuilder call below.
        shape11.add(new ControlPoint(0.0f, 0.05f, true));
        shape11.add(new ControlPoint(0.5f, 0.2f));
        shape11.add(new ControlPoint(0.5f, 0.8f));

        ArrayList p12 = PathBuilder.addTwoPointsAndNewList(0.0f, 0.95f, 0.0f, 0.05f, shape11);
        p12.add(new ControlPoint(0.0f, 0.05f, true));
        p12.add(new ControlPoint(0.5f, 0.2f));
        p12.add(new ControlPoint(0.5f, 0.8f));
        p12.add(new ControlPoint(0.0f, 0.95f));
        p12.add(new ControlPoint(0.0f, 1.0f));
        p12.add(new ControlPoint(1.0f, 1.0f));
        p12.add(new ControlPoint(1.0f, 0.0f));

        ArrayList shape12 = PathBuilder.addTwoPointsAndNewList(0.0f, 0.0f, 0.0f, 0.05f, p12);
        shape12.add(new ControlPoint(0.0f, 0.05f, true));
        shape12.add(new ControlPoint(0.5f, 0.2f));
        shape12.add(new ControlPoint(0.5f, 0.8f));
        shape12.add(new ControlPoint(0.0f, 0.95f));

        HashMap holeData7 = s4.r_2.a(new r4.d[]{
                new r4.d(0, shape11),
                new r4.d(1, p12)
        });

        ArrayList shape13 = PathBuilder.addAndNewList(shapes, new ProjectState(7, shape12, holeData7));
        // Entry 8 swaps the coordinates of entry 7's shared points, giving (0.05,0), (0.2,0.5),
        // (0.8,0.5), (0.95,0), which shape14 holds.
        shape13.add(new ControlPoint(0.0f, 0.0f, true));
        shape13.add(new ControlPoint(0.05f, 0.0f));
        shape13.add(new ControlPoint(0.2f, 0.5f));
        shape13.add(new ControlPoint(0.8f, 0.5f));
        shape13.add(new ControlPoint(0.95f, 0.0f));
        shape13.add(new ControlPoint(0.0f, 0.0f));

        // A fresh list, because shape13 ends by repeating its first point (0,0).
        ArrayList p13 = new ArrayList();
        p13.add(new ControlPoint(0.05f, 0.0f, true));
        p13.add(new ControlPoint(0.2f, 0.5f));
        p13.add(new ControlPoint(0.8f, 0.5f));
        p13.add(new ControlPoint(0.95f, 0.0f));
        p13.add(new ControlPoint(1.0f, 0.0f));
        p13.add(new ControlPoint(1.0f, 1.0f));
        p13.add(new ControlPoint(0.0f, 1.0f));

        ArrayList shape14 = PathBuilder.addTwoPointsAndNewList(0.0f, 0.0f, 0.05f, 0.0f, p13);
        shape14.add(new ControlPoint(0.05f, 0.0f, true));
        shape14.add(new ControlPoint(0.2f, 0.5f));
        shape14.add(new ControlPoint(0.8f, 0.5f));
        shape14.add(new ControlPoint(0.95f, 0.0f));

        HashMap holeData8 = s4.r_2.a(new r4.d[]{
                new r4.d(0, shape13),
                new r4.d(1, p13)
        });

        ArrayList shape15 = PathBuilder.addAndNewList(shapes, new ProjectState(8, shape14, holeData8));
        // Entry 9's three shared points are (0,0.6), (0.5,0.5) and (0.6,0), kept in shape16.
        shape15.add(new ControlPoint(0.0f, 0.0f, true));
        shape15.add(new ControlPoint(0.0f, 0.6f));
        shape15.add(new ControlPoint(0.5f, 0.5f));

        ArrayList p14 = PathBuilder.addTwoPointsAndNewList(0.6f, 0.0f, 0.0f, 0.0f, shape15);
        p14.add(new ControlPoint(0.0f, 0.6f, true));
        p14.add(new ControlPoint(0.5f, 0.5f));
        p14.add(new ControlPoint(0.6f, 0.0f));
        p14.add(new ControlPoint(1.0f, 0.0f));
        p14.add(new ControlPoint(1.0f, 1.0f));

        ArrayList shape16 = PathBuilder.addTwoPointsAndNewList(0.0f, 1.0f, 0.0f, 0.6f, p14);
        shape16.add(new ControlPoint(0.0f, 0.6f, true));
        shape16.add(new ControlPoint(0.5f, 0.5f));
        shape16.add(new ControlPoint(0.6f, 0.0f));

        HashMap holeData9 = s4.r_2.a(new r4.d[]{
                new r4.d(0, shape15),
                new r4.d(1, p14)
        });

        ArrayList shape17 = PathBuilder.addAndNewList(shapes, new ProjectState(9, shape16, holeData9));
        // Entry 10's shared points are (0.4,1), (0.5,0.5) and (1,0.4); shape18 lists them in the
        // order p15 uses.
        shape17.add(new ControlPoint(0.0f, 0.0f, true));
        shape17.add(new ControlPoint(1.0f, 0.0f));
        shape17.add(new ControlPoint(1.0f, 0.4f));
        shape17.add(new ControlPoint(0.5f, 0.5f));
        shape17.add(new ControlPoint(0.4f, 1.0f));

        ArrayList p15 = PathBuilder.addTwoPointsAndNewList(0.0f, 1.0f, 0.0f, 0.0f, shape17);
        p15.add(new ControlPoint(0.4f, 1.0f, true));
        p15.add(new ControlPoint(0.5f, 0.5f));
        p15.add(new ControlPoint(1.0f, 0.4f));

        ArrayList shape18 = PathBuilder.addTwoPointsAndNewList(1.0f, 1.0f, 0.4f, 1.0f, p15);
        shape18.add(new ControlPoint(0.4f, 1.0f, true));
        shape18.add(new ControlPoint(0.5f, 0.5f));
        shape18.add(new ControlPoint(1.0f, 0.4f));

        HashMap holeData10 = s4.r_2.a(new r4.d[]{
                new r4.d(0, shape17),
                new r4.d(1, p15)
        });

        // The last entry is added directly, so no further list is requested from PathBuilder.
        shapes.add(new ProjectState(10, shape18, holeData10));


        return shapes;

    }
}
