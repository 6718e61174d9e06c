package gradient;

import java.util.List;

import app.imageedit.model.ColorPalette;

/** Builds the two-colour gradient entries of the background gradient strip. */
public final class GradientUtils {

    private GradientUtils() {
    }

    /** Adds a start-to-end gradient with the id after previousId and returns that id. */
    public static int addGradient(int previousId, List gradients, int startColor, int endColor) {
        int id = previousId + 1;
        gradients.add(new ColorPalette(new int[]{startColor, endColor}, id));
        return id;
    }
}
