/*
 * Orders conversation list entries through ConversationComparisonToken, an immutable and
 * serializable value of priority, timestamp and title.
 */
package com.elrefen.chat.conversation;

import java.io.Serializable;

/**
 * Something shown in the conversations list. Its place in the list comes from a comparison token:
 * lower priority value first, then the newest (highest timestamp) first, then by title.
 */
public interface ConversationListComparable {

  final class ConversationComparisonToken implements Comparable<ConversationComparisonToken>, Serializable {
    public final int priority;
    public final long timestamp;
    public final String title;

    public ConversationComparisonToken(int priority, long timestamp, String title) {
      this.priority = priority;
      this.timestamp = timestamp;
      this.title = title;
    }

    /**
     * Example: (1, 500, "a") against (1, 900, "b") returns positive, so the newer entry sorts
     * first. With equal priority and time, a null title sorts after any non-null title. Titles
     * that differ only in case compare as 0.
     */
    @Override public int compareTo(ConversationComparisonToken other) {
      if (priority != other.priority) {
        return Integer.compare(priority, other.priority);
      }
      if (timestamp != other.timestamp) {
        return Long.compare(other.timestamp, timestamp);
      }
      if (title == null || other.title == null) {
        return title == null ? (other.title == null ? 0 : 1) : -1;
      }
      return title.compareToIgnoreCase(other.title);
    }

    @Override public boolean equals(Object o) {
      if (!(o instanceof ConversationComparisonToken)) {
        return false;
      }
      ConversationComparisonToken that = (ConversationComparisonToken) o;
      return priority == that.priority && timestamp == that.timestamp
          && (title == null ? that.title == null : title.equals(that.title));
    }

    /**
     * The hash combines the same three fields that equals checks.
     */
    @Override public int hashCode() {
      return 31 * (31 * priority + Long.hashCode(timestamp)) + (title == null ? 0 : title.hashCode());
    }
  }
}
