package editor.base;

/**
 * Thrown when a module's remote code cannot be loaded or created.
 */
public final class CropActionListener extends Exception {

    public CropActionListener(String message) {
        super(message);
    }

    public CropActionListener(String message, Throwable cause) {
        super(message, cause);
    }
}
