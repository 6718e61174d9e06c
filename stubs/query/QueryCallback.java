// Stand-in for the Mobile Ads SDK's query info callback.
package query;

public interface QueryCallback {
    void onFailure(String message);

    void onSuccess(Object queryInfo);
}
