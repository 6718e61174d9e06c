package items;

/** A row of an option list (OptionAdapter); the adapter tells rows apart by id. */
public final class OptionItem {
    public final int id;

    public OptionItem(int id) {
        this.id = id;
    }
}
