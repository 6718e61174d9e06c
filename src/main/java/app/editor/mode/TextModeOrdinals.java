package app.editor.mode;

import selection.EditMode;

// Maps EditMode ordinals to the case numbers used by TextModeHandler.
public abstract class TextModeOrdinals {
	/**
	 * Indexed by EditMode ordinal. Unlisted ordinals stay 0, which falls into the default branch.
	 */
	public static final int[] CASES;

	static {
		int[] cases = new int[EditMode.values().length];
		try {
			cases[72] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[70] = 2;
		} catch (NoSuchFieldError e) {
		}
		CASES = cases;
	}
}
