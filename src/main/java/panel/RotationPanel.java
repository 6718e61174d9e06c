package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;
import geometry.Vec3;

/**
 * 3D rotation panel: x, y and z bars whose progress p (0..100) gives 2 * (p - 50) degrees.
 * onRotationChanged hears the subject and the new rotation.
 */
public final class RotationPanel extends OverlayPanel {
    public Vec3 rotation = new Vec3(0.0F, 0.0F, 0.0F);
    public Object subject;
    public S3.c_2 onRotationChanged;

    public RotationPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Rotation");
        addBar(100, 50, p -> update(new Vec3(2.0F * (p - 50.0F), rotation.y, rotation.z)));
        addBar(100, 50, p -> update(new Vec3(rotation.x, 2.0F * (p - 50.0F), rotation.z)));
        addBar(100, 50, p -> update(new Vec3(rotation.x, rotation.y, 2.0F * (p - 50.0F))));
    }

    public RotationPanel(Context context) {
        this(context, null);
    }

    private void update(Vec3 newRotation) {
        rotation = newRotation;
        if (onRotationChanged != null) {
            onRotationChanged.m(subject, newRotation);
        }
    }
}
