/*
 * Builds fixed catalogs of ColorGroup entries, each pairing an integer id with a list of Shape
 * objects made from literal arguments. createDefaultPatterns makes ids 0 to 31 with one IconShape
 * or PresetShape each, then appends the 39 groups that createOffsetPatterns(32) numbers 32 to 70,
 * so in that list every id equals its position. createCornerPatterns and createEdgePatterns are
 * separate catalogs whose ids restart at 0, with three and two shapes per group. No state is kept
 * between calls: each call builds a new list and new shapes, so calls can come in any order.
 */
package app.collect.util;

import app.icon.shape.BlobShape;
import app.icon.shape.BlobShape2;
import app.icon.shape.IconShape;
import app.icon.shape.PresetShape;
import app.icon.shape.Shape;
import app.imageedit.model.ColorGroup;
import java.util.ArrayList;
import collections.ListUtils;

/**
 * Declared abstract and holding only static methods, so it cannot be instantiated with new; all
 * use goes through the static factory calls.
 */
public abstract class PatternFactory {

    /**
     * Returns 71 groups: 32 literal ones added in ascending id order, then the result of
     * createOffsetPatterns(32). The literal block ends at id 31 and the offset block starts at 32,
     * so adding or removing a group here means changing that offset to keep ids matching list
     * positions.
     */
    public static ArrayList<ColorGroup> createDefaultPatterns() {
        ArrayList<ColorGroup> patterns = new ArrayList<ColorGroup>();

        // Here, and in groups 2 and 20, the fifth argument is an int literal where most entries
        // pass a float such as 0.0f; Java chooses the constructor at compile time, so the int is
        // either widened to float or bound to an int overload, and rewriting 28 as 28f can change
        // which constructor runs.
        ArrayList<Shape> group0 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.8f, 0.8f, 0.0f, 0.0f, 28, 29)
        });
        // ColorGroup takes the id first and the shape list second; the id written here matches the
        // group's index in patterns.
        patterns.add(new ColorGroup(0, group0));

        ArrayList<Shape> group1 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 21)
        });
        patterns.add(new ColorGroup(1, group1));

        ArrayList<Shape> group2 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.0f, 0.0f, 28, 7)
        });
        patterns.add(new ColorGroup(2, group2));

        // PresetShape entries sit among IconShape entries at ids 3, 14, 24 and 30; both fit the
        // ArrayList<Shape>, and each id follows list position, not shape kind.
        ArrayList<Shape> group3 = ListUtils.arrayListOf(new Shape[]{
                new PresetShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 2)
        });
        patterns.add(new ColorGroup(3, group3));

        // Groups 4 and 5 use the one-argument IconShape constructor and differ only in that
        // argument, 0.25f against 0.5f; every other setting comes from whatever that constructor
        // fills in.
        ArrayList<Shape> group4 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.25f)
        });
        patterns.add(new ColorGroup(4, group4));

        ArrayList<Shape> group5 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.5f)
        });
        patterns.add(new ColorGroup(5, group5));

        ArrayList<Shape> group6 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 17)
        });
        patterns.add(new ColorGroup(6, group6));

        ArrayList<Shape> group7 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 25)
        });
        patterns.add(new ColorGroup(7, group7));

        ArrayList<Shape> group8 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 22)
        });
        patterns.add(new ColorGroup(8, group8));

        ArrayList<Shape> group9 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 23)
        });
        patterns.add(new ColorGroup(9, group9));

        ArrayList<Shape> group10 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 11)
        });
        patterns.add(new ColorGroup(10, group10));

        ArrayList<Shape> group11 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 1)
        });
        patterns.add(new ColorGroup(11, group11));

        ArrayList<Shape> group12 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 24)
        });
        patterns.add(new ColorGroup(12, group12));

        ArrayList<Shape> group13 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 10)
        });
        patterns.add(new ColorGroup(13, group13));

        ArrayList<Shape> group14 = ListUtils.arrayListOf(new Shape[]{
                new PresetShape(0.75f, 0.75f, 0.0f, 0.0f, 28)
        });
        patterns.add(new ColorGroup(14, group14));

        ArrayList<Shape> group15 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 2)
        });
        patterns.add(new ColorGroup(15, group15));

        ArrayList<Shape> group16 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 18)
        });
        patterns.add(new ColorGroup(16, group16));

        ArrayList<Shape> group17 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 19)
        });
        patterns.add(new ColorGroup(17, group17));

        ArrayList<Shape> group18 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 20)
        });
        patterns.add(new ColorGroup(18, group18));

        ArrayList<Shape> group19 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 8)
        });
        patterns.add(new ColorGroup(19, group19));

        ArrayList<Shape> group20 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.0f, 0.0f, 28, 16)
        });
        patterns.add(new ColorGroup(20, group20));

        ArrayList<Shape> group21 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 28)
        });
        patterns.add(new ColorGroup(21, group21));

        ArrayList<Shape> group22 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 5)
        });
        patterns.add(new ColorGroup(22, group22));

        ArrayList<Shape> group23 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 9)
        });
        patterns.add(new ColorGroup(23, group23));

        ArrayList<Shape> group24 = ListUtils.arrayListOf(new Shape[]{
                new PresetShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 3)
        });
        patterns.add(new ColorGroup(24, group24));

        ArrayList<Shape> group25 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 3)
        });
        patterns.add(new ColorGroup(25, group25));

        // Ids 26 through 30 pass 0.75f as the fourth argument where most neighbours pass 0.5f. All
        // arguments are bare positional numbers, so a swapped pair still compiles.
        ArrayList<Shape> group26 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.75f, 0.0f, 0)
        });
        patterns.add(new ColorGroup(26, group26));

        ArrayList<Shape> group27 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.75f, 0.0f, 4)
        });
        patterns.add(new ColorGroup(27, group27));

        ArrayList<Shape> group28 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.75f, 0.0f, 27)
        });
        patterns.add(new ColorGroup(28, group28));

        ArrayList<Shape> group29 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.75f, 0.0f, 15)
        });
        patterns.add(new ColorGroup(29, group29));

        ArrayList<Shape> group30 = ListUtils.arrayListOf(new Shape[]{
                new PresetShape(0.75f, 0.75f, 0.5f, 0.75f, 0.0f, 1)
        });
        patterns.add(new ColorGroup(30, group30));

        // Id 31 uses a four-argument constructor, leaving the remaining values to that overload.
        ArrayList<Shape> group31 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.75f)
        });
        patterns.add(new ColorGroup(31, group31));


        // The offset must be one past the last literal id (31 + 1 = 32) so the appended groups
        // continue as 32 to 70 and each id still equals its index.
        patterns.addAll(createOffsetPatterns(32));


        // The list is new on every call, so a caller may add to or remove from it without
        // affecting later calls.
        return patterns;
    }

    /**
     * Builds 39 groups with ids offset through offset + 38, one shape each: 3 BlobShape, 6
     * BlobShape2, 27 more BlobShape, then 3 IconShape. The offset is not checked: it may be
     * negative, and int addition wraps, so an offset above Integer.MAX_VALUE - 38 gives negative
     * ids at the end. With offset 0 the ids would equal list positions.
     */
    public static ArrayList<ColorGroup> createOffsetPatterns(int offset) {

        ArrayList<ColorGroup> colorPatterns = new ArrayList<ColorGroup>();

        // Group A uses the no-argument BlobShape constructor, so its settings come from that
        // constructor rather than from literals here.
        ArrayList<Shape> groupA = ListUtils.arrayListOf(new Shape[]{
                new BlobShape()
        });
        colorPatterns.add(new ColorGroup(offset, groupA));

        ArrayList<Shape> groupB = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 21)
        });
        colorPatterns.add(new ColorGroup(offset + 1, groupB));

        ArrayList<Shape> groupC = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 29)
        });
        colorPatterns.add(new ColorGroup(offset + 2, groupC));



        ArrayList<Shape> groupD = ListUtils.arrayListOf(new Shape[]{
                new BlobShape2(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 0)
        });
        colorPatterns.add(new ColorGroup(offset + 3, groupD));

        ArrayList<Shape> groupE = ListUtils.arrayListOf(new Shape[]{
                new BlobShape2(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 1)
        });
        colorPatterns.add(new ColorGroup(offset + 4, groupE));

        ArrayList<Shape> groupF = ListUtils.arrayListOf(new Shape[]{
                new BlobShape2(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 2)
        });
        colorPatterns.add(new ColorGroup(offset + 5, groupF));

        ArrayList<Shape> groupG = ListUtils.arrayListOf(new Shape[]{
                new BlobShape2(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 3)
        });
        colorPatterns.add(new ColorGroup(offset + 6, groupG));

        ArrayList<Shape> groupH = ListUtils.arrayListOf(new Shape[]{
                new BlobShape2(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 4)
        });
        colorPatterns.add(new ColorGroup(offset + 7, groupH));

        ArrayList<Shape> groupI = ListUtils.arrayListOf(new Shape[]{
                new BlobShape2(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 5)
        });
        colorPatterns.add(new ColorGroup(offset + 8, groupI));




        // From J the run returns to BlobShape with the last argument counting from 0, so at first
        // the id is offset + 9 + that argument; J (0) gets offset + 9 and S (9) gets offset + 18.
        ArrayList<Shape> groupJ = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 0)
        });
        colorPatterns.add(new ColorGroup(offset + 9, groupJ));

        ArrayList<Shape> groupK = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 1)
        });
        colorPatterns.add(new ColorGroup(offset + 10, groupK));

        ArrayList<Shape> groupL = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 2)
        });
        colorPatterns.add(new ColorGroup(offset + 11, groupL));

        ArrayList<Shape> groupM = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 3)
        });
        colorPatterns.add(new ColorGroup(offset + 12, groupM));

        ArrayList<Shape> groupN = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 4)
        });
        colorPatterns.add(new ColorGroup(offset + 13, groupN));

        ArrayList<Shape> groupO = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 5)
        });
        colorPatterns.add(new ColorGroup(offset + 14, groupO));

        ArrayList<Shape> groupP = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 6)
        });
        colorPatterns.add(new ColorGroup(offset + 15, groupP));

        ArrayList<Shape> groupQ = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 7)
        });
        colorPatterns.add(new ColorGroup(offset + 16, groupQ));

        ArrayList<Shape> groupR = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 8)
        });
        colorPatterns.add(new ColorGroup(offset + 17, groupR));

        ArrayList<Shape> groupS = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 9)
        });
        colorPatterns.add(new ColorGroup(offset + 18, groupS));

        // The count steps from 9 to 11 here, so from this group on the id is offset + 8 + the last
        // argument; with offset 32, group T (11) gets id 51.
        ArrayList<Shape> groupT = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 11)
        });
        colorPatterns.add(new ColorGroup(offset + 19, groupT));

        ArrayList<Shape> groupU = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 12)
        });
        colorPatterns.add(new ColorGroup(offset + 20, groupU));

        ArrayList<Shape> groupV = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 13)
        });
        colorPatterns.add(new ColorGroup(offset + 21, groupV));

        ArrayList<Shape> groupW = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 14)
        });
        colorPatterns.add(new ColorGroup(offset + 22, groupW));

        ArrayList<Shape> groupX = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 15)
        });
        colorPatterns.add(new ColorGroup(offset + 23, groupX));

        ArrayList<Shape> groupY = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 16)
        });
        colorPatterns.add(new ColorGroup(offset + 24, groupY));

        ArrayList<Shape> groupZ = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 17)
        });
        colorPatterns.add(new ColorGroup(offset + 25, groupZ));

        // Local names continue as group26 and up after Z, but they have no tie to the ids, which
        // are offset + 26 and up; createDefaultPatterns reuses the same local names for different
        // groups.
        ArrayList<Shape> group26 = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 18)
        });
        colorPatterns.add(new ColorGroup(offset + 26, group26));

        ArrayList<Shape> group27 = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 19)
        });
        colorPatterns.add(new ColorGroup(offset + 27, group27));

        ArrayList<Shape> group28 = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 20)
        });
        colorPatterns.add(new ColorGroup(offset + 28, group28));

        // The count steps again, 20 to 22, so from here the id is offset + 7 + the last argument;
        // 21 appears only in group B among the BlobShape entries.
        ArrayList<Shape> group29 = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 22)
        });
        colorPatterns.add(new ColorGroup(offset + 29, group29));

        ArrayList<Shape> group30 = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 23)
        });
        colorPatterns.add(new ColorGroup(offset + 30, group30));

        ArrayList<Shape> group31 = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 24)
        });
        colorPatterns.add(new ColorGroup(offset + 31, group31));

        ArrayList<Shape> group32 = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 25)
        });
        colorPatterns.add(new ColorGroup(offset + 32, group32));

        ArrayList<Shape> group33 = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 26)
        });
        colorPatterns.add(new ColorGroup(offset + 33, group33));

        ArrayList<Shape> group34 = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 27)
        });
        colorPatterns.add(new ColorGroup(offset + 34, group34));

        ArrayList<Shape> group35 = ListUtils.arrayListOf(new Shape[]{
                new BlobShape(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 28)
        });
        colorPatterns.add(new ColorGroup(offset + 35, group35));

        // The last three groups are IconShape with the same 0.75f arguments as most default
        // groups; with offset 32 they get ids 68, 69 and 70.
        ArrayList<Shape> group36 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 14)
        });
        colorPatterns.add(new ColorGroup(offset + 36, group36));

        ArrayList<Shape> group37 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 12)
        });
        colorPatterns.add(new ColorGroup(offset + 37, group37));

        ArrayList<Shape> group38 = ListUtils.arrayListOf(new Shape[]{
                new IconShape(0.75f, 0.75f, 0.5f, 0.5f, 0.0f, 13)
        });
        colorPatterns.add(new ColorGroup(offset + 38, group38));
        // Always 39 entries whatever the offset; only the ids shift.
        return colorPatterns;
    }






    /**
     * Builds eight groups of three shapes, ids 0 to 7, in their own list, so id 0 here and id 0
     * from createDefaultPatterns name entries in different lists.
     */
    public static ArrayList<ColorGroup> createCornerPatterns() {

        ArrayList<ColorGroup> colorGroups = new ArrayList<ColorGroup>();

        // The fifth argument mixes the int 16 with the float 45.0f across these groups, so the
        // same compile-time constructor choice applies as in createDefaultPatterns.
        IconShape a0 = new IconShape(0.4f, 0.4f, 0.1f, 0.1f, 16, 29);
        IconShape a1 = new IconShape(0.4f, 0.4f, 0.9f, 0.1f, 16, 29);
        IconShape a2 = new IconShape(0.4f, 0.4f, 0.5f, 0.9f, 16, 29);
        colorGroups.add(new ColorGroup(0, ListUtils.arrayListOf(new Shape[]{a0, a1, a2})));


        // Group 1 repeats group 0 except that b2's first two arguments grow from 0.4f to 0.6f.
        IconShape b0 = new IconShape(0.4f, 0.4f, 0.1f, 0.1f, 16, 29);
        IconShape b1 = new IconShape(0.4f, 0.4f, 0.9f, 0.1f, 16, 29);
        IconShape b2 = new IconShape(0.6f, 0.6f, 0.5f, 0.9f, 16, 29);
        colorGroups.add(new ColorGroup(1, ListUtils.arrayListOf(new Shape[]{b0, b1, b2})));

        IconShape c0 = new IconShape(0.4f, 0.4f, 0.5f, 0.8f, 16, 29);
        IconShape c1 = new IconShape(0.4f, 0.4f, 0.2f, 0.2f, 45.0f, 29);
        IconShape c2 = new IconShape(0.4f, 0.4f, 0.8f, 0.2f, 45.0f, 29);
        // The list order is c1, c2, c0, not declaration order, so the positions line up with group
        // 3, which differs only in its last shape's fifth argument (16 against 45.0f).
        colorGroups.add(new ColorGroup(2, ListUtils.arrayListOf(new Shape[]{c1, c2, c0})));

        IconShape d0 = new IconShape(0.4f, 0.4f, 0.2f, 0.2f, 45.0f, 29);
        IconShape d1 = new IconShape(0.4f, 0.4f, 0.8f, 0.2f, 45.0f, 29);
        IconShape d2 = new IconShape(0.4f, 0.4f, 0.5f, 0.8f, 45.0f, 29);
        colorGroups.add(new ColorGroup(3, ListUtils.arrayListOf(new Shape[]{d0, d1, d2})));

        IconShape f0 = new IconShape(0.4f, 0.4f, 0.1f, 0.1f, 16, 29);
        IconShape f1 = new IconShape(0.4f, 0.4f, 0.1f, 0.9f, 16, 29);
        IconShape f2 = new IconShape(0.5f, 0.5f, 0.75f, 0.5f, 45.0f, 29);
        colorGroups.add(new ColorGroup(4, ListUtils.arrayListOf(new Shape[]{f0, f1, f2})));



        // Groups 5 and 6 match except that icon5 ends in 7 where icon6 ends in 16; each group
        // creates its own PresetShape objects, so no Shape object is shared between them.
        IconShape icon5 = new IconShape(0.6f, 0.6f, 0.1f, 0.5f, 16, 7);
        PresetShape preset1 = new PresetShape(0.5f, 0.5f, 1f, 0.0f, 16);
        PresetShape preset2 = new PresetShape(0.5f, 0.5f, 1f, 1f, 16);
        colorGroups.add(new ColorGroup(5, ListUtils.arrayListOf(new Shape[]{icon5, preset1, preset2})));

        IconShape icon6 = new IconShape(0.6f, 0.6f, 0.1f, 0.5f, 16, 16);
        PresetShape preset3 = new PresetShape(0.5f, 0.5f, 1f, 0.0f, 16);
        PresetShape preset4 = new PresetShape(0.5f, 0.5f, 1f, 1f, 16);
        colorGroups.add(new ColorGroup(6, ListUtils.arrayListOf(new Shape[]{icon6, preset3, preset4})));

        IconShape icon7 = new IconShape(0.5f, 0.5f, 0.0f, 0.0f, 16, 16);
        IconShape icon8 = new IconShape(0.5f, 0.5f, 1.0f, 0.0f, 16, 16);
        IconShape icon9 = new IconShape(0.5f, 0.5f, 0.5f, 1.0f, 16, 16);
        colorGroups.add(new ColorGroup(7, ListUtils.arrayListOf(new Shape[]{icon7, icon8, icon9})));




        // Returns the eight groups in ascending id order.
        return colorGroups;
    }



    /**
     * Builds 13 two-shape groups with ids 0 to 12, each id equal to its list position; every shape
     * is created per call and no two groups share one.
     */
    public static ArrayList<ColorGroup> createEdgePatterns() {

        ArrayList<ColorGroup> colorGroups = new ArrayList<ColorGroup>();


        IconShape icon0a = new IconShape(0.5f, 0.5f, 0.2f, 0.2f, 16, 29);
        IconShape icon0b = new IconShape(0.5f, 0.5f, 0.8f, 0.8f, 16, 29);
        colorGroups.add(new ColorGroup(0, ListUtils.arrayListOf(new Shape[]{icon0a, icon0b})));


        // Group 1 pairs shapes with unequal first two arguments, 0.75f and 0.45f, where group 0
        // uses 0.5f for both.
        IconShape icon1a = new IconShape(0.75f, 0.75f, 0.05f, 0.05f, 16, 29);
        IconShape icon1b = new IconShape(0.45f, 0.45f, 0.95f, 0.95f, 16, 29);
        colorGroups.add(new ColorGroup(1, ListUtils.arrayListOf(new Shape[]{icon1a, icon1b})));


        IconShape icon2a = new IconShape(0.4f, 0.4f, 0.2f, 0.5f, 45.0f, 29);
        IconShape icon2b = new IconShape(0.4f, 0.4f, 0.8f, 0.5f, 45.0f, 29);
        colorGroups.add(new ColorGroup(2, ListUtils.arrayListOf(new Shape[]{icon2a, icon2b})));

        IconShape icon3a = new IconShape(0.4f, 0.4f, 0.5f, 0.2f, 45.0f, 29);
        IconShape icon3b = new IconShape(0.4f, 0.4f, 0.5f, 0.8f, 45.0f, 29);
        colorGroups.add(new ColorGroup(3, ListUtils.arrayListOf(new Shape[]{icon3a, icon3b})));

        IconShape icon4a = new IconShape(0.6f, 0.6f, 0.32f, 0.32f, 45.0f, 29);
        IconShape icon4b = new IconShape(0.4f, 0.4f, 0.8f, 0.8f, 45.0f, 29);
        colorGroups.add(new ColorGroup(4, ListUtils.arrayListOf(new Shape[]{icon4a, icon4b})));


        // Group 5 ends both shapes with 7; group 6 then switches to two PresetShape objects built
        // with the five-argument constructor.
        IconShape icon5a = new IconShape(0.7f, 0.7f, 0.32f, 0.32f, 16, 7);
        IconShape icon5b = new IconShape(0.3f, 0.3f, 0.8f, 0.8f, 16, 7);
        colorGroups.add(new ColorGroup(5, ListUtils.arrayListOf(new Shape[]{icon5a, icon5b})));


        PresetShape preset6a = new PresetShape(0.7f, 0.7f, 0.2f, 0.5f, 16);
        PresetShape preset6b = new PresetShape(0.3f, 0.3f, 0.8f, 0.5f, 16);
        colorGroups.add(new ColorGroup(6, ListUtils.arrayListOf(new Shape[]{preset6a, preset6b})));


        IconShape icon7a = new IconShape(0.6f, 0.6f, 0f, 0.5f, 16, 16);
        IconShape icon7b = new IconShape(0.6f, 0.6f, 1f, 0.5f, 16, 16);
        colorGroups.add(new ColorGroup(7, ListUtils.arrayListOf(new Shape[]{icon7a, icon7b})));


        IconShape icon8a = new IconShape(0.8f, 0.8f, 0.25f, 0.25f, 16, 16);
        IconShape icon8b = new IconShape(0.4f, 0.4f, 0.75f, 0.75f, 16, 16);
        colorGroups.add(new ColorGroup(8, ListUtils.arrayListOf(new Shape[]{icon8a, icon8b})));


        // In groups 9, 10 and 11 the b shape is added before the a shape, so the first list
        // element is the one declared second; group 12 keeps a before b.
        IconShape icon9a = new IconShape(0.4f, 0.4f, 1f, 1f, 16, 16);
        IconShape icon9b = new IconShape(0.8f, 0.8f, 0.25f, 0.25f, -25.0f, 16);
        colorGroups.add(new ColorGroup(9, ListUtils.arrayListOf(new Shape[]{icon9b, icon9a})));


        IconShape icon10a = new IconShape(0.4f, 0.4f, 0.95f, 0.66f, 25.0f, 16);
        IconShape icon10b = new IconShape(0.8f, 0.8f, 0.25f, 0.25f, -25.0f, 16);
        colorGroups.add(new ColorGroup(10, ListUtils.arrayListOf(new Shape[]{icon10b, icon10a})));


        // Groups 11 and 12 pass 0.5f and 0.6f as the first two arguments and flip the sign of the
        // fifth between their two shapes, 30.0f and -30.0f, then 25.0f and -25.0f.
        IconShape icon11a = new IconShape(0.5f, 0.6f, 0.9f, 0.5f, 30.0f, 16);
        IconShape icon11b = new IconShape(0.5f, 0.6f, 0.1f, 0.5f, -30.0f, 16);
        colorGroups.add(new ColorGroup(11, ListUtils.arrayListOf(new Shape[]{icon11b, icon11a})));


        IconShape icon12a = new IconShape(0.5f, 0.6f, 0f, 0.5f, 25.0f, 16);
        IconShape icon12b = new IconShape(0.5f, 0.6f, 1f, 0.5f, -25.0f, 16);
        colorGroups.add(new ColorGroup(12, ListUtils.arrayListOf(new Shape[]{icon12a, icon12b})));


        // Returns the groups in the order added, which is ascending id order.
        return colorGroups;
    }

}
