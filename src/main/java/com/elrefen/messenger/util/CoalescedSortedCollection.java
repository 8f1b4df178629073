package com.elrefen.messenger.util;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * List that ignores the objects matched by its filter.
 * The order of addition of the other objects is preserved.
 */
public class CoalescedSortedCollection<T> extends LinkedList<T> {

  public Filter<T> filter;

  public interface Filter<T> extends Serializable {

    boolean matches(T item);

  }

  /**
   * Items the filter matches are dropped silently. Returns true either way, so the result doesn't
   * show whether the item was kept. filter must be set first.
   */
  @Override
  public boolean add(T job) {
    if (!filter.matches(job)) {
      super.add(job);
    }
    return true;
  }

  /**
   * Matches nothing, so a collection using it keeps every added item.
   */
  public static class KeepAllFilter implements CoalescedSortedCollection.Filter {

    @Override
    public boolean matches(Object item) {
      return false;
    }
  }
}
