/*
 * Dagger factory that builds a NavigateToSettingFromId from a setting lookup, the settings
 * navigator and the highlighted-setting visit use case. Its three providers arrive through the
 * constructor into final fields, so they are fixed once the factory exists and cannot be left null
 * unless null is passed in.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.messenger.settings.SettingsNavigator;
import com.elrefen.usersettings.domain.GetASettingFromKey;
import com.elrefen.usersettings.domain.VisitHighlightedSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToSettingFromId_Factory implements Factory<NavigateToSettingFromId> {
  public final Provider<GetASettingFromKey> getASettingFromKeyProvider;

  public final Provider<SettingsNavigator> settingsNavigatorProvider;

  public final Provider<VisitHighlightedSetting> visitHighlightedSettingProvider;

  public NavigateToSettingFromId_Factory(
      Provider<GetASettingFromKey> getASettingFromKeyProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<VisitHighlightedSetting> visitHighlightedSettingProvider) {
    this.getASettingFromKeyProvider = getASettingFromKeyProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.visitHighlightedSettingProvider = visitHighlightedSettingProvider;
  }

  @Override
  public NavigateToSettingFromId get() {
    // Each call asks the three providers for instances, left to right, and returns a new use case.
    // The argument order matches the NavigateToSettingFromId constructor.
    return new NavigateToSettingFromId(getASettingFromKeyProvider.get(), settingsNavigatorProvider.get(), visitHighlightedSettingProvider.get());
  }
}
