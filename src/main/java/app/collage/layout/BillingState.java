/*
 * The three view states that billing code passes to BillingActivity.updateViewState.
 */
package app.collage.layout;

public enum BillingState {
    LOADING,
    ERROR,
    PURCHASE
}
