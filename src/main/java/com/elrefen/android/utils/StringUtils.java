/*
 * Defines a small value holder for a start and end position, kept in a Pair and printed as a
 * bracketed range.
 */
package com.elrefen.android.utils;

public class StringUtils {

  /**
   * Holds matching boundaries.
   */
  public static class MatchingBoundaries {

    public final Pair<Integer, Integer> bounds;

    public MatchingBoundaries(int start, int end) {
      this.bounds = new Pair<>(start, end);
    }

    public int getEnd() {
      return bounds.second;
    }

    public int getStart() {
      return bounds.first;
    }

    /**
     * For start 3 and end 7 this yields "[3, 7]".
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("[")
          .append(bounds.first)
          .append(", ")
          .append(bounds.second)
          .append("]")
          .toString();
    }
  }
}
