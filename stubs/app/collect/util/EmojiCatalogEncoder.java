// Stand-in for an ML Kit telemetry encoder, registered for EmojiCatalog: it writes no fields.
package app.collect.util;

public final class EmojiCatalogEncoder implements o3.d {
    public static final EmojiCatalogEncoder INSTANCE = new EmojiCatalogEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
