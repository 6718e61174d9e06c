/*
 * Immutable holder for one ad's settings: unit id, title, text, tag, language, format, image and
 * click URLs, and an int priority. The constructor stores every argument as given without checks,
 * so any reference field may be null.
 */
package ads;

import format.AdFormat;

public final class AdConfig {

    public final String adUnitId;
    public final String title;
    public final String imageUrl;
    public final String clickUrl;
    public final AdFormat format;
    public final String language;
    public final String tag;
    public final String text;
    public final int priority;

    public AdConfig(String adUnitId, String title, String imageUrl, String clickUrl,
                    AdFormat format, String language, String tag, String text, int priority) {
        this.adUnitId = adUnitId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
        this.format = format;
        this.language = language;
        this.tag = tag;
        this.text = text;
        this.priority = priority;
    }
}
