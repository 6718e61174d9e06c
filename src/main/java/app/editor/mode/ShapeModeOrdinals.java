/*
 * Builds a lookup from EditMode ordinal to case number: ordinal 69 gives 1, 51 gives 2, 50 gives
 * 3, and every other ordinal gives 0.
 */
package app.editor.mode;

import selection.EditMode;

// Maps EditMode ordinals to switch case numbers.
public abstract class ShapeModeOrdinals {
	public static final int[] CASES;

	static {
		int[] cases = new int[EditMode.values().length];
		try {
			cases[69] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[51] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[50] = 3;
		} catch (NoSuchFieldError e) {
		}
		CASES = cases;
	}
}
