/*
 * Chooses how the platform topics request is built. Variant 1 builds a GetTopicsRequest itself,
 * carrying the request's observation flag; every other variant uses the TopicsRequestBuilder
 * default.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

public final class ObservationRequestBuilder extends TopicsRequestBuilder {
  public final int variant;

  public ObservationRequestBuilder(TopicsManager manager, int variant) {
    super(manager);
    this.variant = variant;
  }

  @Override
  public GetTopicsRequest buildRequest(TopicsRequest request) {
    switch (variant) {
      case 1:
        // This variant also passes the observation flag on to the platform request
        return new GetTopicsRequest.Builder()
          .setShouldRecordObservation(request.shouldRecordObservation)
          .build();
      default:
        return super.buildRequest(request);
    }
  }
}
