// Stand-in for the Mobile Ads SDK's background query-info task: it sends the request down the
// same query path as the foreground branch, which fills nothing.
package loader;

import android.content.Context;

import ads.AdRequest;
import com.google.android.gms.internal.ads.hc;
import query.QueryCallback;

public final class QueryInfoTask implements Runnable {
    public final Context context;
    public final AdRequest request;
    public final QueryCallback callback;

    public QueryInfoTask(Context context, AdRequest request, QueryCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new hc(context, 0, request.params).n(callback);
    }
}
