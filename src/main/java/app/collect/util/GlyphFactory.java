/*
 * Produces a fixed catalogue of twelve panel layouts. Each layout is seven rectangular cell
 * outlines plus a set of divider segments, all in unit-square coordinates, and each is wrapped in
 * an app.imageedit.model.ProjectState tagged with an id from 0 to 11. buildGlyphs lays out
 * templates 0 to 8 inline, then appends what buildGlyph9, buildGlyph10 and buildGlyph11 return;
 * those three each build one template independently. Outlines are chained: PathBuilder.closeQuad
 * or closeShape receives the list just filled and returns the list the next outline is written
 * into. So the cells of one template must be built in order 0 to 6, and the divider list comes out
 * of the call that follows cell 6. The class declares no fields and every method is static, so
 * nothing is shared between calls.
 */
package app.collect.util;

import maps.EntryMapBuilder;
import app.photo.task.PathBuilder;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class GlyphFactory {

    // Builds templates 0-11. Each one has seven cell outlines keyed 0..6 and a list of divider segments.
    public static ArrayList buildGlyphs() {
        // This is the result list. Templates 3 to 8 are appended to it directly, and 9, 10 and 11
        // at the end. Templates 0 to 2 are instead passed to PathBuilder.addAndNewList together
        // with this list. Every coordinate used below lies between 0 and 1.
        ArrayList projectState = new ArrayList();

        //0
        ArrayList glyph0Cell0 = new ArrayList();
            // Template 0 cell 0 is the top-left block x 0..0.5, y 0..0.35. Templates 0 to 3 list
            // three corners of each outline and hand the fourth to closeQuad. Throughout this
            // file, an outline's first point and a divider's first end are built with true; the
            // other points pass false or use the two-argument constructor.
            glyph0Cell0.add(new app.imageedit.model.ControlPoint(0, 0, true));
            glyph0Cell0.add(new app.imageedit.model.ControlPoint(0.5F, 0));
            glyph0Cell0.add(new app.imageedit.model.ControlPoint(0.5F, 0.35F));
        // closeQuad gets the missing corner (0, 0.35) and then the start point (0, 0) of the
        // outline just filled. The list it returns receives cell 1, so each cell's points must be
        // added after the closing call of the cell before it; moving a block would attach points
        // to the wrong outline.
        ArrayList glyph0Cell1 = PathBuilder.closeQuad(0, 0.35F, 0, 0, glyph0Cell0);
            // Cell 1 is the top-right block x 0.5..1, y 0..0.35. Together with cell 0 it splits
            // the top band at x = 0.5.
            glyph0Cell1.add(new app.imageedit.model.ControlPoint(0.5F, 0, true));
            glyph0Cell1.add(new app.imageedit.model.ControlPoint(0.5F, 0.35F));
            glyph0Cell1.add(new app.imageedit.model.ControlPoint(1, 0.35F));
        ArrayList glyph0Cell2 = PathBuilder.closeQuad(1, 0, 0.5F, 0, glyph0Cell1);
            // Cells 2 and 3 repeat that x = 0.5 split for the middle band y 0.35..0.7: cell 2 on
            // the left, cell 3 on the right.
            glyph0Cell2.add(new app.imageedit.model.ControlPoint(0, 0.35F, true));
            glyph0Cell2.add(new app.imageedit.model.ControlPoint(0.5F, 0.35F));
            glyph0Cell2.add(new app.imageedit.model.ControlPoint(0.5F, 0.7F));
        ArrayList glyph0Cell3 = PathBuilder.closeQuad(0, 0.7F, 0, 0.35F, glyph0Cell2);
            // Cell 3 starts on the shared edge at (0.5, 0.35), which is also the corner where
            // cells 0 to 3 meet.
            glyph0Cell3.add(new app.imageedit.model.ControlPoint(0.5F, 0.35F, true));
            glyph0Cell3.add(new app.imageedit.model.ControlPoint(0.5F, 0.7F));
            glyph0Cell3.add(new app.imageedit.model.ControlPoint(1, 0.7F));
        // The closing pair is the missing corner (1, 0.35) followed by cell 3's start (0.5, 0.35),
        // the same corner-then-start order as every closeQuad call here.
        ArrayList glyph0Cell4 = PathBuilder.closeQuad(1, 0.35F, 0.5F, 0.35F, glyph0Cell3);
            // The bottom band y 0.7..1 is cut into thirds at x = 0.334 and 0.667: cell 4 is x
            // 0..0.334, cell 5 is x 0.334..0.667 and cell 6 is x 0.667..1. The seven cells of
            // template 0 therefore cover the unit square with no overlap.
            glyph0Cell4.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            glyph0Cell4.add(new app.imageedit.model.ControlPoint(0.334F, 0.7F));
            glyph0Cell4.add(new app.imageedit.model.ControlPoint(0.334F, 1));
        ArrayList glyph0Cell5 = PathBuilder.closeQuad(0, 1, 0, 0.7F, glyph0Cell4);
            // Cell 5 starts at (0.334, 1) and runs along its left edge first. Its closeQuad
            // therefore passes (0.667, 1) and then (0.334, 1).
            glyph0Cell5.add(new app.imageedit.model.ControlPoint(0.334F, 1, true));
            glyph0Cell5.add(new app.imageedit.model.ControlPoint(0.334F, 0.7F));
            glyph0Cell5.add(new app.imageedit.model.ControlPoint(0.667F, 0.7F));
        ArrayList glyph0Cell6 = PathBuilder.closeQuad(0.667F, 1, 0.334F, 1, glyph0Cell5);
            glyph0Cell6.add(new app.imageedit.model.ControlPoint(0.667F, 1, true));
            glyph0Cell6.add(new app.imageedit.model.ControlPoint(0.667F, 0.7F));
            glyph0Cell6.add(new app.imageedit.model.ControlPoint(1, 0.7F));
        // The call that closes cell 6 returns the list used for the dividers, so in each template
        // the divider points are added only after all seven cells.
        ArrayList glyph0Lines = PathBuilder.closeQuad(1, 1, 0.667F, 1, glyph0Cell6);
            // Dividers are pairs of points, the first built with true. There are five here:
            // full-width rules at y = 0.35 and 0.7, the x = 0.5 rule across the top two bands, and
            // the two third-lines in the bottom band. Each lies along an edge shared by two or
            // more cells.
            glyph0Lines.add(new app.imageedit.model.ControlPoint(0, 0.35F, true));
            glyph0Lines.add(new app.imageedit.model.ControlPoint(1, 0.35F));
            glyph0Lines.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            glyph0Lines.add(new app.imageedit.model.ControlPoint(1, 0.7F));
            glyph0Lines.add(new app.imageedit.model.ControlPoint(0.5F, 0, true));
            glyph0Lines.add(new app.imageedit.model.ControlPoint(0.5F, 0.7F));
            glyph0Lines.add(new app.imageedit.model.ControlPoint(0.334F, 1, true));
            glyph0Lines.add(new app.imageedit.model.ControlPoint(0.334F, 0.7F));
            glyph0Lines.add(new app.imageedit.model.ControlPoint(0.667F, 1, true));
            glyph0Lines.add(new app.imageedit.model.ControlPoint(0.667F, 0.7F));
        // Each r4.d receives a cell index 0..6 and that cell's outline list. EntryMapBuilder.build
        // turns the seven into the HashMap given to ProjectState as its cell table.
        HashMap glyph0Cells = EntryMapBuilder.build(new r4.d[]{new r4.d(0, glyph0Cell0),
                                               new r4.d(1, glyph0Cell1),
                                               new r4.d(2, glyph0Cell2),
                                               new r4.d(3, glyph0Cell3),
                                               new r4.d(4, glyph0Cell4),
                                               new r4.d(5, glyph0Cell5),
                                               new r4.d(6, glyph0Cell6)});
        // Template 0 is wrapped with id 0 and handed over together with the result list. The list
        // addAndNewList returns is filled as template 1's cell 0, so template 0 must be complete
        // before any point of template 1 is added.
        ArrayList glyph1Cell0 = PathBuilder.addAndNewList(projectState, new app.imageedit.model.ProjectState(0, glyph0Lines, glyph0Cells));

        //1
            glyph1Cell0.add(new app.imageedit.model.ControlPoint(0, 0, true));
            glyph1Cell0.add(new app.imageedit.model.ControlPoint(0.75F, 0));
            glyph1Cell0.add(new app.imageedit.model.ControlPoint(0.75F, 0.75F));
        // The missing corner is (0, 0.75) and the start is (0, 0). The outline runs along the top
        // edge first, then down its right side.
        ArrayList glyph1Cell1 = PathBuilder.closeQuad(0, 0.75F, 0, 0, glyph1Cell0);
            // Cells 1, 2 and 3 stack in the right-hand strip x 0.75..1. They are split at y = 0.25
            // and 0.5 and end at 0.75, so each is 0.25 high.
            glyph1Cell1.add(new app.imageedit.model.ControlPoint(0.75F, 0, true));
            glyph1Cell1.add(new app.imageedit.model.ControlPoint(0.75F, 0.25F));
            glyph1Cell1.add(new app.imageedit.model.ControlPoint(1, 0.25F));
        ArrayList glyph1Cell2 = PathBuilder.closeQuad(1, 0, 0.75F, 0, glyph1Cell1);
            glyph1Cell2.add(new app.imageedit.model.ControlPoint(0.75F, 0.25F, true));
            glyph1Cell2.add(new app.imageedit.model.ControlPoint(0.75F, 0.5F));
            glyph1Cell2.add(new app.imageedit.model.ControlPoint(1, 0.5F));
        ArrayList glyph1Cell3 = PathBuilder.closeQuad(1, 0.25F, 0.75F, 0.25F, glyph1Cell2);
            glyph1Cell3.add(new app.imageedit.model.ControlPoint(0.75F, 0.5F, true));
            glyph1Cell3.add(new app.imageedit.model.ControlPoint(0.75F, 0.75F));
            glyph1Cell3.add(new app.imageedit.model.ControlPoint(1, 0.75F));
        ArrayList glyph1Cell4 = PathBuilder.closeQuad(1, 0.5F, 0.75F, 0.5F, glyph1Cell3);
            // Below y = 0.75 the same thirds as template 0 apply, at x = 0.334 and 0.667, giving
            // cells 4, 5 and 6 in a band 0.25 high.
            glyph1Cell4.add(new app.imageedit.model.ControlPoint(0, 0.75F, true));
            glyph1Cell4.add(new app.imageedit.model.ControlPoint(0.334F, 0.75F));
            glyph1Cell4.add(new app.imageedit.model.ControlPoint(0.334F, 1));
        ArrayList glyph1Cell5 = PathBuilder.closeQuad(0, 1, 0, 0.75F, glyph1Cell4);
            glyph1Cell5.add(new app.imageedit.model.ControlPoint(0.334F, 1, true));
            glyph1Cell5.add(new app.imageedit.model.ControlPoint(0.334F, 0.75F));
            glyph1Cell5.add(new app.imageedit.model.ControlPoint(0.667F, 0.75F));
        ArrayList glyph1Cell6 = PathBuilder.closeQuad(0.667F, 1, 0.334F, 1, glyph1Cell5);
            glyph1Cell6.add(new app.imageedit.model.ControlPoint(0.667F, 1, true));
            glyph1Cell6.add(new app.imageedit.model.ControlPoint(0.667F, 0.75F));
            glyph1Cell6.add(new app.imageedit.model.ControlPoint(1, 0.75F));
        ArrayList glyph1Lines = PathBuilder.closeQuad(1, 1, 0.667F, 1, glyph1Cell6);
            // There are six segments: the full rule at y = 0.75, the x = 0.75 rule from the top to
            // y 0.75, two short cuts in the right strip at y = 0.25 and 0.5, and the two
            // third-lines of the bottom band.
            glyph1Lines.add(new app.imageedit.model.ControlPoint(0, 0.75F, true));
            glyph1Lines.add(new app.imageedit.model.ControlPoint(1, 0.75F));
            glyph1Lines.add(new app.imageedit.model.ControlPoint(0.75F, 0, true));
            glyph1Lines.add(new app.imageedit.model.ControlPoint(0.75F, 0.75F));
            // These two cuts start at the right edge x = 1 and end at x = 0.75. A pair's first
            // point is whichever end is built with true.
            glyph1Lines.add(new app.imageedit.model.ControlPoint(1, 0.25F, true));
            glyph1Lines.add(new app.imageedit.model.ControlPoint(0.75F, 0.25F));
            glyph1Lines.add(new app.imageedit.model.ControlPoint(1, 0.5F, true));
            glyph1Lines.add(new app.imageedit.model.ControlPoint(0.75F, 0.5F));
            glyph1Lines.add(new app.imageedit.model.ControlPoint(0.334F, 1, true));
            glyph1Lines.add(new app.imageedit.model.ControlPoint(0.334F, 0.75F));
            glyph1Lines.add(new app.imageedit.model.ControlPoint(0.667F, 1, true));
            glyph1Lines.add(new app.imageedit.model.ControlPoint(0.667F, 0.75F));
        // This is the cell table for template 1. Indices 1 to 3 are the right strip and 4 to 6 the
        // bottom band, left to right.
        HashMap glyph1Cells = EntryMapBuilder.build(new r4.d[]{new r4.d(0, glyph1Cell0),
                                               new r4.d(1, glyph1Cell1),
                                               new r4.d(2, glyph1Cell2),
                                               new r4.d(3, glyph1Cell3),
                                               new r4.d(4, glyph1Cell4),
                                               new r4.d(5, glyph1Cell5),
                                               new r4.d(6, glyph1Cell6)});
        // Template 1 is wrapped with id 1. As before, the returned list becomes template 2's cell
        // 0.
        ArrayList glyph2Cell0 = PathBuilder.addAndNewList(projectState, new app.imageedit.model.ProjectState(1, glyph1Lines, glyph1Cells));

        //2
            glyph2Cell0.add(new app.imageedit.model.ControlPoint(0, 0, true));
            glyph2Cell0.add(new app.imageedit.model.ControlPoint(0.3F, 0));
            glyph2Cell0.add(new app.imageedit.model.ControlPoint(0.3F, 1));
        // The missing corner is (0, 1) and the start is (0, 0). The left column spans the full
        // height, so its closing corner lies on the y = 1 edge.
        ArrayList glyph2Cell1 = PathBuilder.closeQuad(0, 1, 0, 0, glyph2Cell0);
            // Cells 1 to 5 stack in the middle column x 0.3..0.7 as five rows 0.2 high, from y
            // 0..0.2 to y 0.8..1.
            glyph2Cell1.add(new app.imageedit.model.ControlPoint(0.3F, 0, true));
            glyph2Cell1.add(new app.imageedit.model.ControlPoint(0.7F, 0));
            glyph2Cell1.add(new app.imageedit.model.ControlPoint(0.7F, 0.2F));
        // Each middle-column cell closes with its two left corners. For this first row that is
        // (0.3, 0.2) and then (0.3, 0).
        ArrayList glyph2Cell2 = PathBuilder.closeQuad(0.3F, 0.2F, 0.3F, 0, glyph2Cell1);
            glyph2Cell2.add(new app.imageedit.model.ControlPoint(0.3F, 0.2F, true));
            glyph2Cell2.add(new app.imageedit.model.ControlPoint(0.7F, 0.2F));
            glyph2Cell2.add(new app.imageedit.model.ControlPoint(0.7F, 0.4F));
        ArrayList glyph2Cell3 = PathBuilder.closeQuad(0.3F, 0.4F, 0.3F, 0.2F, glyph2Cell2);
            glyph2Cell3.add(new app.imageedit.model.ControlPoint(0.3F, 0.4F, true));
            glyph2Cell3.add(new app.imageedit.model.ControlPoint(0.7F, 0.4F));
            glyph2Cell3.add(new app.imageedit.model.ControlPoint(0.7F, 0.6F));
        ArrayList glyph2Cell4 = PathBuilder.closeQuad(0.3F, 0.6F, 0.3F, 0.4F, glyph2Cell3);
            glyph2Cell4.add(new app.imageedit.model.ControlPoint(0.3F, 0.6F, true));
            glyph2Cell4.add(new app.imageedit.model.ControlPoint(0.7F, 0.6F));
            glyph2Cell4.add(new app.imageedit.model.ControlPoint(0.7F, 0.8F));
        ArrayList glyph2Cell5 = PathBuilder.closeQuad(0.3F, 0.8F, 0.3F, 0.6F, glyph2Cell4);
            glyph2Cell5.add(new app.imageedit.model.ControlPoint(0.3F, 0.8F, true));
            glyph2Cell5.add(new app.imageedit.model.ControlPoint(0.7F, 0.8F));
            glyph2Cell5.add(new app.imageedit.model.ControlPoint(0.7F, 1));
        ArrayList glyph2Cell6 = PathBuilder.closeQuad(0.3F, 1, 0.3F, 0.8F, glyph2Cell5);
            // Cell 6 is the full right column x 0.7..1. It starts at (0.7, 0) instead of
            // continuing the row pattern, so its closing pair is (1, 0) and then (0.7, 0).
            glyph2Cell6.add(new app.imageedit.model.ControlPoint(0.7F, 0, true));
            glyph2Cell6.add(new app.imageedit.model.ControlPoint(0.7F, 1));
            glyph2Cell6.add(new app.imageedit.model.ControlPoint(1, 1));
        // This call closes cell 6 and yields the divider list for template 2.
        ArrayList glyph2Lines = PathBuilder.closeQuad(1, 0, 0.7F, 0, glyph2Cell6);
            // There are six segments: full-height rules at x = 0.3 and 0.7, then the four row
            // boundaries at y = 0.2, 0.4, 0.6 and 0.8, which span only the middle column.
            glyph2Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0, true));
            glyph2Lines.add(new app.imageedit.model.ControlPoint(0.3F, 1));
            glyph2Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0, true));
            glyph2Lines.add(new app.imageedit.model.ControlPoint(0.7F, 1));
            glyph2Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.2F, true));
            glyph2Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.2F));
            glyph2Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.4F, true));
            glyph2Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.4F));
            glyph2Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.6F, true));
            glyph2Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.6F));
            glyph2Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.8F, true));
            glyph2Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.8F));
        // This is the cell table for template 2. Indices 1 to 5 are the middle rows in order.
        HashMap glyph2Cells = EntryMapBuilder.build(new r4.d[]{new r4.d(0, glyph2Cell0),
                                               new r4.d(1, glyph2Cell1),
                                               new r4.d(2, glyph2Cell2),
                                               new r4.d(3, glyph2Cell3),
                                               new r4.d(4, glyph2Cell4),
                                               new r4.d(5, glyph2Cell5),
                                               new r4.d(6, glyph2Cell6)});
        // Template 2 is wrapped with id 2. The returned list becomes template 3's cell 0; template
        // 3 is the last template built this way.
        ArrayList glyph3Cell0 = PathBuilder.addAndNewList(projectState, new app.imageedit.model.ProjectState(2, glyph2Lines, glyph2Cells));

        //3
            glyph3Cell0.add(new app.imageedit.model.ControlPoint(0, 0, true));
            glyph3Cell0.add(new app.imageedit.model.ControlPoint(0, 0.3F));
            glyph3Cell0.add(new app.imageedit.model.ControlPoint(1, 0.3F));
        // The missing corner is (1, 0) and the start is (0, 0). This is the same corner-then-start
        // order as template 2, with x and y exchanged.
        ArrayList glyph3Cell1 = PathBuilder.closeQuad(1, 0, 0, 0, glyph3Cell0);
            // Cells 1 to 5 split the middle band y 0.3..0.7 into five columns 0.2 wide. Cell 6 is
            // the full band y 0.7..1.
            glyph3Cell1.add(new app.imageedit.model.ControlPoint(0, 0.3F, true));
            glyph3Cell1.add(new app.imageedit.model.ControlPoint(0, 0.7F));
            glyph3Cell1.add(new app.imageedit.model.ControlPoint(0.2F, 0.7F));
        ArrayList glyph3Cell2 = PathBuilder.closeQuad(0.2F, 0.3F, 0, 0.3F, glyph3Cell1);
            glyph3Cell2.add(new app.imageedit.model.ControlPoint(0.2F, 0.3F, true));
            glyph3Cell2.add(new app.imageedit.model.ControlPoint(0.2F, 0.7F));
            glyph3Cell2.add(new app.imageedit.model.ControlPoint(0.4F, 0.7F));
        ArrayList glyph3Cell3 = PathBuilder.closeQuad(0.4F, 0.3F, 0.2F, 0.3F, glyph3Cell2);
            glyph3Cell3.add(new app.imageedit.model.ControlPoint(0.4F, 0.3F, true));
            glyph3Cell3.add(new app.imageedit.model.ControlPoint(0.4F, 0.7F));
            glyph3Cell3.add(new app.imageedit.model.ControlPoint(0.6F, 0.7F));
        ArrayList glyph3Cell4 = PathBuilder.closeQuad(0.6F, 0.3F, 0.4F, 0.3F, glyph3Cell3);
            glyph3Cell4.add(new app.imageedit.model.ControlPoint(0.6F, 0.3F, true));
            glyph3Cell4.add(new app.imageedit.model.ControlPoint(0.6F, 0.7F));
            glyph3Cell4.add(new app.imageedit.model.ControlPoint(0.8F, 0.7F));
        ArrayList glyph3Cell5 = PathBuilder.closeQuad(0.8F, 0.3F, 0.6F, 0.3F, glyph3Cell4);
            glyph3Cell5.add(new app.imageedit.model.ControlPoint(0.8F, 0.3F, true));
            glyph3Cell5.add(new app.imageedit.model.ControlPoint(0.8F, 0.7F));
            glyph3Cell5.add(new app.imageedit.model.ControlPoint(1, 0.7F));
        ArrayList glyph3Cell6 = PathBuilder.closeQuad(1, 0.3F, 0.8F, 0.3F, glyph3Cell5);
            // Cell 6 starts at (0, 0.7) and crosses to (1, 0.7) before turning at (1, 1). It
            // closes through (0, 1) and back to (0, 0.7).
            glyph3Cell6.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            glyph3Cell6.add(new app.imageedit.model.ControlPoint(1, 0.7F));
            glyph3Cell6.add(new app.imageedit.model.ControlPoint(1, 1));
        // This call closes cell 6 and yields the divider list for template 3.
        ArrayList glyph3Lines = PathBuilder.closeQuad(0, 1, 0, 0.7F, glyph3Cell6);
            // There are rules at y = 0.3 and 0.7 across the full width, then verticals at x = 0.2,
            // 0.4, 0.6 and 0.8 that span only the middle band, six segments in all.
            glyph3Lines.add(new app.imageedit.model.ControlPoint(0, 0.3F, true));
            glyph3Lines.add(new app.imageedit.model.ControlPoint(1, 0.3F));
            glyph3Lines.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            glyph3Lines.add(new app.imageedit.model.ControlPoint(1, 0.7F));
            glyph3Lines.add(new app.imageedit.model.ControlPoint(0.2F, 0.3F, true));
            glyph3Lines.add(new app.imageedit.model.ControlPoint(0.2F, 0.7F));
            glyph3Lines.add(new app.imageedit.model.ControlPoint(0.4F, 0.3F, true));
            glyph3Lines.add(new app.imageedit.model.ControlPoint(0.4F, 0.7F));
            glyph3Lines.add(new app.imageedit.model.ControlPoint(0.6F, 0.3F, true));
            glyph3Lines.add(new app.imageedit.model.ControlPoint(0.6F, 0.7F));
            glyph3Lines.add(new app.imageedit.model.ControlPoint(0.8F, 0.3F, true));
            glyph3Lines.add(new app.imageedit.model.ControlPoint(0.8F, 0.7F));
        // This is the cell table for template 3. Indices 1 to 5 are the middle columns from x = 0
        // to x = 1.
        HashMap glyph3Cells = EntryMapBuilder.build(new r4.d[]{new r4.d(0, glyph3Cell0),
                                               new r4.d(1, glyph3Cell1),
                                               new r4.d(2, glyph3Cell2),
                                               new r4.d(3, glyph3Cell3),
                                               new r4.d(4, glyph3Cell4),
                                               new r4.d(5, glyph3Cell5),
                                               new r4.d(6, glyph3Cell6)});
        // From here on, templates are appended straight to the result list. Each starts from its
        // own new cell 0 list instead of a list returned after the previous template.
        projectState.add(new app.imageedit.model.ProjectState(3, glyph3Lines, glyph3Cells));

        //4
        ArrayList glyph4Cell0 = new ArrayList();
            // Template 4 lists all four corners of each outline and then calls closeShape. The
            // coordinates passed to closeShape repeat the outline's own first point, and its flag
            // is false in every call. Cell 0 is x 0..0.7, y 0..0.3.
            glyph4Cell0.add(new app.imageedit.model.ControlPoint(0, 0, true));
            glyph4Cell0.add(new app.imageedit.model.ControlPoint(0.7F, 0, false));
            glyph4Cell0.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
            glyph4Cell0.add(new app.imageedit.model.ControlPoint(0, 0.3F, false));
        // closeShape gets the start (0, 0) of cell 0, and the list it returns receives cell 1.
        // Order matters here exactly as it does with closeQuad.
        ArrayList glyph4Cell1 = PathBuilder.closeShape(0, 0, false, glyph4Cell0);
            // Cell 1 fills the rest of the top band, x 0.7..1, y 0..0.3.
            glyph4Cell1.add(new app.imageedit.model.ControlPoint(0.7F, 0, true));
            glyph4Cell1.add(new app.imageedit.model.ControlPoint(1, 0, false));
            glyph4Cell1.add(new app.imageedit.model.ControlPoint(1, 0.3F, false));
            glyph4Cell1.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
        ArrayList glyph4Cell2 = PathBuilder.closeShape(0.7F, 0, false, glyph4Cell1);
            // Cells 2 and 3 split the left strip x 0..0.3 below the top band at y = 0.7.
            glyph4Cell2.add(new app.imageedit.model.ControlPoint(0, 0.3F, true));
            glyph4Cell2.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, false));
            glyph4Cell2.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
            glyph4Cell2.add(new app.imageedit.model.ControlPoint(0, 0.7F, false));
        ArrayList glyph4Cell3 = PathBuilder.closeShape(0, 0.3F, false, glyph4Cell2);
            glyph4Cell3.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            glyph4Cell3.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
            glyph4Cell3.add(new app.imageedit.model.ControlPoint(0.3F, 1, false));
            glyph4Cell3.add(new app.imageedit.model.ControlPoint(0, 1, false));
        ArrayList glyph4Cell4 = PathBuilder.closeShape(0, 0.7F, false, glyph4Cell3);
            // Cell 4 is the block x 0.3..0.7, y 0.7..1, listed starting from its (0.3, 1) corner.
            glyph4Cell4.add(new app.imageedit.model.ControlPoint(0.3F, 1, true));
            glyph4Cell4.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
            glyph4Cell4.add(new app.imageedit.model.ControlPoint(0.7F, 0.7F, false));
            glyph4Cell4.add(new app.imageedit.model.ControlPoint(0.7F, 1, false));
        ArrayList glyph4Cell5 = PathBuilder.closeShape(0.3F, 1, false, glyph4Cell4);
            // Cell 5 is the tall right strip x 0.7..1 over y 0.3..1. Cell 6 is the central square
            // x 0.3..0.7, y 0.3..0.7, bordered by cells 0, 2, 4 and 5.
            glyph4Cell5.add(new app.imageedit.model.ControlPoint(1, 0.3F, true));
            glyph4Cell5.add(new app.imageedit.model.ControlPoint(1, 1, false));
            glyph4Cell5.add(new app.imageedit.model.ControlPoint(0.7F, 1, false));
            glyph4Cell5.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
        ArrayList glyph4Cell6 = PathBuilder.closeShape(1, 0.3F, false, glyph4Cell5);
            glyph4Cell6.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, true));
            glyph4Cell6.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
            glyph4Cell6.add(new app.imageedit.model.ControlPoint(0.7F, 0.7F, false));
            glyph4Cell6.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
        // This call closes the central cell 6 and yields template 4's divider list.
        ArrayList glyph4Lines = PathBuilder.closeShape(0.3F, 0.3F, false, glyph4Cell6);
            // The segments are drawn along y = 0.3, x = 0.7, y = 0.7 and x = 0.3, the last running
            // from y 1 to y 0.3 along the left side of cells 4 and 6.
            glyph4Lines.add(new app.imageedit.model.ControlPoint(0, 0.3F, true));
            glyph4Lines.add(new app.imageedit.model.ControlPoint(1, 0.3F, false));
            glyph4Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0, true));
            glyph4Lines.add(new app.imageedit.model.ControlPoint(0.7F, 1, false));
            glyph4Lines.add(new app.imageedit.model.ControlPoint(0, 0.3F, true));
            glyph4Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
            glyph4Lines.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            glyph4Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.7F, false));
            glyph4Lines.add(new app.imageedit.model.ControlPoint(0.3F, 1, true));
            glyph4Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, false));
        // This is the cell table for template 4, built the same way as the others.
        HashMap glyph4Cells = EntryMapBuilder.build(new r4.d[]{new r4.d(0, glyph4Cell0),
                                               new r4.d(1, glyph4Cell1),
                                               new r4.d(2, glyph4Cell2),
                                               new r4.d(3, glyph4Cell3),
                                               new r4.d(4, glyph4Cell4),
                                               new r4.d(5, glyph4Cell5),
                                               new r4.d(6, glyph4Cell6)});
        // Template 4 is wrapped with id 4 and appended directly.
        projectState.add(new app.imageedit.model.ProjectState(4, glyph4Lines, glyph4Cells));

        //5
        ArrayList glyph5Cell0 = new ArrayList();
            // Template 5 cell 0 is the full top band y 0..0.4, listed from (0, 0) through (0,
            // 0.4), (1, 0.4) and (1, 0).
            glyph5Cell0.add(new app.imageedit.model.ControlPoint(0, 0, true));
            glyph5Cell0.add(new app.imageedit.model.ControlPoint(0, 0.4F, false));
            glyph5Cell0.add(new app.imageedit.model.ControlPoint(1, 0.4F, false));
            glyph5Cell0.add(new app.imageedit.model.ControlPoint(1, 0, false));
        // closeShape gets cell 0's start (0, 0), and the returned list receives cell 1.
        ArrayList glyph5Cell1 = PathBuilder.closeShape(0, 0, false, glyph5Cell0);
            // The middle band y 0.4..0.75 splits at x = 0.6 into cell 1 on the left and cell 2 on
            // the right.
            glyph5Cell1.add(new app.imageedit.model.ControlPoint(0, 0.4F, true));
            glyph5Cell1.add(new app.imageedit.model.ControlPoint(0.6F, 0.4F, false));
            glyph5Cell1.add(new app.imageedit.model.ControlPoint(0.6F, 0.75F, false));
            glyph5Cell1.add(new app.imageedit.model.ControlPoint(0, 0.75F, false));
        ArrayList glyph5Cell2 = PathBuilder.closeShape(0, 0.4F, false, glyph5Cell1);
            glyph5Cell2.add(new app.imageedit.model.ControlPoint(0.6F, 0.4F, true));
            glyph5Cell2.add(new app.imageedit.model.ControlPoint(1, 0.4F, false));
            glyph5Cell2.add(new app.imageedit.model.ControlPoint(1, 0.75F, false));
            glyph5Cell2.add(new app.imageedit.model.ControlPoint(0.6F, 0.75F, false));
        ArrayList glyph5Cell3 = PathBuilder.closeShape(0.6F, 0.4F, false, glyph5Cell2);
            // The bottom band y 0.75..1 splits into quarters at x = 0.25, 0.5 and 0.75, giving
            // cells 3 to 6 from left to right, each 0.25 wide.
            glyph5Cell3.add(new app.imageedit.model.ControlPoint(0, 0.75F, true));
            glyph5Cell3.add(new app.imageedit.model.ControlPoint(0.25F, 0.75F, false));
            glyph5Cell3.add(new app.imageedit.model.ControlPoint(0.25F, 1, false));
            glyph5Cell3.add(new app.imageedit.model.ControlPoint(0, 1, false));
        ArrayList glyph5Cell4 = PathBuilder.closeShape(0, 0.75F, false, glyph5Cell3);
            glyph5Cell4.add(new app.imageedit.model.ControlPoint(0.25F, 0.75F, true));
            glyph5Cell4.add(new app.imageedit.model.ControlPoint(0.5F, 0.75F, false));
            glyph5Cell4.add(new app.imageedit.model.ControlPoint(0.5F, 1, false));
            glyph5Cell4.add(new app.imageedit.model.ControlPoint(0.25F, 1, false));
        ArrayList glyph5Cell5 = PathBuilder.closeShape(0.25F, 0.75F, false, glyph5Cell4);
            glyph5Cell5.add(new app.imageedit.model.ControlPoint(0.5F, 0.75F, true));
            glyph5Cell5.add(new app.imageedit.model.ControlPoint(0.75F, 0.75F, false));
            glyph5Cell5.add(new app.imageedit.model.ControlPoint(0.75F, 1, false));
            glyph5Cell5.add(new app.imageedit.model.ControlPoint(0.5F, 1, false));
        ArrayList glyph5Cell6 = PathBuilder.closeShape(0.5F, 0.75F, false, glyph5Cell5);
            glyph5Cell6.add(new app.imageedit.model.ControlPoint(0.75F, 0.75F, true));
            glyph5Cell6.add(new app.imageedit.model.ControlPoint(1, 0.75F, false));
            glyph5Cell6.add(new app.imageedit.model.ControlPoint(1, 1, false));
            glyph5Cell6.add(new app.imageedit.model.ControlPoint(0.75F, 1, false));
        // This call closes cell 6 at (0.75, 0.75) and yields template 5's divider list.
        ArrayList glyph5Lines = PathBuilder.closeShape(0.75F, 0.75F, false, glyph5Cell6);
            // There are six segments: y = 0.4 across the full width, x = 0.6 within the middle
            // band, the three quarter-lines within the bottom band, and finally y = 0.75 across
            // the full width.
            glyph5Lines.add(new app.imageedit.model.ControlPoint(0, 0.4F, true));
            glyph5Lines.add(new app.imageedit.model.ControlPoint(1, 0.4F, false));
            glyph5Lines.add(new app.imageedit.model.ControlPoint(0.6F, 0.4F, true));
            glyph5Lines.add(new app.imageedit.model.ControlPoint(0.6F, 0.75F, false));
            glyph5Lines.add(new app.imageedit.model.ControlPoint(0.25F, 0.75F, true));
            glyph5Lines.add(new app.imageedit.model.ControlPoint(0.25F, 1, false));
            glyph5Lines.add(new app.imageedit.model.ControlPoint(0.5F, 0.75F, true));
            glyph5Lines.add(new app.imageedit.model.ControlPoint(0.5F, 1, false));
            glyph5Lines.add(new app.imageedit.model.ControlPoint(0.75F, 0.75F, true));
            glyph5Lines.add(new app.imageedit.model.ControlPoint(0.75F, 1, false));
            glyph5Lines.add(new app.imageedit.model.ControlPoint(0, 0.75F, true));
            glyph5Lines.add(new app.imageedit.model.ControlPoint(1, 0.75F, false));
        // This is the cell table for template 5.
        HashMap glyph5Cells = EntryMapBuilder.build(new r4.d[]{new r4.d(0, glyph5Cell0),
                                               new r4.d(1, glyph5Cell1),
                                               new r4.d(2, glyph5Cell2),
                                               new r4.d(3, glyph5Cell3),
                                               new r4.d(4, glyph5Cell4),
                                               new r4.d(5, glyph5Cell5),
                                               new r4.d(6, glyph5Cell6)});
        // Template 5 is wrapped with id 5 and appended.
        projectState.add(new app.imageedit.model.ProjectState(5, glyph5Lines, glyph5Cells));

        //6
        ArrayList glyph6Cell0 = new ArrayList();
            // Template 6 cell 0 is the full top band y 0..0.4.
            glyph6Cell0.add(new app.imageedit.model.ControlPoint(0, 0, true));
            glyph6Cell0.add(new app.imageedit.model.ControlPoint(1, 0, false));
            glyph6Cell0.add(new app.imageedit.model.ControlPoint(1, 0.4F, false));
            glyph6Cell0.add(new app.imageedit.model.ControlPoint(0, 0.4F, false));
        // closeShape gets (0, 0), cell 0's first point.
        ArrayList glyph6Cell1 = PathBuilder.closeShape(0, 0, false, glyph6Cell0);
            // The middle band y 0.4..0.7 splits at x = 0.4 and 0.7 into cells 1, 2 and 3, each 0.3
            // wide.
            glyph6Cell1.add(new app.imageedit.model.ControlPoint(0, 0.4F, true));
            glyph6Cell1.add(new app.imageedit.model.ControlPoint(0.4F, 0.4F, false));
            glyph6Cell1.add(new app.imageedit.model.ControlPoint(0.4F, 0.7F, false));
            glyph6Cell1.add(new app.imageedit.model.ControlPoint(0, 0.7F, false));
        ArrayList glyph6Cell2 = PathBuilder.closeShape(0, 0.4F, false, glyph6Cell1);
            glyph6Cell2.add(new app.imageedit.model.ControlPoint(0.4F, 0.4F, true));
            glyph6Cell2.add(new app.imageedit.model.ControlPoint(0.7F, 0.4F, false));
            glyph6Cell2.add(new app.imageedit.model.ControlPoint(0.7F, 0.7F, false));
            glyph6Cell2.add(new app.imageedit.model.ControlPoint(0.4F, 0.7F, false));
        ArrayList glyph6Cell3 = PathBuilder.closeShape(0.4F, 0.4F, false, glyph6Cell2);
            glyph6Cell3.add(new app.imageedit.model.ControlPoint(0.7F, 0.4F, true));
            glyph6Cell3.add(new app.imageedit.model.ControlPoint(1, 0.4F, false));
            glyph6Cell3.add(new app.imageedit.model.ControlPoint(1, 0.7F, false));
            glyph6Cell3.add(new app.imageedit.model.ControlPoint(0.7F, 0.7F, false));
        ArrayList glyph6Cell4 = PathBuilder.closeShape(0.7F, 0.4F, false, glyph6Cell3);
            // The bottom band y 0.7..1 splits at x = 0.3 and 0.6 into cells 4, 5 and 6. Its cuts
            // are offset from the middle band's cuts at 0.4 and 0.7.
            glyph6Cell4.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            glyph6Cell4.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
            glyph6Cell4.add(new app.imageedit.model.ControlPoint(0.3F, 1, false));
            glyph6Cell4.add(new app.imageedit.model.ControlPoint(0, 1, false));
        ArrayList glyph6Cell5 = PathBuilder.closeShape(0, 0.7F, false, glyph6Cell4);
            glyph6Cell5.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, true));
            glyph6Cell5.add(new app.imageedit.model.ControlPoint(0.6F, 0.7F, false));
            glyph6Cell5.add(new app.imageedit.model.ControlPoint(0.6F, 1, false));
            glyph6Cell5.add(new app.imageedit.model.ControlPoint(0.3F, 1, false));
        ArrayList glyph6Cell6 = PathBuilder.closeShape(0.3F, 0.7F, false, glyph6Cell5);
            glyph6Cell6.add(new app.imageedit.model.ControlPoint(0.6F, 0.7F, true));
            glyph6Cell6.add(new app.imageedit.model.ControlPoint(1, 0.7F, false));
            glyph6Cell6.add(new app.imageedit.model.ControlPoint(1, 1, false));
            glyph6Cell6.add(new app.imageedit.model.ControlPoint(0.6F, 1, false));
        // This call closes cell 6 at (0.6, 0.7) and yields template 6's divider list.
        ArrayList glyph6Lines = PathBuilder.closeShape(0.6F, 0.7F, false, glyph6Cell6);
            // There are six segments: the full-width rules at y = 0.4 and 0.7, the middle band's
            // cuts at x = 0.4 and 0.7, and the bottom band's cuts at x = 0.3 and 0.6.
            glyph6Lines.add(new app.imageedit.model.ControlPoint(0, 0.4F, true));
            glyph6Lines.add(new app.imageedit.model.ControlPoint(1, 0.4F, false));
            glyph6Lines.add(new app.imageedit.model.ControlPoint(0.4F, 0.4F, true));
            glyph6Lines.add(new app.imageedit.model.ControlPoint(0.4F, 0.7F, false));
            glyph6Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.4F, true));
            glyph6Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.7F, false));
            glyph6Lines.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            glyph6Lines.add(new app.imageedit.model.ControlPoint(1, 0.7F, false));
            glyph6Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, true));
            glyph6Lines.add(new app.imageedit.model.ControlPoint(0.3F, 1, false));
            glyph6Lines.add(new app.imageedit.model.ControlPoint(0.6F, 0.7F, true));
            glyph6Lines.add(new app.imageedit.model.ControlPoint(0.6F, 1, false));
        // This is the cell table for template 6.
        HashMap glyph6Cells = EntryMapBuilder.build(new r4.d[]{new r4.d(0, glyph6Cell0),
                                               new r4.d(1, glyph6Cell1),
                                               new r4.d(2, glyph6Cell2),
                                               new r4.d(3, glyph6Cell3),
                                               new r4.d(4, glyph6Cell4),
                                               new r4.d(5, glyph6Cell5),
                                               new r4.d(6, glyph6Cell6)});
        // Template 6 is wrapped with id 6 and appended.
        projectState.add(new app.imageedit.model.ProjectState(6, glyph6Lines, glyph6Cells));

        //7
        ArrayList glyph7Cell0 = new ArrayList();
            // Template 7 has a left column x 0..0.3 (cell 0) and a right column x 0.7..1 (cell 3)
            // over y 0..0.6. The middle strip x 0.3..0.7 is split at y = 0.3 into cells 1 and 2.
            glyph7Cell0.add(new app.imageedit.model.ControlPoint(0, 0, true));
            glyph7Cell0.add(new app.imageedit.model.ControlPoint(0.3F, 0, false));
            glyph7Cell0.add(new app.imageedit.model.ControlPoint(0.3F, 0.6F, false));
            glyph7Cell0.add(new app.imageedit.model.ControlPoint(0, 0.6F, false));
        // closeShape gets (0, 0), and the returned list receives cell 1.
        ArrayList glyph7Cell1 = PathBuilder.closeShape(0, 0, false, glyph7Cell0);
            glyph7Cell1.add(new app.imageedit.model.ControlPoint(0.3F, 0, true));
            glyph7Cell1.add(new app.imageedit.model.ControlPoint(0.7F, 0, false));
            glyph7Cell1.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
            glyph7Cell1.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, false));
        ArrayList glyph7Cell2 = PathBuilder.closeShape(0.3F, 0, false, glyph7Cell1);
            glyph7Cell2.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, true));
            glyph7Cell2.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
            glyph7Cell2.add(new app.imageedit.model.ControlPoint(0.7F, 0.6F, false));
            glyph7Cell2.add(new app.imageedit.model.ControlPoint(0.3F, 0.6F, false));
        ArrayList glyph7Cell3 = PathBuilder.closeShape(0.3F, 0.3F, false, glyph7Cell2);
            glyph7Cell3.add(new app.imageedit.model.ControlPoint(0.7F, 0, true));
            glyph7Cell3.add(new app.imageedit.model.ControlPoint(1, 0, false));
            glyph7Cell3.add(new app.imageedit.model.ControlPoint(1, 0.6F, false));
            glyph7Cell3.add(new app.imageedit.model.ControlPoint(0.7F, 0.6F, false));
        ArrayList glyph7Cell4 = PathBuilder.closeShape(0.7F, 0, false, glyph7Cell3);
            // Below y = 0.6, cell 4 is the block x 0..0.4 over the full remaining height. Cells 5
            // and 6 split x 0.4..1 at y = 0.8.
            glyph7Cell4.add(new app.imageedit.model.ControlPoint(0, 0.6F, true));
            glyph7Cell4.add(new app.imageedit.model.ControlPoint(0.4F, 0.6F, false));
            glyph7Cell4.add(new app.imageedit.model.ControlPoint(0.4F, 1, false));
            glyph7Cell4.add(new app.imageedit.model.ControlPoint(0, 1, false));
        ArrayList glyph7Cell5 = PathBuilder.closeShape(0, 0.6F, false, glyph7Cell4);
            glyph7Cell5.add(new app.imageedit.model.ControlPoint(0.4F, 0.6F, true));
            glyph7Cell5.add(new app.imageedit.model.ControlPoint(1, 0.6F, false));
            glyph7Cell5.add(new app.imageedit.model.ControlPoint(1, 0.8F, false));
            glyph7Cell5.add(new app.imageedit.model.ControlPoint(0.4F, 0.8F, false));
        ArrayList glyph7Cell6 = PathBuilder.closeShape(0.4F, 0.6F, false, glyph7Cell5);
            glyph7Cell6.add(new app.imageedit.model.ControlPoint(0.4F, 0.8F, true));
            glyph7Cell6.add(new app.imageedit.model.ControlPoint(1, 0.8F, false));
            glyph7Cell6.add(new app.imageedit.model.ControlPoint(1, 1, false));
            glyph7Cell6.add(new app.imageedit.model.ControlPoint(0.4F, 1, false));
        // This call closes cell 6 at (0.4, 0.8) and yields template 7's divider list.
        ArrayList glyph7Lines = PathBuilder.closeShape(0.4F, 0.8F, false, glyph7Cell6);
            // There are six segments: x = 0.3 from the top to y 0.6, the cut between cells 1 and 2
            // at y = 0.3, x = 0.7 over the same range, the full y = 0.6 rule, x = 0.4 below it,
            // and the cut at y = 0.8 between cells 5 and 6.
            glyph7Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0, true));
            glyph7Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.6F, false));
            glyph7Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, true));
            glyph7Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
            glyph7Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0, true));
            glyph7Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.6F, false));
            glyph7Lines.add(new app.imageedit.model.ControlPoint(0, 0.6F, true));
            glyph7Lines.add(new app.imageedit.model.ControlPoint(1, 0.6F, false));
            glyph7Lines.add(new app.imageedit.model.ControlPoint(0.4F, 0.6F, true));
            glyph7Lines.add(new app.imageedit.model.ControlPoint(0.4F, 1, false));
            glyph7Lines.add(new app.imageedit.model.ControlPoint(0.4F, 0.8F, true));
            glyph7Lines.add(new app.imageedit.model.ControlPoint(1, 0.8F, false));
        // This is the cell table for template 7. Index 3 is the right column, listed after the two
        // middle cells.
        HashMap glyph7Cells = EntryMapBuilder.build(new r4.d[]{new r4.d(0, glyph7Cell0),
                                               new r4.d(1, glyph7Cell1),
                                               new r4.d(2, glyph7Cell2),
                                               new r4.d(3, glyph7Cell3),
                                               new r4.d(4, glyph7Cell4),
                                               new r4.d(5, glyph7Cell5),
                                               new r4.d(6, glyph7Cell6)});
        // Template 7 is wrapped with id 7 and appended.
        projectState.add(new app.imageedit.model.ProjectState(7, glyph7Lines, glyph7Cells));

        //8
        ArrayList glyph8Cell0 = new ArrayList();
            // Template 8 cell 0 is the full top band y 0..0.3. The middle band y 0.3..0.7 holds
            // cell 1 (x 0..0.3), cells 2 and 3 stacked in x 0.3..0.7 and split at y = 0.5, and
            // cell 4 (x 0.7..1).
            glyph8Cell0.add(new app.imageedit.model.ControlPoint(0, 0, true));
            glyph8Cell0.add(new app.imageedit.model.ControlPoint(1, 0, false));
            glyph8Cell0.add(new app.imageedit.model.ControlPoint(1, 0.3F, false));
            glyph8Cell0.add(new app.imageedit.model.ControlPoint(0, 0.3F, false));
        // closeShape gets (0, 0), cell 0's start.
        ArrayList glyph8Cell1 = PathBuilder.closeShape(0, 0, false, glyph8Cell0);
            glyph8Cell1.add(new app.imageedit.model.ControlPoint(0, 0.3F, true));
            glyph8Cell1.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, false));
            glyph8Cell1.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
            glyph8Cell1.add(new app.imageedit.model.ControlPoint(0, 0.7F, false));
        ArrayList glyph8Cell2 = PathBuilder.closeShape(0, 0.3F, false, glyph8Cell1);
            glyph8Cell2.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, true));
            glyph8Cell2.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
            glyph8Cell2.add(new app.imageedit.model.ControlPoint(0.7F, 0.5F, false));
            glyph8Cell2.add(new app.imageedit.model.ControlPoint(0.3F, 0.5F, false));
        ArrayList glyph8Cell3 = PathBuilder.closeShape(0.3F, 0.3F, false, glyph8Cell2);
            glyph8Cell3.add(new app.imageedit.model.ControlPoint(0.3F, 0.5F, true));
            glyph8Cell3.add(new app.imageedit.model.ControlPoint(0.7F, 0.5F, false));
            glyph8Cell3.add(new app.imageedit.model.ControlPoint(0.7F, 0.7F, false));
            glyph8Cell3.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
        ArrayList glyph8Cell4 = PathBuilder.closeShape(0.3F, 0.5F, false, glyph8Cell3);
            glyph8Cell4.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, true));
            glyph8Cell4.add(new app.imageedit.model.ControlPoint(1, 0.3F, false));
            glyph8Cell4.add(new app.imageedit.model.ControlPoint(1, 0.7F, false));
            glyph8Cell4.add(new app.imageedit.model.ControlPoint(0.7F, 0.7F, false));
        ArrayList glyph8Cell5 = PathBuilder.closeShape(0.7F, 0.3F, false, glyph8Cell4);
            // The bottom band y 0.7..1 is halved at x = 0.5 into cells 5 and 6.
            glyph8Cell5.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            glyph8Cell5.add(new app.imageedit.model.ControlPoint(0.5F, 0.7F, false));
            glyph8Cell5.add(new app.imageedit.model.ControlPoint(0.5F, 1, false));
            glyph8Cell5.add(new app.imageedit.model.ControlPoint(0, 1, false));
        ArrayList glyph8Cell6 = PathBuilder.closeShape(0, 0.7F, false, glyph8Cell5);
            glyph8Cell6.add(new app.imageedit.model.ControlPoint(0.5F, 0.7F, true));
            glyph8Cell6.add(new app.imageedit.model.ControlPoint(1, 0.7F, false));
            glyph8Cell6.add(new app.imageedit.model.ControlPoint(1, 1, false));
            glyph8Cell6.add(new app.imageedit.model.ControlPoint(0.5F, 1, false));
        // This call closes cell 6 at (0.5, 0.7) and yields template 8's divider list.
        ArrayList glyph8Lines = PathBuilder.closeShape(0.5F, 0.7F, false, glyph8Cell6);
            // There are six segments: the full rules at y = 0.3 and 0.7, the middle band's
            // verticals at x = 0.3 and 0.7 with the y = 0.5 cut between them, and the x = 0.5 line
            // in the bottom band.
            glyph8Lines.add(new app.imageedit.model.ControlPoint(0, 0.3F, true));
            glyph8Lines.add(new app.imageedit.model.ControlPoint(1, 0.3F, false));
            glyph8Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, true));
            glyph8Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
            glyph8Lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.5F, true));
            glyph8Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.5F, false));
            glyph8Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, true));
            glyph8Lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.7F, false));
            glyph8Lines.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            glyph8Lines.add(new app.imageedit.model.ControlPoint(1, 0.7F, false));
            glyph8Lines.add(new app.imageedit.model.ControlPoint(0.5F, 0.7F, true));
            glyph8Lines.add(new app.imageedit.model.ControlPoint(0.5F, 1, false));
        // This is the cell table for template 8.
        HashMap glyph8Cells = EntryMapBuilder.build(new r4.d[]{new r4.d(0, glyph8Cell0),
                                               new r4.d(1, glyph8Cell1),
                                               new r4.d(2, glyph8Cell2),
                                               new r4.d(3, glyph8Cell3),
                                               new r4.d(4, glyph8Cell4),
                                               new r4.d(5, glyph8Cell5),
                                               new r4.d(6, glyph8Cell6)});
        // Template 8 is wrapped with id 8. It is the last template built inside this method.
        projectState.add(new app.imageedit.model.ProjectState(8, glyph8Lines, glyph8Cells));

        // Templates 9 to 11 come from their own methods and are appended after template 8 in id
        // order. Each starts from a new cell 0 list.
        projectState.add(buildGlyph9());
        // Template 10 is appended before 11, so the order of these calls sets the order of the
        // last entries.
        projectState.add(buildGlyph10());
        projectState.add(buildGlyph11());
        // The list is returned as a raw ArrayList, so callers see its elements as Object and must
        // cast them.
        return projectState;
    }

    /**
     * Builds template 10 alone and returns it with the fixed id 10. It reads no fields, so it can
     * be called apart from buildGlyphs and in any order with the other builders.
     */
    public static app.imageedit.model.ProjectState buildGlyph10() {
        // Every call starts from a new cell 0 list.
        ArrayList cell0 = new ArrayList();
            // Template 10 cell 0 is the left column x 0..0.3 over y 0..0.7. The top strip y 0..0.3
            // to its right is split at x = 0.7 into cells 1 and 2.
            cell0.add(new app.imageedit.model.ControlPoint(0, 0, true));
            cell0.add(new app.imageedit.model.ControlPoint(0.3F, 0, false));
            cell0.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
            cell0.add(new app.imageedit.model.ControlPoint(0, 0.7F, false));
        // closeShape gets (0, 0), and the returned list receives cell 1.
        ArrayList cell1 = PathBuilder.closeShape(0, 0, false, cell0);
            cell1.add(new app.imageedit.model.ControlPoint(0.3F, 0, true));
            cell1.add(new app.imageedit.model.ControlPoint(0.7F, 0, false));
            cell1.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
            cell1.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, false));
        ArrayList cell2 = PathBuilder.closeShape(0.3F, 0, false, cell1);
            cell2.add(new app.imageedit.model.ControlPoint(0.7F, 0, true));
            cell2.add(new app.imageedit.model.ControlPoint(1, 0, false));
            cell2.add(new app.imageedit.model.ControlPoint(1, 0.3F, false));
            cell2.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
        ArrayList cell3 = PathBuilder.closeShape(0.7F, 0, false, cell2);
            // Cell 3 is the wide band x 0.3..1, y 0.3..0.6 under the top strip. Cell 4 is the
            // block x 0..0.3, y 0.7..1 below cell 0.
            cell3.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, true));
            cell3.add(new app.imageedit.model.ControlPoint(1, 0.3F, false));
            cell3.add(new app.imageedit.model.ControlPoint(1, 0.6F, false));
            cell3.add(new app.imageedit.model.ControlPoint(0.3F, 0.6F, false));
        ArrayList cell4 = PathBuilder.closeShape(0.3F, 0.3F, false, cell3);
            cell4.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            cell4.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
            cell4.add(new app.imageedit.model.ControlPoint(0.3F, 1, false));
            cell4.add(new app.imageedit.model.ControlPoint(0, 1, false));
        ArrayList cell5 = PathBuilder.closeShape(0, 0.7F, false, cell4);
            // Cells 5 and 6 split the lower right, x 0.3..1, y 0.6..1, at x = 0.65. The left
            // column's boundary at y = 0.7 therefore sits 0.1 below the right side's boundary at y
            // = 0.6.
            cell5.add(new app.imageedit.model.ControlPoint(0.3F, 0.6F, true));
            cell5.add(new app.imageedit.model.ControlPoint(0.65F, 0.6F, false));
            cell5.add(new app.imageedit.model.ControlPoint(0.65F, 1, false));
            cell5.add(new app.imageedit.model.ControlPoint(0.3F, 1, false));
        ArrayList cell6 = PathBuilder.closeShape(0.3F, 0.6F, false, cell5);
            cell6.add(new app.imageedit.model.ControlPoint(0.65F, 0.6F, true));
            cell6.add(new app.imageedit.model.ControlPoint(1, 0.6F, false));
            cell6.add(new app.imageedit.model.ControlPoint(1, 1, false));
            cell6.add(new app.imageedit.model.ControlPoint(0.65F, 1, false));
        // This call closes cell 6 at (0.65, 0.6) and yields the divider list.
        ArrayList lines = PathBuilder.closeShape(0.65F, 0.6F, false, cell6);
            // There are six segments: the full-height x = 0.3 rule, y = 0.3 and y = 0.6 from x 0.3
            // to the right edge, the x = 0.7 cut in the top strip, the short y = 0.7 cut in the
            // left column, and the x = 0.65 cut in the lower right.
            lines.add(new app.imageedit.model.ControlPoint(0.3F, 0, true));
            lines.add(new app.imageedit.model.ControlPoint(0.3F, 1, false));
            lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, true));
            lines.add(new app.imageedit.model.ControlPoint(1, 0.3F, false));
            lines.add(new app.imageedit.model.ControlPoint(0.7F, 0, true));
            lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
            lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.6F, true));
            lines.add(new app.imageedit.model.ControlPoint(1, 0.6F, false));
            lines.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
            lines.add(new app.imageedit.model.ControlPoint(0.65F, 0.6F, true));
            lines.add(new app.imageedit.model.ControlPoint(0.65F, 1, false));
        // This is the cell table for template 10, indices 0..6 as listed above.
        HashMap cells = EntryMapBuilder.build(new r4.d[]{new r4.d(0, cell0),
                                               new r4.d(1, cell1),
                                               new r4.d(2, cell2),
                                               new r4.d(3, cell3),
                                               new r4.d(4, cell4),
                                               new r4.d(5, cell5),
                                               new r4.d(6, cell6)});
        // Each call returns a new ProjectState with id 10.
        return new app.imageedit.model.ProjectState(10, lines, cells);
    }

    /**
     * Builds template 11 alone and returns it with the fixed id 11. Like buildGlyph10, it uses
     * only local lists.
     */
    public static app.imageedit.model.ProjectState buildGlyph11() {
        ArrayList cell0 = new ArrayList();
            // Template 11 cell 0 is the block x 0..0.3, y 0..0.3. Cell 4, built later, fills the
            // rest of that left column down to y 0.7.
            cell0.add(new app.imageedit.model.ControlPoint(0, 0, true));
            cell0.add(new app.imageedit.model.ControlPoint(0.3F, 0, false));
            cell0.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, false));
            cell0.add(new app.imageedit.model.ControlPoint(0, 0.3F, false));
        // closeShape gets (0, 0), and the returned list receives cell 1, the tall strip x
        // 0.3..0.65 over y 0..0.7.
        ArrayList cell1 = PathBuilder.closeShape(0, 0, false, cell0);
            cell1.add(new app.imageedit.model.ControlPoint(0.3F, 0, true));
            cell1.add(new app.imageedit.model.ControlPoint(0.65F, 0, false));
            cell1.add(new app.imageedit.model.ControlPoint(0.65F, 0.7F, false));
            cell1.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
        ArrayList cell2 = PathBuilder.closeShape(0.3F, 0, false, cell1);
            // The right strip x 0.65..1 over y 0..0.7 is halved at y = 0.35 into cells 2 and 3.
            cell2.add(new app.imageedit.model.ControlPoint(0.65F, 0, true));
            cell2.add(new app.imageedit.model.ControlPoint(1, 0, false));
            cell2.add(new app.imageedit.model.ControlPoint(1, 0.35F, false));
            cell2.add(new app.imageedit.model.ControlPoint(0.65F, 0.35F, false));
        ArrayList cell3 = PathBuilder.closeShape(0.65F, 0, false, cell2);
            cell3.add(new app.imageedit.model.ControlPoint(0.65F, 0.35F, true));
            cell3.add(new app.imageedit.model.ControlPoint(1, 0.35F, false));
            cell3.add(new app.imageedit.model.ControlPoint(1, 0.7F, false));
            cell3.add(new app.imageedit.model.ControlPoint(0.65F, 0.7F, false));
        ArrayList cell4 = PathBuilder.closeShape(0.65F, 0.35F, false, cell3);
            cell4.add(new app.imageedit.model.ControlPoint(0, 0.3F, true));
            cell4.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, false));
            cell4.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
            cell4.add(new app.imageedit.model.ControlPoint(0, 0.7F, false));
        ArrayList cell5 = PathBuilder.closeShape(0, 0.3F, false, cell4);
            // Below y = 0.7 the band splits at x = 0.7 into cell 5 (x 0..0.7) and cell 6 (x
            // 0.7..1). This cut is offset from the x = 0.65 cut above it.
            cell5.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            cell5.add(new app.imageedit.model.ControlPoint(0.7F, 0.7F, false));
            cell5.add(new app.imageedit.model.ControlPoint(0.7F, 1, false));
            cell5.add(new app.imageedit.model.ControlPoint(0, 1, false));
        ArrayList cell6 = PathBuilder.closeShape(0, 0.7F, false, cell5);
            cell6.add(new app.imageedit.model.ControlPoint(0.7F, 0.7F, true));
            cell6.add(new app.imageedit.model.ControlPoint(1, 0.7F, false));
            cell6.add(new app.imageedit.model.ControlPoint(1, 1, false));
            cell6.add(new app.imageedit.model.ControlPoint(0.7F, 1, false));
        // This call closes cell 6 at (0.7, 0.7) and yields the divider list.
        ArrayList lines = PathBuilder.closeShape(0.7F, 0.7F, false, cell6);
            // There are six segments: x = 0.3 from the top to y 0.7, the short y = 0.3 cut in the
            // left column, x = 0.65 over the same range, the y = 0.35 cut in the right strip, the
            // full y = 0.7 rule, and x = 0.7 in the bottom band.
            lines.add(new app.imageedit.model.ControlPoint(0.3F, 0, true));
            lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.7F, false));
            lines.add(new app.imageedit.model.ControlPoint(0, 0.3F, true));
            lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, false));
            lines.add(new app.imageedit.model.ControlPoint(0.65F, 0, true));
            lines.add(new app.imageedit.model.ControlPoint(0.65F, 0.7F, false));
            lines.add(new app.imageedit.model.ControlPoint(0.65F, 0.35F, true));
            lines.add(new app.imageedit.model.ControlPoint(1, 0.35F, false));
            lines.add(new app.imageedit.model.ControlPoint(0, 0.7F, true));
            lines.add(new app.imageedit.model.ControlPoint(1, 0.7F, false));
            lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.7F, true));
            lines.add(new app.imageedit.model.ControlPoint(0.7F, 1, false));
        // This is the cell table for template 11.
        HashMap cells = EntryMapBuilder.build(new r4.d[]{new r4.d(0, cell0),
                                               new r4.d(1, cell1),
                                               new r4.d(2, cell2),
                                               new r4.d(3, cell3),
                                               new r4.d(4, cell4),
                                               new r4.d(5, cell5),
                                               new r4.d(6, cell6)});
        // Each call returns a new ProjectState with id 11.
        return new app.imageedit.model.ProjectState(11, lines, cells);
    }

    /**
     * Builds template 9 alone and returns it with the fixed id 9. buildGlyphs appends it right
     * after template 8.
     */
    public static app.imageedit.model.ProjectState buildGlyph9() {
        ArrayList cell0 = new ArrayList();
            // Template 9's top band y 0..0.3 splits at x = 0.7 into cells 0 and 1. The middle band
            // y 0.3..0.6 splits at x = 0.3 into cells 2 and 3.
            cell0.add(new app.imageedit.model.ControlPoint(0, 0, true));
            cell0.add(new app.imageedit.model.ControlPoint(0.7F, 0, false));
            cell0.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
            cell0.add(new app.imageedit.model.ControlPoint(0, 0.3F, false));
        // closeShape gets (0, 0), and the returned list receives cell 1.
        ArrayList cell1 = PathBuilder.closeShape(0, 0, false, cell0);
            cell1.add(new app.imageedit.model.ControlPoint(0.7F, 0, true));
            cell1.add(new app.imageedit.model.ControlPoint(1, 0, false));
            cell1.add(new app.imageedit.model.ControlPoint(1, 0.3F, false));
            cell1.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
        ArrayList cell2 = PathBuilder.closeShape(0.7F, 0, false, cell1);
            cell2.add(new app.imageedit.model.ControlPoint(0, 0.3F, true));
            cell2.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, false));
            cell2.add(new app.imageedit.model.ControlPoint(0.3F, 0.6F, false));
            cell2.add(new app.imageedit.model.ControlPoint(0, 0.6F, false));
        ArrayList cell3 = PathBuilder.closeShape(0, 0.3F, false, cell2);
            cell3.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, true));
            cell3.add(new app.imageedit.model.ControlPoint(1, 0.3F, false));
            cell3.add(new app.imageedit.model.ControlPoint(1, 0.6F, false));
            cell3.add(new app.imageedit.model.ControlPoint(0.3F, 0.6F, false));
        ArrayList cell4 = PathBuilder.closeShape(0.3F, 0.3F, false, cell3);
            // The bottom band y 0.6..1 splits at x = 0.35 and 0.7 into cells 4, 5 and 6. Its
            // second cut lines up with the top band's x = 0.7 cut, while the middle band's cut at
            // 0.3 sits 0.05 left of the 0.35 cut below it.
            cell4.add(new app.imageedit.model.ControlPoint(0, 0.6F, true));
            cell4.add(new app.imageedit.model.ControlPoint(0.35F, 0.6F, false));
            cell4.add(new app.imageedit.model.ControlPoint(0.35F, 1, false));
            cell4.add(new app.imageedit.model.ControlPoint(0, 1, false));
        ArrayList cell5 = PathBuilder.closeShape(0, 0.6F, false, cell4);
            cell5.add(new app.imageedit.model.ControlPoint(0.35F, 0.6F, true));
            cell5.add(new app.imageedit.model.ControlPoint(0.7F, 0.6F, false));
            cell5.add(new app.imageedit.model.ControlPoint(0.7F, 1, false));
            cell5.add(new app.imageedit.model.ControlPoint(0.35F, 1, false));
        ArrayList cell6 = PathBuilder.closeShape(0.35F, 0.6F, false, cell5);
            cell6.add(new app.imageedit.model.ControlPoint(0.7F, 0.6F, true));
            cell6.add(new app.imageedit.model.ControlPoint(1, 0.6F, false));
            cell6.add(new app.imageedit.model.ControlPoint(1, 1, false));
            cell6.add(new app.imageedit.model.ControlPoint(0.7F, 1, false));
        // This call closes cell 6 at (0.7, 0.6) and yields the divider list.
        ArrayList lines = PathBuilder.closeShape(0.7F, 0.6F, false, cell6);
            // There are six segments: the full rules at y = 0.3 and 0.6, the x = 0.7 cut in the
            // top band, the x = 0.3 cut in the middle band, and the x = 0.35 and x = 0.7 cuts in
            // the bottom band.
            lines.add(new app.imageedit.model.ControlPoint(0, 0.3F, true));
            lines.add(new app.imageedit.model.ControlPoint(1, 0.3F, false));
            lines.add(new app.imageedit.model.ControlPoint(0.7F, 0, true));
            lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.3F, false));
            lines.add(new app.imageedit.model.ControlPoint(0, 0.6F, true));
            lines.add(new app.imageedit.model.ControlPoint(1, 0.6F, false));
            lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.3F, true));
            lines.add(new app.imageedit.model.ControlPoint(0.3F, 0.6F, false));
            lines.add(new app.imageedit.model.ControlPoint(0.35F, 0.6F, true));
            lines.add(new app.imageedit.model.ControlPoint(0.35F, 1, false));
            lines.add(new app.imageedit.model.ControlPoint(0.7F, 0.6F, true));
            lines.add(new app.imageedit.model.ControlPoint(0.7F, 1, false));
        // This is the cell table for template 9.
        HashMap cells = EntryMapBuilder.build(new r4.d[]{new r4.d(0, cell0),
                                               new r4.d(1, cell1),
                                               new r4.d(2, cell2),
                                               new r4.d(3, cell3),
                                               new r4.d(4, cell4),
                                               new r4.d(5, cell5),
                                               new r4.d(6, cell6)});
        // Each call returns a new ProjectState with id 9.
        return new app.imageedit.model.ProjectState(9, lines, cells);
    }
}
