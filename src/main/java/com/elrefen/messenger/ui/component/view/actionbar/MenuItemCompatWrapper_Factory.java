/*
 * A Dagger factory that builds a new MenuItemCompatWrapper on every get call; the static block
 * only creates and discards one factory.
 */
package com.elrefen.messenger.ui.component.view.actionbar;

import dagger.internal.Factory;

public final class MenuItemCompatWrapper_Factory implements Factory<MenuItemCompatWrapper> {
  static {
    new MenuItemCompatWrapper_Factory();
  }

  @Override
  public MenuItemCompatWrapper get() {
    return new MenuItemCompatWrapper();
  }
}
