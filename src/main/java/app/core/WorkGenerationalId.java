/*
 * Identifies one generation of a work spec as an immutable key. The constructor rejects a null
 * workSpecId, and equality and hashing use both fields, which lets it key the LinkedHashMap that
 * MultiDispatcher's work-id methods use.
 */
package app.core;

import lang.Checks;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String workSpecId, int generation) {
        Checks.checkNotNull(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        String str = workGenerationalId.workSpecId;
        if (Checks.areEqual(this.workSpecId, str) && this.generation == workGenerationalId.generation) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computes workSpecId.hashCode() * 31 + generation. Example: id "a" (hash 97) and
        // generation 2 give 3007 + 2 = 3009.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(')');
        return sb.toString();
    }
}
