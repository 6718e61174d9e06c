/*
 * Holds an enabled flag and an owner triple fixed at creation, plus four handle triples that start
 * null and are assigned later.
 */
package app.imageedit.model;

import w7.ValueTriple;

public final class HandleSet {
    public final boolean enabled;
    public final ValueTriple owner;

    public ValueTriple startHandle;

    public ValueTriple endHandle;

    public ValueTriple midHandle;

    public ValueTriple cornerHandle;

    public HandleSet(boolean enabled, ValueTriple owner) {
        this.enabled = enabled;
        this.owner = owner;
    }
}
