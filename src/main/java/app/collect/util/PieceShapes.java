/*
 * Builds a fixed catalogue of twelve ways to cut the unit square into five regions. Each way is
 * packed into a ProjectState that holds its shape number, a lines list of the borders between
 * regions, and a map from part index 0–4 to that part's outline. Outlines are ArrayLists of
 * ControlPoint coordinates in the range 0..1, where the boolean argument is true on the first
 * point of each run. Most parts are filled in a chain: once a list is filled, it is passed with
 * its start point to a PathBuilder close call, and that call's result is the list the next part is
 * written into. For shapes 0 to 3, the value returned by PathBuilder.addShape becomes part0 of the
 * following shape, so those blocks must stay in their current order.
 */
package app.collect.util;

import maps.EntryMapBuilder;
import app.imageedit.model.ControlPoint;
import app.imageedit.model.ProjectState;
import app.photo.task.PathBuilder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Declared abstract and holding only a static method, so it is used without creating an instance.
 */
public abstract class PieceShapes {


	/**
	 * Each shape block reuses the same seven locals, so a block must finish its parts, lines and
	 * map before the next block reassigns them. Shapes 0 to 3 hand their ProjectState to
	 * PathBuilder.addShape together with list; shapes 4 to 11 append it with list.add.
	 */
	public static ArrayList buildPieces() {

		// The shape number given to each ProjectState runs 0 to 11 in the order the blocks are
		// written.
		ArrayList list = new ArrayList();
		HashMap layers_piece;
		// part0 to part4 hold the current shape's five region outlines, and lines receives the
		// borders between them; all are overwritten for each shape.
		ArrayList part0, part1, part2, part3, part4, lines;

		/* Shape 0 */
		part0 = new ArrayList();
		// Shape 0 splits the square at x = 0.5. part0 is the left half, traced (0,0) → (0.5,0) →
		// (0.5,1) → (0,1), and the right half is cut into four strips 0.25 high that become part1
		// to part4.
		part0.add(new ControlPoint(0,0,true));
		part0.add(new ControlPoint(0.5f,0,false));
		part0.add(new ControlPoint(0.5f,1,false));
		part0.add(new ControlPoint(0,1,false));
		// The coordinates passed repeat part0's start point (0,0), and the returned list is where
		// part1's points go, so part0 must be complete before this call.
		part1 = PathBuilder.closeOutline(0, 0, false, part0);
		// part1 is the strip y 0 to 0.25 of the right half, and its start (0.5,0) is what the
		// following close call receives.
		part1.add(new ControlPoint(0.5f,0,true));
		part1.add(new ControlPoint(0.5f,0.25f,false));
		part1.add(new ControlPoint(1,0.25f,false));
		part1.add(new ControlPoint(1,0,false));
		part2 = PathBuilder.closeOutline(0.5f, 0, false, part1);

		// part2 is the strip y 0.25 to 0.5, begun at its right edge (1,0.25), which is the pair
		// handed to its close call.
		part2.add(new ControlPoint(1,0.25f,true));
		part2.add(new ControlPoint(0.5f,0.25f,false));
		part2.add(new ControlPoint(0.5f,0.50f,false));
		part2.add(new ControlPoint(1,0.50f,false));
		part3 = PathBuilder.closeOutline(1, 0.25f, false, part2);

		// part3 is the strip y 0.5 to 0.75, begun at (1,0.5).
		part3.add(new ControlPoint(1,0.50f,true));
		part3.add(new ControlPoint(0.5f,0.5f,false));
		part3.add(new ControlPoint(0.5f,0.75f,false));
		part3.add(new ControlPoint(1.0f,0.75f,false));
		part4 = PathBuilder.closeOutline(1, 0.5f, false, part3);


		// part4, the strip y 0.75 to 1, begins at (0.5,1) instead of a right-edge point, so the
		// close call below is given (0.5,1).
		part4.add(new ControlPoint(0.5f,1,true));
		part4.add(new ControlPoint(0.5f,0.75f,false));
		part4.add(new ControlPoint(1,0.75f,false));
		part4.add(new ControlPoint(1,1,false));
		// Closing the fifth part yields the lines list instead of another part.
		lines = PathBuilder.closeOutline(0.5f, 1, false, part4);


		// Each true point starts a segment and the false point after it ends it. This gives one
		// full vertical cut at x = 0.5, then three horizontal cuts from x = 1 back to 0.5 at y =
		// 0.25, 0.5 and 0.75, which are exactly the borders between the parts.
		lines.add(new ControlPoint(0.5f,0,true));
		lines.add(new ControlPoint(0.5f,1,false));
		lines.add(new ControlPoint(1,0.25f,true));
		lines.add(new ControlPoint(0.5f,0.25f,false));
		lines.add(new ControlPoint(1, 0.5f, true));
		lines.add(new ControlPoint(0.5f,0.5f,false));
		lines.add(new ControlPoint(1,0.75f,true));
		lines.add(new ControlPoint(0.5f,0.75f,false));


		// The r4.d values pair keys 0 to 4 with part0 to part4. The resulting map goes into the
		// ProjectState with lines and the shape number.
		layers_piece = EntryMapBuilder.hashMapOf(
			new r4.d(0,part0),
			new r4.d(1,part1),
			new r4.d(2,part2),
			new r4.d(3,part3),
			new r4.d(4,part4));
				// The return value of addShape, not a new ArrayList, becomes part0 for shape 1, so
				// shape 1's first points are written into whatever list this call returns.
				part0 = PathBuilder.addShape(list, new ProjectState(0, lines, layers_piece));


		/* Shape 1 */
				part0.add(new ControlPoint(0,0,true));
				// Shape 1 is shape 0 turned on its side: part0 is the top half y 0 to 0.5, and the
				// bottom half is cut into four columns 0.25 wide.
				part0.add(new ControlPoint(0,0.5f,false));
				part0.add(new ControlPoint(1,0.5f,false));
				part0.add(new ControlPoint(1,0,false));
				// This two-argument point repeats the start (0,0), closing part0 by hand instead
				// of through a PathBuilder call, which is why part1 is created directly below.
				part0.add(new ControlPoint(0,0));

				part1 = new ArrayList();
				part1.add(new ControlPoint(0,0.5f,true));
				part1.add(new ControlPoint(0.25f,0.5f));
				part1.add(new ControlPoint(0.25f,1));

				// closeOutlineVia receives a remaining corner first and the start point second.
				// Here part1 runs (0,0.5) → (0.25,0.5) → (0.25,1), which leaves corner (0,1)
				// before returning to (0,0.5).
				part2 = PathBuilder.closeOutlineVia(0,1,0,0.5f,part1);

				// part2 is the column x 0.25 to 0.5; its missing corner is (0.5,1) and its start
				// is (0.25,1), the two pairs given to the next call.
				part2.add(new ControlPoint(0.25f,1,true));
				part2.add(new ControlPoint(0.25f,0.5f));
				part2.add(new ControlPoint(0.5f,0.5f));

				part3 = PathBuilder.closeOutlineVia(0.5f,1,0.25f,1,part2);

				// part3 is the column x 0.5 to 0.75, with corner (0.75,1) and start (0.5,1).
				part3.add(new ControlPoint(0.5f,1,true));
				part3.add(new ControlPoint(0.5f,0.5f));
				part3.add(new ControlPoint(0.75f,0.5f));


				part4 = PathBuilder.closeOutlineVia(0.75f,1,0.5f,1,part3);

				// part4 is the last column x 0.75 to 1, started at (1,0.5); corner (1,1) is
				// supplied to the close call that yields lines.
				part4.add(new ControlPoint(1,0.5f,true));

				part4.add(new ControlPoint(0.75f,0.5f));
				part4.add(new ControlPoint(0.75f,1));



				lines = PathBuilder.closeOutlineVia(1,1,1,0.5f,part4);


				// The borders are the horizontal cut y = 0.5 across the whole square, then three
				// vertical cuts at x = 0.25, 0.5 and 0.75 running from the bottom edge up to that
				// cut.
				lines.add(new ControlPoint(0,0.5f,true));

				lines.add(new ControlPoint(1,0.5f));
				lines.add(new ControlPoint(0.25f,1,true));
				lines.add(new ControlPoint(0.25f,0.5f));
				lines.add(new ControlPoint(0.5f,1,true));
				lines.add(new ControlPoint(0.5f,0.5f));
				lines.add(new ControlPoint(0.75f,1,true));
				lines.add(new ControlPoint(0.75f,0.5f));

				layers_piece = EntryMapBuilder.hashMapOf(
				new r4.d(0,part0),
						new r4.d(1,part1),
						new r4.d(2,part2),
						new r4.d(3,part3),
						new r4.d(4,part4));


						// As with shape 0, the list returned here is the one shape 2 writes part0
						// into.
						part0 = PathBuilder.addShape(list, new ProjectState(1, lines, layers_piece));

		/* Shape 2 */


				part0.add(new ControlPoint(0,0,true));
				// Shape 2 splits the left half at y = 0.5 into two quadrants: part0 on top and
				// part2 below. The right half is cut into three bands at y = 0.334 and 0.667,
				// which are part1, part3 and part4 from top to bottom.
				part0.add(new ControlPoint(0.5f,0));
				part0.add(new ControlPoint(0.5f,0.5f));

				// The corner (0,0.5) completes the top-left quadrant before it returns to (0,0).
				part1 = PathBuilder.closeOutlineVia(0,0.5f,0,0,part0);

				part1.add(new ControlPoint(0.5f,0,true));
				// 0.334 and 0.667 approximate thirds, giving bands 0.334, 0.333 and 0.333 high.
				// The same values must appear in the lines points so that the borders coincide
				// with the part edges.
				part1.add(new ControlPoint(0.5f,0.334f));
				part1.add(new ControlPoint(1,0.334f));

				part2 = PathBuilder.closeOutlineVia(1,0,0.5f,0f,part1);


				// part2 is the bottom-left quadrant; it is built after part1, so map key 2 belongs
				// to it even though it sits on the left.
				part2.add(new ControlPoint(0,0.5f,true));
				part2.add(new ControlPoint(0.5f,0.5f));
				part2.add(new ControlPoint(0.5f,1));

				part3 = PathBuilder.closeOutlineVia(0,1,0,0.5f,part2);


				// part3 is the middle band on the right, y 0.334 to 0.667, closed via corner
				// (1,0.667).
				part3.add(new ControlPoint(1,0.334f,true));
				part3.add(new ControlPoint(0.5f,0.334f));
				part3.add(new ControlPoint(0.5f,0.667f));

				part4 = PathBuilder.closeOutlineVia(1,0.667f,1,0.334f,part3);


				// part4 is the bottom band on the right, and its close call yields lines.
				part4.add(new ControlPoint(1,0.667f,true));
				part4.add(new ControlPoint(0.5f,0.667f));
				part4.add(new ControlPoint(0.5f,1));

				lines = PathBuilder.closeOutlineVia(1,1,1,0.667f,part4);


				// The borders are one full vertical cut at x = 0.5, the left horizontal at y =
				// 0.5, and two right-hand horizontals at the third marks.
				lines.add(new ControlPoint(0.5f,0,true));
				lines.add(new ControlPoint(0.5f,1));

				lines.add(new ControlPoint(0,0.5f,true));
				lines.add(new ControlPoint(0.5f,0.5f));

				lines.add(new ControlPoint(1,0.334f,true));
				lines.add(new ControlPoint(0.5f,0.334f));

				lines.add(new ControlPoint(1,0.667f,true));
				lines.add(new ControlPoint(0.5f,0.667f));



				layers_piece = EntryMapBuilder.hashMapOf(
						new r4.d(0,part0),
						new r4.d(1,part1),
						new r4.d(2,part2),
						new r4.d(3,part3),
						new r4.d(4,part4));


						// The returned list becomes shape 3's part0.
						part0 = PathBuilder.addShape(list, new ProjectState(2, lines, layers_piece));


		/* Shape 3 */
				part0.add(new ControlPoint(0,0,true));
				// Shape 3 mirrors shape 2 across the diagonal. part0 and part1 are the top-left
				// and top-right quadrants, and the bottom half is split at x = 0.334 and 0.667
				// into part2, part3 and part4 from left to right.
				part0.add(new ControlPoint(0.5f,0));
				part0.add(new ControlPoint(0.5f,0.5f));

				part1 = PathBuilder.closeOutlineVia(0,0.5f,0,0,part0);

				// part1 is the top-right quadrant; its close call passes corner (1,0) and start
				// (0.5,0).
				part1.add(new ControlPoint(0.5f,0,true));
				part1.add(new ControlPoint(0.5f,0.5f));
				part1.add(new ControlPoint(1,0.5f));

				part2 = PathBuilder.closeOutlineVia(1,0,0.5f,0f,part1);


				// part2 is the bottom-left column x 0 to 0.334, closed via corner (0,1).
				part2.add(new ControlPoint(0,0.5f,true));
				part2.add(new ControlPoint(0.334f,0.5f));
				part2.add(new ControlPoint(0.334f,1));

				part3 = PathBuilder.closeOutlineVia(0,1,0,0.5f,part2);


				part3.add(new ControlPoint(0.334f,1,true));
				part3.add(new ControlPoint(0.334f,0.5f));
				part3.add(new ControlPoint(0.667f,0.5f));

				part4 = PathBuilder.closeOutlineVia(0.667f,1,0.334f,1,part3);


				// part4 is the column x 0.667 to 1, and closing it via corner (1,1) yields lines.
				part4.add(new ControlPoint(0.667f,1,true));
				part4.add(new ControlPoint(0.667f,0.5f));
				part4.add(new ControlPoint(1,0.5f));

				lines = PathBuilder.closeOutlineVia(1,1,0.667f,1,part4);


				// The borders are a half-height vertical at x = 0.5, the full horizontal at y =
				// 0.5, and two bottom-half verticals at the third marks.
				lines.add(new ControlPoint(0.5f,0,true));
				lines.add(new ControlPoint(0.5f,0.5f));

				lines.add(new ControlPoint(0,0.5f,true));
				lines.add(new ControlPoint(1,0.5f));

				lines.add(new ControlPoint(0.334f,1,true));
				lines.add(new ControlPoint(0.334f,0.5f));

				lines.add(new ControlPoint(0.667f,1,true));
				lines.add(new ControlPoint(0.667f,0.5f));



				layers_piece = EntryMapBuilder.hashMapOf(
				new r4.d(0,part0),
						new r4.d(1,part1),
						new r4.d(2,part2),
						new r4.d(3,part3),
						new r4.d(4,part4));

						// This is the last addShape call; its result is also shape 4's part0,
						// which is not re-created with new ArrayList.
						part0 = PathBuilder.addShape(list, new ProjectState(3, lines, layers_piece));


					/* Shape 4 */

			part0.add(new ControlPoint(0,0,true));
			// Shape 4 cuts the square into columns at x = 0.3 and 0.7. part0 is the left column
			// and part4 the right, while the middle column is split at y = 0.334 and 0.667 into
			// part1, part2 and part3.
			part0.add(new ControlPoint(0.3f,0));
			part0.add(new ControlPoint(0.3f,1));

			part1 = PathBuilder.closeOutlineVia(0,1,0,0,part0);

			part1.add(new ControlPoint(0.3f,0,true));
			part1.add(new ControlPoint(0.3f,0.334f));
			part1.add(new ControlPoint(0.7f,0.334f));

			part2 = PathBuilder.closeOutlineVia(0.7f,0,0.3f,0f,part1);
			// part2 starts at (0.3,0.334), a point on part1's lower edge; its close call passes
			// corner (0.7,0.334) and that start.
			part2.add(new ControlPoint(0.3f,0.334f,true));
			part2.add(new ControlPoint(0.3f,0.667f));
			part2.add(new ControlPoint(0.7f,0.667f));

			part3 = PathBuilder.closeOutlineVia(.7f,.334f,.3f,.334f,part2);

			part3.add(new ControlPoint(0.3f,1,true));
			part3.add(new ControlPoint(0.3f,0.667f));
			part3.add(new ControlPoint(0.7f,0.667f));

			part4 = PathBuilder.closeOutlineVia(0.7f,1,0.3f,1,part3);


			// part4 is traced (0.7,0) → (0.7,1) → (1,1), so corner (1,0) goes to the close call
			// that returns lines.
			part4.add(new ControlPoint(0.7f,0,true));
			part4.add(new ControlPoint(0.7f,1));
			part4.add(new ControlPoint(1,1));

			lines = PathBuilder.closeOutlineVia(1,0,0.7f,0,part4);


			// The borders are two full-height verticals and, between them, two short horizontals
			// at the third marks.
			lines.add(new ControlPoint(0.3f,0,true));
			lines.add(new ControlPoint(0.3f,1));

			lines.add(new ControlPoint(0.7f,0,true));
			lines.add(new ControlPoint(0.7f,1));

			lines.add(new ControlPoint(0.3f,0.334f,true));
			lines.add(new ControlPoint(0.7f,0.334f));

			lines.add(new ControlPoint(0.3f,0.667f,true));
			lines.add(new ControlPoint(0.7f,0.667f));




			layers_piece = EntryMapBuilder.hashMapOf(
			new r4.d(0,part0),
					new r4.d(1,part1),
					new r4.d(2,part2),
					new r4.d(3,part3),
					new r4.d(4,part4));


			// From here on each ProjectState is added directly to list, and each following shape
			// starts from a new part0.
			list.add(new ProjectState(4, lines, layers_piece));


					/*************   Shape 5 ****************/
					part0 = new ArrayList();


					// Shape 5 is shape 4 transposed: rows are cut at y = 0.3 and 0.7, with part0
					// the top row, part4 the bottom row, and the middle row split at x = 0.334 and
					// 0.667 into part1, part2 and part3.
					part0.add(new ControlPoint(0,0,true));
					part0.add(new ControlPoint(0,0.3f,false));
					part0.add(new ControlPoint(1,0.3f,false));
					part0.add(new ControlPoint(1,0,false));
					part1 = PathBuilder.closeOutline(0, 0, false, part0);
					part1.add(new ControlPoint(0,0.3f,true));
					part1.add(new ControlPoint(0.334f,0.3f,false));
					part1.add(new ControlPoint(0.334f,0.7f,false));
					part1.add(new ControlPoint(0,0.7f,false));
					part2 = PathBuilder.closeOutline(0,0.3f, false, part1);


					part2.add(new ControlPoint(0.334f,0.3f,true));
					part2.add(new ControlPoint(0.667f,0.3f,false));
					part2.add(new ControlPoint(0.667f,0.7f,false));
					part2.add(new ControlPoint(0.334f, .7f,false));
					part3 = PathBuilder.closeOutline(0.334f,0.3f, false, part2);

					// part3 begins at its right corner (1,0.3), so that is the point passed to its
					// close call.
					part3.add(new ControlPoint(1,0.3f,true));
					part3.add(new ControlPoint(0.667f,0.3f,false));
					part3.add(new ControlPoint(0.667f, .7f, false));
					part3.add(new ControlPoint(1, .7f,false));
					part4 = PathBuilder.closeOutline(1, 0.3f, false, part3);



					part4.add(new ControlPoint(0,0.7f,true));
					part4.add(new ControlPoint(1,0.7f,false));
					part4.add(new ControlPoint(1, 1, false));
					part4.add(new ControlPoint(0, 1, false));
					lines = PathBuilder.closeOutline(0, 0.7f, false, part4);


					// The borders are two full-width horizontals, plus two verticals between them
					// at the third marks.
					lines.add(new ControlPoint(0,0.3f,true));
					lines.add(new ControlPoint(1,0.3f,false));
					lines.add(new ControlPoint(0,.7f,true));
					lines.add(new ControlPoint(1,.7f,false));
					lines.add(new ControlPoint(0.334f, 0.3f, true));
					lines.add(new ControlPoint(0.334f, 0.7f, false));
					lines.add(new ControlPoint(0.667f,0.3f,true));
					lines.add(new ControlPoint(0.667f,0.7f,false));


					layers_piece = EntryMapBuilder.hashMapOf(
					new r4.d(0,part0),
					new r4.d(1,part1),
					new r4.d(2,part2),
					new r4.d(3,part3),
					new r4.d(4,part4));


					list.add(new ProjectState(5, lines, layers_piece));


																			/*************   Shape 6 ****************/
					part0 = new ArrayList();

					// Shape 6 puts a centre square from 0.3 to 0.7 in part0. Each corner is an
					// L-shaped six-point region reaching to the edge midpoints: part1 top-left,
					// part2 top-right, part3 bottom-left and part4 bottom-right.
					part0.add(new ControlPoint(0.3f,0.3f,true));
					part0.add(new ControlPoint(0.7f,0.3f,false));
					part0.add(new ControlPoint(0.7f,0.7f,false));
					part0.add(new ControlPoint(0.3f,0.7f,false));
					part1 = PathBuilder.closeOutline(0.3f, 0.3f, false, part0);


					// part1 is traced (0,0) → (0.5,0) → (0.5,0.3) → (0.3,0.3) → (0.3,0.5) →
					// (0,0.5). Its notch is a corner of the centre square, so these coordinates
					// must match part0's.
					part1.add(new ControlPoint(0,0,true));
					part1.add(new ControlPoint(0.5f,0,false));
					part1.add(new ControlPoint(0.5f,0.3f,false));
					part1.add(new ControlPoint(0.3f,0.3f,false));
					part1.add(new ControlPoint(0.3f,0.5f, false));
					part1.add(new ControlPoint(0, 0.5f, false));
					part2 = PathBuilder.closeOutline(0, 0, false, part1);



					part2.add(new ControlPoint(0.5f,0,true));
					part2.add(new ControlPoint(0.5f,0.3f,false));
					part2.add(new ControlPoint(0.7f,0.3f,false));
					part2.add(new ControlPoint(0.7f, .5f,false));
					part2.add(new ControlPoint(1, .5f,false));
					part2.add(new ControlPoint(1, 0, false));
					part3 = PathBuilder.closeOutline(0.5f,0.0f, false, part2);

					part3.add(new ControlPoint(0.0f,0.5f,true));
					part3.add(new ControlPoint(0.30f,0.5f,false));
					part3.add(new ControlPoint(0.30f,0.7f,false));
					part3.add(new ControlPoint(0.50f, .7f,false));
					part3.add(new ControlPoint(0.50f, 1, false));
					part3.add(new ControlPoint(0, 1, false));
					part4 = PathBuilder.closeOutline(0, 0.5f, false, part3);


					part4.add(new ControlPoint(0.5f,1,true));
					part4.add(new ControlPoint(0.5f,0.7f,false));
					part4.add(new ControlPoint(0.7f,0.7f, false));
					part4.add(new ControlPoint(0.70f,0.5f,false));
					part4.add(new ControlPoint(1,0.5f,false));
					part4.add(new ControlPoint(1,1, false));
					lines = PathBuilder.closeOutline(0.5f, 1, false, part4);


					// The centre square is written as one run of five points that ends where it
					// began, closing it inside lines; four spokes then join the edge midpoints to
					// the square.
					lines.add(new ControlPoint(0.3f,0.3f,true));
					lines.add(new ControlPoint(0.7f,0.3f,false));
					lines.add(new ControlPoint(0.7f,0.7f,false));
					lines.add(new ControlPoint(0.3f,0.7f,false));
					lines.add(new ControlPoint(0.3f,0.3f,false));
					lines.add(new ControlPoint(0.5f,0,true));
					lines.add(new ControlPoint(0.5f,0.3f,false));
					lines.add(new ControlPoint(0,0.5f,true));
					lines.add(new ControlPoint(0.3f,0.5f,false));
					lines.add(new ControlPoint(0.5f,1,true));
					lines.add(new ControlPoint(0.5f,0.7f,false));
					lines.add(new ControlPoint(1,.5f,true));
					lines.add(new ControlPoint(0.7f,.5f,false));

					layers_piece = EntryMapBuilder.hashMapOf(
							new r4.d(0,part0),
							new r4.d(1,part1),
							new r4.d(2,part2),
							new r4.d(3,part3),
							new r4.d(4,part4));

							// Shape 6 is appended with number 6.
							list.add(new ProjectState(6, lines, layers_piece));


															/*************   Shape 7 ****************/
					part0 = new ArrayList();

					// Shape 7 places four 0.3-sided squares in the corners as part0 to part3
					// (top-left, top-right, bottom-left, bottom-right) and leaves the plus-shaped
					// remainder to part4.
					part0.add(new ControlPoint(0,0,true));
					part0.add(new ControlPoint(0.3f,0.f,false));
					part0.add(new ControlPoint(0.3f,0.3f,false));
					part0.add(new ControlPoint(0, .3f,false));
					part1 = PathBuilder.closeOutline(0, 0, false, part0);

					part1.add(new ControlPoint(0.7f,0.0f,true));
					part1.add(new ControlPoint(1,0,false));
					part1.add(new ControlPoint(1, 0.3f, false));
					part1.add(new ControlPoint(0.7f, .3f,false));
					part2 = PathBuilder.closeOutline(0.7f, 0, false, part1);



					part2.add(new ControlPoint(0,0.7f,true));
					part2.add(new ControlPoint(0.3f,0.7f,false));
					part2.add(new ControlPoint(0.30f,1,false));
					part2.add(new ControlPoint(0, 1,false));
					part3 = PathBuilder.closeOutline(0, 0.7f, false, part2);


					part3.add(new ControlPoint(0.7f,1,true));
					part3.add(new ControlPoint(0.7f,0.7f,false));
					part3.add(new ControlPoint(1,0.7f, false));
					part3.add(new ControlPoint(1,1,false));
					part4 = PathBuilder.closeOutline(0.7f, 1, false, part3);


					// part4 is the twelve-corner plus: starting at (0.3,0), it walks round the
					// square, stepping inward around each corner square, and ends at (0.7,0).
					// closeOutline then receives its start (0.3,0).
					part4.add(new ControlPoint(0.3f,0,true));
					part4.add(new ControlPoint(0.3f,0.3f,false));
					part4.add(new ControlPoint(0,.3f,false));
					part4.add(new ControlPoint(0, 0.7f,false));
					part4.add(new ControlPoint(0.3f, 0.7f,false));
					part4.add(new ControlPoint(0.3f, 1f, false));
					part4.add(new ControlPoint(0.7f,1,false));
					part4.add(new ControlPoint(0.7f,0.7f,false));
					part4.add(new ControlPoint(1,0.7f,false));
					part4.add(new ControlPoint(1,0.3f,false));
					part4.add(new ControlPoint(0.7f,0.3f,false));
					part4.add(new ControlPoint(0.7f,0,false));

					lines = PathBuilder.closeOutline(0.3f, 0, false, part4);



					// These are four three-point runs, one per corner square, each tracing the two
					// inner sides that square shares with part4; the outer sides lie on the border
					// and are not repeated.
					lines.add(new ControlPoint(0.3f,0,true));
					lines.add(new ControlPoint(0.3f,0.3f,false));
					lines.add(new ControlPoint(0,.3f,false));
					lines.add(new ControlPoint(0.7f, 0.f,true));
					lines.add(new ControlPoint(0.7f, 0.3f, false));
					lines.add(new ControlPoint(1, 0.3f, false));
					lines.add(new ControlPoint(0.3f,1,true));
					lines.add(new ControlPoint(0.3f,0.7f,false));
					lines.add(new ControlPoint(0,.7f,false));
					lines.add(new ControlPoint(0.7f, 1,true));
					lines.add(new ControlPoint(0.7f, 0.7f, false));
					lines.add(new ControlPoint(1, 0.7f, false));


					layers_piece = EntryMapBuilder.hashMapOf(
					new r4.d(0,part0),
					new r4.d(1,part1),
					new r4.d(2,part2),
					new r4.d(3,part3),
					new r4.d(4,part4));


					// Shape 7 is appended with number 7.
					list.add(new ProjectState(7, lines, layers_piece));


																			/*************   Shape 8 ****************/
					part0 = new ArrayList();
					// Shape 8 makes part0 a centre diamond with vertices (0.5,0.25), (0.25,0.5),
					// (0.5,0.75) and (0.75,0.5). Each corner region runs from the square's corner
					// and two edge midpoints to the diamond's nearest side, giving part1 to part4.
					part0.add(new ControlPoint(0.5f,0.25f,true));
					part0.add(new ControlPoint(0.25f,0.5f,false));
					part0.add(new ControlPoint(.5f, .75f,false));
					part0.add(new ControlPoint(.75f, .5f,false));
					part1 = PathBuilder.closeOutline(0.5f, 0.25f, false, part0);



					part1.add(new ControlPoint(0,0,true));
					part1.add(new ControlPoint(0.5f,0,false));
					part1.add(new ControlPoint(0.5f,.25f,false));
					part1.add(new ControlPoint(0.25f, .5f,false));
					part1.add(new ControlPoint(0, .5f, false));

					part2 = PathBuilder.closeOutline(0, 0, false, part1);




					part2.add(new ControlPoint(0.5f,0,true));
					part2.add(new ControlPoint(0.5f,0.25f,false));
					part2.add(new ControlPoint(0.75f,0.5f,false));
					part2.add(new ControlPoint(1, .5f,false));
					part2.add(new ControlPoint(1, 0, false));
					part3 = PathBuilder.closeOutline(0.5f,0.0f, false, part2);


					part3.add(new ControlPoint(0.0f,0.5f,true));
					part3.add(new ControlPoint(0.25f,0.5f,false));
					part3.add(new ControlPoint(0.5f,0.75f,false));
					part3.add(new ControlPoint(0.5f, 1,false));
					part3.add(new ControlPoint(0, 1, false));
					part4 = PathBuilder.closeOutline(0, 0.5f, false, part3);




					// part4 ends on its own start (1,0.5) instead of going to a close call, so no
					// lines list is returned and lines is created directly below.
					part4.add(new ControlPoint(1,0.5f,true));
					part4.add(new ControlPoint(0.75f,0.5f,false));
					part4.add(new ControlPoint(0.5f,0.75f, false));
					part4.add(new ControlPoint(0.5f,1,false));
					part4.add(new ControlPoint(1,1,false));
					part4.add(new ControlPoint(1,0.5f,false));



					lines = new ArrayList();
					// The first run goes from the top midpoint down to the diamond, then around
					// all four vertices back to (0.5,0.25). Three two-point runs then add spokes
					// from the left, bottom and right midpoints.
					lines.add(new ControlPoint(0.5f,0,true));
					lines.add(new ControlPoint(0.5f,0.25f,false));
					lines.add(new ControlPoint(.25f, .5f,false));
					lines.add(new ControlPoint(.5f, .75f, false));
					lines.add(new ControlPoint(.75f, .5f, false));
					lines.add(new ControlPoint(.5f, .25f, false));
					lines.add(new ControlPoint(0,.5f,true));
					lines.add(new ControlPoint(0.25f,.5f,false));
					lines.add(new ControlPoint(.5f,1,true));
					lines.add(new ControlPoint(.5f,.75f,false));
					lines.add(new ControlPoint(1,.5f,true));
					lines.add(new ControlPoint(.75f,.5f,false));

					layers_piece = EntryMapBuilder.hashMapOf(
					new r4.d(0,part0),
					new r4.d(1,part1),
					new r4.d(2,part2),
					new r4.d(3,part3),
					new r4.d(4,part4));


					// Shape 8 is appended with number 8.
					list.add(new ProjectState(8, lines, layers_piece));




																			/*************   Shape 9 ****************/

					part0 = new ArrayList();

					// Shape 9 makes part0 an eight-point star whose tips are the edge midpoints
					// and whose inner corners are (0.3,0.3), (0.3,0.7), (0.7,0.7) and (0.7,0.3).
					// The corner regions are part1 top-left, part2 bottom-left, part3 top-right
					// and part4 bottom-right.
					part0.add(new ControlPoint(0.5f,0,true));
					part0.add(new ControlPoint(0.3f,0.3f,false));
					part0.add(new ControlPoint(0,.5f,false));
					part0.add(new ControlPoint(0.3f, .7f,false));
					part0.add(new ControlPoint(0.5f, 1,false));
					part0.add(new ControlPoint(0.7f,.7f, false));
					part0.add(new ControlPoint(1,.5f, false));
					part0.add(new ControlPoint(0.7f,.3f,false));
					part1 = PathBuilder.closeOutline(0.5f, 0, false, part0);

					// part1 is the top-left region between the square's corner and the star's
					// upper-left side.
					part1.add(new ControlPoint(0,0,true));
					part1.add(new ControlPoint(0.5f,0,false));
					part1.add(new ControlPoint(0.3f,0.3f,false));
					part1.add(new ControlPoint(0,.5f,false));
					part2 = PathBuilder.closeOutline(0, 0, false, part1);



					part2.add(new ControlPoint(0,.5f,true));
					part2.add(new ControlPoint(0.3f,.7f,false));
					part2.add(new ControlPoint(0.5f,1,false));
					part2.add(new ControlPoint(0,1,false));
					part3 = PathBuilder.closeOutline(0, .5f, false, part2);


					part3.add(new ControlPoint(0.5f,0,true));
					part3.add(new ControlPoint(0.7f,.3f,false));
					part3.add(new ControlPoint(1,.5f,false));
					part3.add(new ControlPoint(1,0,false));
					part4 = PathBuilder.closeOutline(0.5f, 0, false, part3);



					// As in shape 8, part4 closes by repeating its first point (0.5,1), and lines
					// is then started as a new list.
					part4.add(new ControlPoint(0.5f,1,true));
					part4.add(new ControlPoint(0.7f,.7f,false));
					part4.add(new ControlPoint(1,.5f,false));
					part4.add(new ControlPoint(1,1,false));
					part4.add(new ControlPoint(0.5f,1,false));

					lines = new ArrayList();
							// lines holds only the star's outline, nine points ending back on
							// (0.5,0). Every border between parts lies on that outline, so no
							// spokes are added.
							lines.add(new ControlPoint(0.5f,0,true));
							lines.add(new ControlPoint(0.3f,0.3f,false));
							lines.add(new ControlPoint(0,.5f,false));
							lines.add(new ControlPoint(0.3f, .7f,false));
							lines.add(new ControlPoint(0.5f, 1,false));
							lines.add(new ControlPoint(0.7f,.7f, false));
							lines.add(new ControlPoint(1,.5f, false));
							lines.add(new ControlPoint(0.7f,.3f,false));
							lines.add(new ControlPoint(0.5f,0,false));
					layers_piece = EntryMapBuilder.hashMapOf(
					new r4.d(0,part0),
					new r4.d(1,part1),
					new r4.d(2,part2),
					new r4.d(3,part3),
					new r4.d(4,part4));


					// Shape 9 is appended with number 9.
					list.add(new ProjectState(9, lines, layers_piece));


					/*************   Shape 10 ****************/
					part0 = new ArrayList();

							// Shape 10 cuts along five lines that meet at the off-centre point
							// (0.4,0.4) and end at (0.3,0), (1,0.3), (1,0.8), (0.3,1) and (0,0.5).
							// part4 is the triangle against the right edge; the other four parts
							// are quadrilaterals.
							part0.add(new ControlPoint(0,0,true));
							part0.add(new ControlPoint(.3f,0,false));
							part0.add(new ControlPoint(.4f,.4f,false));
							part0.add(new ControlPoint(0,.5f,false));

					part1 = PathBuilder.closeOutline(0,0,false,part0);

					part1.add(new ControlPoint(.3f,0,true));
					part1.add(new ControlPoint(.4f,.4f,false));
					part1.add(new ControlPoint(1f,.3f,false));
					part1.add(new ControlPoint(1f,0,false));
					part2 = PathBuilder.closeOutline(0.3f,0,false,part1);


					part2.add(new ControlPoint(0,.5f,true));
					part2.add(new ControlPoint(.4f,.4f,false));
					part2.add(new ControlPoint(.3f,1f,false));
					part2.add(new ControlPoint(0,1f,false));
					part3 = PathBuilder.closeOutline(0,.5f,false,part2);


					part3.add(new ControlPoint(.3f,1f,true));
					part3.add(new ControlPoint(.4f,.4f,false));
					part3.add(new ControlPoint(1f,.8f,false));
					part3.add(new ControlPoint(1f,1f,false));
					part4 = PathBuilder.closeOutline(0.3f,1,false,part3);


					// part4 has three points, (1,0.3), (0.4,0.4) and (1,0.8), and closing it with
					// start (1,0.3) returns lines.
					part4.add(new ControlPoint(1f,.3f,true));
					part4.add(new ControlPoint(.4f,.4f,false));
					part4.add(new ControlPoint(1f,.8f,false));
					lines = PathBuilder.closeOutline(1,.3f,false,part4);



					// The five cuts are written as two three-point runs through (0.4,0.4), one
					// from (0.3,0) to (0,0.5) and one from (0.3,1) to (1,0.8), plus a single
					// segment from (1,0.3).
					lines.add(new ControlPoint(.3f,0,true));
					lines.add(new ControlPoint(.4f,.4f,false));
					lines.add(new ControlPoint(0,.5f,false));

					lines.add(new ControlPoint(0.3f,1,true));
					lines.add(new ControlPoint(.4f,.4f,false));
					lines.add(new ControlPoint(1f,.8f,false));

					lines.add(new ControlPoint(1f,.3f,true));
					lines.add(new ControlPoint(.4f,.4f,false));

					layers_piece = EntryMapBuilder.hashMapOf(
							new r4.d(0,part0),
							new r4.d(1,part1),
							new r4.d(2,part2),
							new r4.d(3,part3),
							new r4.d(4,part4));


					// Shape 10 is appended with number 10.
					list.add(new ProjectState(10, lines, layers_piece));

					/*************   Shape 11 ****************/

					part0 = new ArrayList();
					// Shape 11 also has five cuts, meeting at (0.5,0.5) and reaching (0.2,0),
					// (1,0.2), (0,0.6), (0.2,1) and (0.8,1). Here the triangle is part3, on the
					// bottom edge between (0.2,1) and (0.8,1).
					part0.add(new ControlPoint(0,0,true));
					part0.add(new ControlPoint(.2f,0,false));
					part0.add(new ControlPoint(.5f,.5f,false));
					part0.add(new ControlPoint(0,.6f,false));
					part1 = PathBuilder.closeOutline(0,0,false,part0);


					part1.add(new ControlPoint(.2f,0f,true));
					part1.add(new ControlPoint(1f,0f,false));
					part1.add(new ControlPoint(1f,.2f,false));
					part1.add(new ControlPoint(.5f,.5f,false));
					part2 = PathBuilder.closeOutline(.2f,0,false,part1);


				part2.add(new ControlPoint(0,.6f,true));
				part2.add(new ControlPoint(.5f,.5f,false));
				part2.add(new ControlPoint(.2f,1f,false));
				part2.add(new ControlPoint(0,1f,false));
				part3 = PathBuilder.closeOutline(0,.6f,false,part2);

					part3.add(new ControlPoint(0.2f,1f,true));
					part3.add(new ControlPoint(.5f,.5f,false));
					part3.add(new ControlPoint(.8f,1f,false));
					part4 = PathBuilder.closeOutline(.2f,1f,false,part3);

					part4.add(new ControlPoint(.8f,1f,true));
					part4.add(new ControlPoint(.5f,.5f,false));
					part4.add(new ControlPoint(1f,.2f,false));
					part4.add(new ControlPoint(1f,1f,false));
					lines = PathBuilder.closeOutline(.8f,1f,false,part4);



				// Unlike shape 10, each cut is its own two-point run from its edge point into the
				// centre, so (0.5,0.5) is listed five times.
				lines.add(new ControlPoint(0.2f,0,true));
				lines.add(new ControlPoint(.5f,.5f,false));
				lines.add(new ControlPoint(1f,.2f,true));
				lines.add(new ControlPoint(.5f,.5f,false));
				lines.add(new ControlPoint(0,.6f,true));
				lines.add(new ControlPoint(.5f,.5f,false));
				lines.add(new ControlPoint(0.2f,1f,true));
				lines.add(new ControlPoint(.5f,.5f,false));
				lines.add(new ControlPoint(.8f,1f,true));
				lines.add(new ControlPoint(.5f,.5f,false));



					layers_piece = EntryMapBuilder.hashMapOf(
					new r4.d(0,part0),
					new r4.d(1,part1),
					new r4.d(2,part2),
					new r4.d(3,part3),
					new r4.d(4,part4));


					// Shape 11 is appended with number 11.
					list.add(new ProjectState(11, lines, layers_piece));

					// The list is returned as built; shapes 0 to 3 reach it only through the
					// addShape calls that received it.
					return list;
	}

		}
