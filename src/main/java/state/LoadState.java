package state;

/** Load state of a gallery thumbnail; GalleryLoadCallback opens the photo only at SUCCESS (1). */
public enum LoadState {
    LOADING,
    SUCCESS,
    ERROR
}
