// Stand-in for the Mobile Ads SDK's signal options.
package settings;

public final class SignalOptions {
}
