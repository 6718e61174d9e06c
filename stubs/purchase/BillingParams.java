// Stand-in for Play Billing's BillingFlowParams.
package purchase;

import java.util.ArrayList;
import java.util.List;

import updates.UpdateParams;

/**
 * Plain settable fields, unlike Play Billing's validating builder.
 */
public final class BillingParams {
    public boolean offerPresent;
    public UpdateParams updateParams;
    public ArrayList skuList;
    public List productList;
}
