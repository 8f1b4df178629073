package com.elrefen.messenger.util;

/**
 * Matches nothing, so a collection using it keeps every added item.
 */
public class CoalescedSortedCollection$1 implements CoalescedSortedCollection.Filter {

  @Override
  public boolean matches(Object item) {
    return false;
  }
}
