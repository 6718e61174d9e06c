/*
 * Immutable pair of a text label and an integer code.
 */
package app.imageedit.model;

public final class LabeledCode {
    public final String label;
    public final int code;

    public LabeledCode(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
