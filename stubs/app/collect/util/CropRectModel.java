// Stand-in for an ML Kit telemetry encoder: writes a PaletteRecord, whose stand-in has no fields.
package app.collect.util;

public final class CropRectModel implements o3.d {
    public static final CropRectModel INSTANCE = new CropRectModel();

    @Override
    public void a(Object value, Object context) {
    }
}
