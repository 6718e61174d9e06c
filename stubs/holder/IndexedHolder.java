// Stand-in for a kind-numbered cell of library code: it carries one value, set by its owner.
package holder;

public final class IndexedHolder {
    public final int kind;
    public Object value;

    public IndexedHolder(int kind) {
        this.kind = kind;
    }
}
