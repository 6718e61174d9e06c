// Stand-in for Play services' API call result (com.google.android.gms.common.api.Result).
package common;

public interface ApiResult {
}
