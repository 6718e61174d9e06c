package selection;

/** What a photo picked from the gallery is for (PhotoActivity.openGallery): the background, a blend layer or an image. */
public enum Background {
    BACKGROUND,
    BLEND,
    IMAGE
}
