// Stand-in for Play Billing's QueryProductDetailsParams.Builder: value is the product list.
package billingsetup;

public final class BillingSetup {
    public Object value;
}
