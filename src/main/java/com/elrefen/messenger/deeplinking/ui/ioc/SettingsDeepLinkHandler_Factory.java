/*
 * Builds a SettingsDeepLinkHandler from a context and the use case that navigates to a setting by
 * its id.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import android.content.Context;

import com.elrefen.messenger.settings.usecase.NavigateToSettingFromId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDeepLinkHandler_Factory implements Factory<SettingsDeepLinkHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<NavigateToSettingFromId> navigateToSettingFromIdProvider;

  public SettingsDeepLinkHandler_Factory(Provider<Context> contextProvider,
      Provider<NavigateToSettingFromId> navigateToSettingFromIdProvider) {
    this.contextProvider = contextProvider;
    this.navigateToSettingFromIdProvider = navigateToSettingFromIdProvider;
  }

  /**
   * Returns a new handler each time, with the context passed first and the navigation use case
   * second, matching the constructor.
   */
  @Override public SettingsDeepLinkHandler get() {
    return new SettingsDeepLinkHandler(contextProvider.get(), navigateToSettingFromIdProvider.get());
  }
}
