/*
 * A Dagger factory that builds a SearchViewControllerFactory with a wrapper taken from
 * compatWrapperProvider, which must be assigned before get is called.
 */
package com.elrefen.messenger.ui.component.view.actionbar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewControllerFactory_Factory implements Factory<SearchViewControllerFactory> {
  public Provider<MenuItemCompatWrapper> compatWrapperProvider;
  @Override
  public SearchViewControllerFactory get() {
    return new SearchViewControllerFactory(
        compatWrapperProvider.get());
  }
}
