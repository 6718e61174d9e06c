/*
 * Groups a raw list of members under an integer id, storing the list reference that was passed in.
 */
package app.imageedit.model;

import java.util.ArrayList;

public final class ColorGroup {
    public final int groupId;

    public final ArrayList members;

    public ColorGroup(int groupId, ArrayList members) {
        this.groupId = groupId;
        this.members = members;
    }
}
