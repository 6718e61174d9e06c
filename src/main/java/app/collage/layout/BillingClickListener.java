/*
 * Click handler for the billing screen's buttons. Action 0 runs a MultiDispatcher and action 1
 * runs a BillingCallback that reconnects billing, each when the press animation ends. Any other
 * value builds purchase parameters from the activity's loaded product details and runs a
 * DispatchTask with them after the same animation. All three share the static ClickDebounce
 * timestamp, so a click on any debounced control briefly blocks the others.
 */
package app.collage.layout;

import com.google.android.gms.internal.play_billing.B_2;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;
import app.collect.util.ProductDetailsUtils;
import app.core.DelayedAction;
import app.core.DispatchTask;
import app.dispatch.MultiDispatcher;
import app.photo.action.ProductDetailsParam;
import store.ProductDetails;
import app.photo.action.ProductValidator;
import checks.Preconditions;
import purchase.BillingParams;
import updates.UpdateParams;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dan.prod.image.activity.BillingActivity;

import java.util.ArrayList;
import java.util.List;

public final class BillingClickListener implements View.OnClickListener {
    public final int action;
    public final BillingActivity billingActivity;

    public BillingClickListener(BillingActivity billingActivity, int action) {
        this.action = action;
        this.billingActivity = billingActivity;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final BillingActivity activity = this.billingActivity;

        switch (action) {
            case 0:
                int i = BillingActivity.DEFAULT_FLAG;
                Preconditions.checkNotNullParameter(activity, "this$0");
                MultiDispatcher dispatcher = new MultiDispatcher(11, activity);
                // Null or disabled views are ignored. The dispatcher is created either way but
                // only runs from AnimationEndListener.
                if (view != null && view.isEnabled()) {
                    long clickTime = System.currentTimeMillis();
                    // Ignore clicks that come within 700 ms of the previous one
                    if (clickTime - ClickDebounce.lastClickTime > 700L || clickTime < ClickDebounce.lastClickTime) {
                        ClickDebounce.lastClickTime = clickTime;
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, dispatcher));
                        view.startAnimation(animation);
                    }
                }
                break;

            case 1:
                int i2 = BillingActivity.DEFAULT_FLAG;
                Preconditions.checkNotNullParameter(activity, "this$0");
                // Action 1 is the reconnect path.
                BillingCallback callback = new BillingCallback(activity, 1);
                if (view != null && view.isEnabled()) {
                    long clickTime = System.currentTimeMillis();
                    if (clickTime - ClickDebounce.lastClickTime > 700L || clickTime < ClickDebounce.lastClickTime) {
                        ClickDebounce.lastClickTime = clickTime;
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, callback));
                        view.startAnimation(animation);
                    }
                }
                break;

            default:
                int i3 = BillingActivity.DEFAULT_FLAG;
                Preconditions.checkNotNullParameter(activity, "this$0");

                // Stays null when no product details are loaded. In that case the click does
                // nothing, not even the animation.
                BillingParams params = null;

                ProductDetails productDetails = activity.productDetails;
                if (productDetails != null) {

                    // DelayedAction carries the product and its offer token into the
                    // ProductDetailsParam built below.
                    DelayedAction delayedAction = new DelayedAction(5, false);
                    delayedAction.productDetails = productDetails;

                    // The offer token is copied only when an offer exists and its token is
                    // non-null.
                    if (productDetails.getOffer() != null) {
                        String token = productDetails.getOffer().offerToken;
                        if (token != null) {
                            delayedAction.offerToken = token;
                        }
                    }

                    ProductDetails details = (ProductDetails) delayedAction.productDetails;
                    if (details == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }

                    // A product with offer details must carry a token. One without offer details
                    // passes this check with a null token.
                    if (details.offerDetails != null && (String) delayedAction.offerToken == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }

                    ProductDetailsParam param = new ProductDetailsParam(delayedAction);
                    List<ProductDetailsParam> productList = ProductDetailsUtils.toList(param);

                    // The list is copied so the emptiness check and validation run on a list this
                    // method owns.
                    ArrayList<ProductDetailsParam> productParams = new ArrayList<>(productList);
                    if (productParams.isEmpty()) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }

                    // ProductValidator is applied to each entry before the parameters are built.
                    productParams.forEach(new ProductValidator());

                    params = new BillingParams();
                    // offerPresent is true only when the first entry has a non-empty offer token.
                    boolean hasOffer = !productParams.isEmpty() && !((ProductDetailsParam) productParams.get(0)).getOfferToken().isEmpty();
                    params.offerPresent = hasOffer;

                    // Both arguments are null, so neither condition holds and nothing is thrown on
                    // this path.
                    if (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) {
                        if (!TextUtils.isEmpty(null)) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                    }

                    // The purchase uses update params with argument 2, an empty SKU list, and the
                    // product list converted by B_2.t.
                    params.updateParams = new UpdateParams(2);
                    params.skuList = new ArrayList();
                    params.productList = B_2.t(productParams);
                }

                // Debounce and animation apply only once parameters exist; the DispatchTask
                // receives them when the animation ends.
                if (params != null) {
                    DispatchTask task = new DispatchTask(activity, params, 6, false);
                    if (view != null && view.isEnabled()) {
                        long clickTime = System.currentTimeMillis();
                        if (clickTime - ClickDebounce.lastClickTime > 700L || clickTime < ClickDebounce.lastClickTime) {
                            ClickDebounce.lastClickTime = clickTime;
                            Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                            animation.setAnimationListener(new AnimationEndListener(animation, task));
                            view.startAnimation(animation);
                        }
                    }
                }
                break;
        }
    }
}
