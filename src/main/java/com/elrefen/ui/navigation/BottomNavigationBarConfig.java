/*
 * Collects bottom navigation items in insertion order; addItem returns this so calls can be
 * chained, and getItems hands out the same mutable list.
 */
package com.elrefen.ui.navigation;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBarConfig {

  public final List<BottomNavigationItem> items = new ArrayList<>();

  public BottomNavigationBarConfig addItem(BottomNavigationItem item) {
    items.add(item);
    return this;
  }

  public List<BottomNavigationItem> getItems() {
    return items;
  }
}
