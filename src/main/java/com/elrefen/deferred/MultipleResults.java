/*
 * Wraps the array of per-promise results in a fixed-size list; get, size and iterator read through
 * it.
 */
package com.elrefen.deferred;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** The results of DeferredManager.when, in the order of its promises. */
public class MultipleResults implements Iterable<OneResult> {
  private final List<OneResult> results;

  public MultipleResults(OneResult[] results) {
    // Arrays.asList views the array rather than copying it, so later writes to the array show
    // through.
    this.results = Arrays.asList(results);
  }

  public OneResult get(int index) {
    return results.get(index);
  }

  public int size() {
    return results.size();
  }

  @Override public Iterator<OneResult> iterator() {
    return results.iterator();
  }
}
