/*
 * Creates GetUserSettings use cases backed by the repository its provider returns.
 */
package com.elrefen.usersettings.domain;

import com.elrefen.usersettings.data.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserSettings_Factory implements Factory<GetUserSettings> {
  /**
   * Must be assigned before get() runs, since no constructor sets it and get() dereferences it.
   */
  public Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  @Override
  public GetUserSettings get() {
    return new GetUserSettings(userSettingsRepositoryProvider.get());
  }
}
