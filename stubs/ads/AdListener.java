// Stand-in for the Mobile Ads SDK's AdListener: banner load events.
package ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
