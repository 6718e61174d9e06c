package callback;

/** Told that a list item was clicked, together with the holder that shows it. */
public interface ItemClickCallback {
    void onItemClick(Object item, Object holder);
}
