/*
 * Creates HaveHighlightedSettings use cases, each built around the UserSettingsRepository its
 * provider returns.
 */
package com.elrefen.usersettings.domain;

import com.elrefen.usersettings.data.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HaveHighlightedSettings_Factory implements Factory<HaveHighlightedSettings> {
  /**
   * Must be assigned before get() is called, because no constructor sets it and get() dereferences
   * it.
   */
  public Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  @Override
  public HaveHighlightedSettings get() {
    return new HaveHighlightedSettings(userSettingsRepositoryProvider.get());
  }
}
