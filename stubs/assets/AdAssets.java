// Stand-in for the Mobile Ads SDK's native ad assets.
package assets;

public final class AdAssets {
}
