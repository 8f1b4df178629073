/*
 * Creates VisitHighlightedSetting use cases for Dagger, each built on the UserSettingsRepository
 * supplied by its provider.
 */
package com.elrefen.usersettings.domain;

import com.elrefen.usersettings.data.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitHighlightedSetting_Factory implements Factory<VisitHighlightedSetting> {
  public final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public VisitHighlightedSetting_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public VisitHighlightedSetting get() {
    // Each call returns a distinct use case and asks the provider again, so whether these use
    // cases share one repository depends on how that provider is scoped.
    return new VisitHighlightedSetting(userSettingsRepositoryProvider.get());
  }
}
