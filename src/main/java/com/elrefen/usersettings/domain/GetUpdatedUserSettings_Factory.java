/*
 * Creates GetUpdatedUserSettings use cases for Dagger, each wired to the UserSettingsRepository
 * returned by its provider.
 */
package com.elrefen.usersettings.domain;

import com.elrefen.usersettings.data.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdatedUserSettings_Factory implements Factory<GetUpdatedUserSettings> {
  public final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public GetUpdatedUserSettings_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetUpdatedUserSettings get() {
    // A new use case is built on each call and the repository is fetched anew, so sharing of the
    // repository rests on the provider's scope.
    return new GetUpdatedUserSettings(userSettingsRepositoryProvider.get());
  }
}
