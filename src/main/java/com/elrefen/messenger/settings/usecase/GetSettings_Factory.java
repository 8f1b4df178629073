/*
 * Dagger factory that builds a new GetSettings from a SettingsApiClient and an AppUtils, in that
 * argument order. Both public provider fields need assigning before get() is called.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.messenger.settings.data.api.SettingsApiClient;
import com.elrefen.messenger.util.AppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSettings_Factory implements Factory<GetSettings> {
  public Provider<SettingsApiClient> settingsApiClientProvider;
  public Provider<AppUtils> appUtilsProvider;

  @Override
  public GetSettings get() {
    return new GetSettings(settingsApiClientProvider.get(), appUtilsProvider.get());
  }
}
