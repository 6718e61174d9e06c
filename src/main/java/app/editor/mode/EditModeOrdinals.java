package app.editor.mode;

import selection.EditMode;

// Maps EditMode ordinals to the case numbers used by PhotoModeHandler.
public abstract class EditModeOrdinals {
	/**
	 * Indexed by EditMode ordinal. Unlisted ordinals stay 0, which the handler treats as no match.
	 */
	public static final int[] CASES;

	static {
		int[] cases = new int[EditMode.values().length];
		try {
			cases[55] = 1;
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
