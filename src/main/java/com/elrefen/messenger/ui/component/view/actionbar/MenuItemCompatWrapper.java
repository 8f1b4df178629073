/*
 * Collapses a menu item's action view behind an injectable object by calling collapseActionView
 * directly.
 */
package com.elrefen.messenger.ui.component.view.actionbar;

import android.view.MenuItem;

import javax.inject.Inject;

public class MenuItemCompatWrapper {

  @Inject
  public MenuItemCompatWrapper() {
  }

  public void collapse(MenuItem menuItem) {
    menuItem.collapseActionView();
  }
}
