package menu;

/**
 * Told which list item was selected.
 */
public interface ItemSelectionHandler {
    void onItemSelected(Object item);
}
