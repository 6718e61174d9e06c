package action;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers for the selection overlay.
 */
public final class PhotoActionHandler {

    /**
     * The last element; an empty list throws NoSuchElementException.
     */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
