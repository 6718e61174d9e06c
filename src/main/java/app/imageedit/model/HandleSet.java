package app.imageedit.model;

import handle.Handle;

/**
 * Holds up to four handles for an owner; each stays null until assigned.
 */
public final class HandleSet {
    public final boolean enabled;
    public final Handle owner;

    public Handle startHandle;

    public Handle endHandle;

    public Handle midHandle;

    public Handle cornerHandle;

    public HandleSet(boolean enabled, Handle owner) {
        this.enabled = enabled;
        this.owner = owner;
    }
}
