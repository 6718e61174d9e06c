// Stand-in for Play Billing's PendingPurchasesParams.
package config;

public final class PendingPurchasesConfig {
    public final int flags;

    public PendingPurchasesConfig(int flags) {
        this.flags = flags;
    }
}
