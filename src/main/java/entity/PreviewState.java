package entity;

/** The preview session's state that PreviewViewModel posts to its observers; observers only compare it. */
public final class PreviewState {
}
