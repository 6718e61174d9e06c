package surface;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

/** The container that PhotoActivity inflates its effect surface into, and the current surface. */
public final class SurfaceHolderWrapper extends SurfaceHost {
    public final ViewGroup container;
    public GLSurfaceView surfaceView;

    public SurfaceHolderWrapper(ViewGroup container) {
        this.container = container;
    }
}
