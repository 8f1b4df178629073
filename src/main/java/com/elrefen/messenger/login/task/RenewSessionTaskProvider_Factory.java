/*
 * Dagger factory that creates a RenewSessionTaskProvider from five task providers: user profile
 * data, system statistics tracker setup, push registration, application config and account widget
 * update. Every get() call resolves each provider and passes the results in constructor order.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.core.adapter.accountwidget.task.UpdateAccountWidgetsTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewSessionTaskProvider_Factory implements Factory<RenewSessionTaskProvider> {
  public final Provider<GetUserProfileData> getUserProfileDataProvider;

  /**
   * ConfigureSystemStatisticsTracker is supplied here but not to the login task factory, even
   * though it also implements LoginTask.
   */
  public final Provider<ConfigureSystemStatisticsTracker> configureSystemStatisticsTrackerProvider;

  public final Provider<RegisterForPushTask> registerForPushTaskProvider;

  public final Provider<GetApplicationConfig> getApplicationConfigProvider;

  public final Provider<UpdateAccountWidgetsTask> updateAccountWidgetsTaskProvider;

  public RenewSessionTaskProvider_Factory(
      Provider<GetUserProfileData> getUserProfileDataProvider,
      Provider<ConfigureSystemStatisticsTracker> configureSystemStatisticsTrackerProvider,
      Provider<RegisterForPushTask> registerForPushTaskProvider,
      Provider<GetApplicationConfig> getApplicationConfigProvider,
      Provider<UpdateAccountWidgetsTask> updateAccountWidgetsTaskProvider) {
    this.getUserProfileDataProvider = getUserProfileDataProvider;
    this.configureSystemStatisticsTrackerProvider = configureSystemStatisticsTrackerProvider;
    this.registerForPushTaskProvider = registerForPushTaskProvider;
    this.getApplicationConfigProvider = getApplicationConfigProvider;
    this.updateAccountWidgetsTaskProvider = updateAccountWidgetsTaskProvider;
  }

  @Override
  public RenewSessionTaskProvider get() {
    // The order differs from the login factory, with user profile data first; the arguments must
    // match the RenewSessionTaskProvider constructor.
    return new RenewSessionTaskProvider(
        getUserProfileDataProvider.get(),
        configureSystemStatisticsTrackerProvider.get(),
        registerForPushTaskProvider.get(),
        getApplicationConfigProvider.get(),
        updateAccountWidgetsTaskProvider.get());
  }
}
