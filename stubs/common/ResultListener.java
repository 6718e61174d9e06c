// Stand-in for Play services' result callback (ResultCallback): told the result of an API call.
package common;

public interface ResultListener {
    void onResult(ApiResult result);
}
