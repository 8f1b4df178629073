/*
 * Dagger factory that constructs a new IsHighlightedSetting around the UserSettingsRepository from
 * repositoryProvider. That provider must be assigned before get() runs.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.usersettings.data.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsHighlightedSetting_Factory implements Factory<IsHighlightedSetting> {
  public Provider<UserSettingsRepository> repositoryProvider;

  @Override
  public IsHighlightedSetting get() {
    return new IsHighlightedSetting(repositoryProvider.get());
  }
}
