// Stand-in for the Mobile Ads SDK's remote interstitial interface.
package client;

public interface InterstitialDelegate {
    void setContentCallback(ContentCallbackWrapper callback);
}
