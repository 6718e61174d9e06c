/*
 * Continuation for TopicsRequestBuilder.fetchTopics: each resume stores the result, marks label
 * and re-enters fetchTopics with this object.
 */
package app.topics;

public final class TopicsContinuation extends w4.c_2 {
  public final TopicsRequestBuilder builder;
  public Object result;
  public int label;
  public TopicsRequestBuilder cachedBuilder;

  public TopicsContinuation(TopicsRequestBuilder builder,
                            coroutine.Resumable continuation) {
    super(continuation);

    this.builder = builder;
  }

  @Override
  public final Object j(Object result) {
    this.result = result;
    // Sets only the top bit and keeps the lower bits of label as they were.
    label |= 0x80000000;
    return TopicsRequestBuilder.fetchTopics(builder, null, this);
  }
}
