package surface;

/** Holds the renderer that draws the editor's effect preview; null until a surface exists. */
public abstract class SurfaceHost {
    public Object renderer;
}
