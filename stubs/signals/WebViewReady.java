// Stand-in for the Mobile Ads SDK's ready signal web view.
package signals;

public final class WebViewReady {
}
