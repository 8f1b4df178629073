/*
 * Creates RenewUserSettings use cases backed by the repository its provider returns.
 */
package com.elrefen.usersettings.domain;

import com.elrefen.usersettings.data.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewUserSettings_Factory implements Factory<RenewUserSettings> {
  /**
   * Must be assigned before get(), since no constructor sets it and get() dereferences it.
   */
  public Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  @Override
  public RenewUserSettings get() {
    return new RenewUserSettings(userSettingsRepositoryProvider.get());
  }
}
