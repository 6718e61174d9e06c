// Stand-in for AndroidX ads-adservices' GetTopicsRequest.
package app.topics;

/**
 * Equality is by identity, unlike the AndroidX request.
 */
public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
