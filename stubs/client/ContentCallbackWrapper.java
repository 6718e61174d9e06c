// Stand-in for the Mobile Ads SDK's wrapper that carries a FullScreenContentCallback across.
package client;

import ads.FullScreenContentCallback;

public final class ContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public ContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
