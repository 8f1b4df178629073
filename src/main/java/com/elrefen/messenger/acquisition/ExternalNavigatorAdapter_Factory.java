/*
 * Dagger factory that builds ExternalNavigatorAdapter from a Context, a UrlNavigator, the
 * acquisition Navigator and the SetCurrentScreen use case.
 */
package com.elrefen.messenger.acquisition;

import android.content.Context;

import com.elrefen.acquisition.Navigator;
import com.elrefen.acquisition.domain.SetCurrentScreen;
import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalNavigatorAdapter_Factory implements Factory<ExternalNavigatorAdapter> {
  public Provider<Context> contextProvider;

  public Provider<UrlNavigator> urlNavigatorProvider;

  public Provider<Navigator> navigatorProvider;

  public Provider<SetCurrentScreen> setCurrentScreenProvider;

  /**
   * All four providers are read on every get, so each call yields a new adapter. Any unassigned
   * provider field makes this throw NullPointerException.
   */
  @Override
  public ExternalNavigatorAdapter get() {
    return new ExternalNavigatorAdapter(contextProvider.get(), urlNavigatorProvider.get(), navigatorProvider.get(), setCurrentScreenProvider.get());
  }
}
