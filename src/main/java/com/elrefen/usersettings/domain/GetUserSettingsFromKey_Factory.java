/*
 * Creates GetUserSettingsFromKey use cases backed by the repository its provider returns.
 */
package com.elrefen.usersettings.domain;

import com.elrefen.usersettings.data.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserSettingsFromKey_Factory implements Factory<GetUserSettingsFromKey> {
  /**
   * Has no constructor to set it, so it must be assigned before get(), which dereferences it
   * directly.
   */
  public Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  @Override
  public GetUserSettingsFromKey get() {
    return new GetUserSettingsFromKey(userSettingsRepositoryProvider.get());
  }
}
