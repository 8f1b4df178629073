/*
 * Dagger factory that builds a GetApplicationConfig from five providers: the messenger session,
 * app utilities, config API client, PIM sync info repository and time provider. Every provider is
 * read on each get() call, so each call yields a new task object.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.messenger.login.network.ConfigApiClient;
import com.elrefen.messenger.pim.ioc.PIMSyncInfoRepository;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetApplicationConfig_Factory implements Factory<GetApplicationConfig> {
  public final Provider<MessengerSession> sessionProvider;

  public final Provider<AppUtils> appUtilsProvider;

  public final Provider<ConfigApiClient> configApiClientProvider;

  public final Provider<PIMSyncInfoRepository> pimSyncInfoRepositoryProvider;

  /**
   * Supplies the TimeProvider whose monotonic clock decides when the cached application config
   * counts as expired.
   */
  public final Provider<TimeProvider> timeProviderProvider;

  public GetApplicationConfig_Factory(
      Provider<MessengerSession> sessionProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<ConfigApiClient> configApiClientProvider,
      Provider<PIMSyncInfoRepository> pimSyncInfoRepositoryProvider,
      Provider<TimeProvider> timeProviderProvider) {
    this.sessionProvider = sessionProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.configApiClientProvider = configApiClientProvider;
    this.pimSyncInfoRepositoryProvider = pimSyncInfoRepositoryProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public GetApplicationConfig get() {
    // Argument order must match the GetApplicationConfig constructor: session, appUtils,
    // configApiClient, pimSyncInfoRepository, timeProvider.
    return new GetApplicationConfig(
        sessionProvider.get(),
        appUtilsProvider.get(),
        configApiClientProvider.get(),
        pimSyncInfoRepositoryProvider.get(),
        timeProviderProvider.get());
  }
}
