/*
 * Wraps a list of topics and treats it as an unordered set for equality and hashing.
 */
package app.topics;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class Topics {
  public final List<Topic> topics;

  public Topics(List<Topic> topics) {
    this.topics = topics;
  }

  // Equal when both hold the same topics, in any order.
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Topics)) {
      return false;
    }
    Topics o = (Topics) obj;
    if (topics.size() != o.topics.size()) {
      return false;
    }
    // The size check runs first, so lists with duplicates can still match: [a, a, b] and [a, b, b]
    // both have size 3 and the set {a, b}.
    return new HashSet<>(topics).equals(new HashSet<>(o.topics));
  }

  @Override
  public int hashCode() {
    // Hashes the same set that equals compares, so order and duplicates never change the hash.
    return Objects.hash(topics == null ? null : new HashSet<>(topics));
  }

  @Override
  public String toString() {
    return "Topics" + "=" + topics;
  }
}
