// Stand-in for AndroidX ads-adservices' TopicsManager implementation: builds the platform request;
// no topics are ever available here.
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import java.util.Collections;

public abstract class TopicsRequestBuilder {
    public final TopicsManager manager;

    public TopicsRequestBuilder(TopicsManager manager) {
        this.manager = manager;
    }

    public GetTopicsRequest buildRequest(TopicsRequest request) {
        return new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build();
    }

    // The topics for the request: none.
    public static Object fetchTopics(TopicsRequestBuilder builder, TopicsRequest request, Object continuation) {
        return new Topics(Collections.emptyList());
    }
}
