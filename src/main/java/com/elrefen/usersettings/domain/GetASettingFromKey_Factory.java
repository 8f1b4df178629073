/*
 * Creates GetASettingFromKey use cases for Dagger, wiring each one to the UserSettingsRepository
 * its provider supplies.
 */
package com.elrefen.usersettings.domain;

import com.elrefen.usersettings.data.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetASettingFromKey_Factory implements Factory<GetASettingFromKey> {
  public final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public GetASettingFromKey_Factory(Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetASettingFromKey get() {
    // Every call makes a fresh use case and asks the provider again, so whether use cases share
    // one repository depends on that provider's scope.
    return new GetASettingFromKey(userSettingsRepositoryProvider.get());
  }
}
