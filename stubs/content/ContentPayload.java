// Stand-in for AndroidX's ContentInfoCompat: wraps the platform ContentInfo holder.
package content;

public final class ContentPayload {
    public final Object content;

    public ContentPayload(Object content) {
        this.content = content;
    }
}
