// Stand-in for the Mobile Ads SDK's AdRequest: carries the builder's parameters.
package ads;

public final class AdRequest {
    public final Object params;

    // builder: the AdRequest.Builder (helpers.EditTextHelper in this code).
    public AdRequest(Object builder) {
        this.params = builder;
    }
}
