package entity;

/** A row of the tool list (ItemAdapter); the adapter tells rows apart by id. */
public final class ToolItem {
    public final int id;

    public ToolItem(int id) {
        this.id = id;
    }
}
