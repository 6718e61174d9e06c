// Stand-in for the Kotlin runtime's closed int range (kotlin.ranges.IntRange): start to end, both
// included.
package grouping;

public final class GroupRange {
    public final int start;
    public final int end;

    public GroupRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
