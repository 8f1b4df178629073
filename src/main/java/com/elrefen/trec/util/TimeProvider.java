package com.elrefen.trec.util;

public class TimeProvider {

  /** A monotonic reading in nanoseconds; only differences between readings mean anything. */
  public long now() {
    return System.nanoTime();
  }
}
