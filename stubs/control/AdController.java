// Stand-in for the Mobile Ads SDK's ad controller.
package control;

public final class AdController {
}
