package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;
import geometry.Vec3;

/** 3D rotation panel named by the action dispatcher; nothing creates one. */
public final class RotationPanel extends OverlayPanel {
    public Vec3 rotation = new Vec3(0.0F, 0.0F, 0.0F);
    public Object subject;
    public S3.c_2 onRotationChanged;

    public RotationPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
