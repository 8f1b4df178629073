/*
 * Dagger factory that keeps providers for the fragment and the ActionBarProvider. On each get it
 * takes one value from each provider and builds a new WebNavigationToolbarHandler. The values are
 * fetched at get time, not when the factory is built, so each handler gets whatever the providers
 * return at that moment.
 */
package com.elrefen.messenger.ui.fragment;

import androidx.fragment.app.Fragment;

import com.elrefen.commons.ui.provider.ActionBarProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebNavigationToolbarHandler_Factory implements Factory<WebNavigationToolbarHandler> {
  public final Provider<Fragment> fragmentProvider;
  public final Provider<ActionBarProvider> actionBarProvider;

  public WebNavigationToolbarHandler_Factory(Provider<Fragment> fragmentProvider, Provider<ActionBarProvider> actionBarProvider) {
    this.fragmentProvider = fragmentProvider;
    this.actionBarProvider = actionBarProvider;
  }

  @Override
  public WebNavigationToolbarHandler get() {  
    return new WebNavigationToolbarHandler(fragmentProvider.get(), actionBarProvider.get());
  }
}
