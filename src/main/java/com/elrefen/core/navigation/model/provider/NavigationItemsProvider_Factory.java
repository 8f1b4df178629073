/*
 * Supplies a new NavigationItemsProvider on each get(); since it needs no dependencies, one shared
 * static INSTANCE is exposed.
 */
package com.elrefen.core.navigation.model.provider;

import dagger.internal.Factory;

public final class NavigationItemsProvider_Factory implements Factory<NavigationItemsProvider> {
  public static final NavigationItemsProvider_Factory INSTANCE =
      new NavigationItemsProvider_Factory();

  @Override
  public NavigationItemsProvider get() {
    return new NavigationItemsProvider();
  }
}
