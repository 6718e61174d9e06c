/*
 * Immutable tool entry holding an id, an edit mode type, a title and a subtitle; the constructor
 * takes type before the two strings.
 */
package app.imageedit.model;

import selection.EditMode;

public final class ToolEntry {

    public final int id;

    public final String subtitle;
    public final EditMode type;

    public final String title;

    public ToolEntry(int id, EditMode type, String title, String subtitle) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }
}
