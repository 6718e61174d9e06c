/*
 * Value holder for a topic code and its taxonomy and model versions. equals, hashCode and toString
 * all use the same three fields, so equal topics hash alike.
 */
package app.topics;

public final class Topic {
  public final int topicCode;
  public final long taxonomyVersion;
  public final long modelVersion;

  public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
    this.taxonomyVersion = taxonomyVersion;
    this.modelVersion = modelVersion;
    this.topicCode = topicCode;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Topic)) {
      return false;
    }
    Topic o = (Topic) obj;
    return taxonomyVersion == o.taxonomyVersion
        && modelVersion == o.modelVersion
        && topicCode == o.topicCode;
  }

  @Override
  public int hashCode() {
    var hash = 0;
    hash = 31 * hash + Long.hashCode(taxonomyVersion);
    hash = 31 * hash + Long.hashCode(modelVersion);
    hash = 31 * hash + Integer.hashCode(topicCode);
    return hash;
  }

  @Override
  public String toString() {
    // Example output: "Topic { TaxonomyVersion=2, ModelVersion=5, TopicCode=10 }".
    return "Topic { " + ("TaxonomyVersion" + "=" + taxonomyVersion)
           + ", " + ("ModelVersion" + "=" + modelVersion)
           + ", " + ("TopicCode" + "=" + topicCode)
             + " }";
  }
}
