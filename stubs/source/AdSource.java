// Stand-in for the Mobile Ads SDK's ad source description.
package source;

public final class AdSource {
}
