// Stand-in for the Play Billing library's table of ready-made results: the one the billing
// override lookup reports when it fails.
package app.photo.action;

import store.BillingResult;

public final class ModeSwitchMap2 {
    public static final BillingResult errorResult = new BillingResult(6, "An internal error occurred.");
}
