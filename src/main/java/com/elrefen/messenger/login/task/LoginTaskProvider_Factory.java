/*
 * Dagger factory that creates a LoginTaskProvider from seven task providers: sync-service setup,
 * push registration, application config, user profile data, contacts, account widget update and
 * user activity. Each get() call asks every provider for an instance and passes the results in
 * constructor order.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.core.adapter.accountwidget.task.UpdateAccountWidgetsTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginTaskProvider_Factory implements Factory<LoginTaskProvider> {
  public final Provider<SetupSyncServicesTask> setupSyncServicesTaskProvider;

  public final Provider<RegisterForPushTask> registerForPushTaskProvider;

  public final Provider<GetApplicationConfig> getApplicationConfigProvider;

  /**
   * Supplies GetUserProfileData, whose shouldExecute returns false.
   */
  public final Provider<GetUserProfileData> getUserProfileDataProvider;

  public final Provider<ContactsTask> contactsTaskProvider;

  /**
   * UpdateAccountWidgetsTask comes from the core account-widget package rather than this task
   * package.
   */
  public final Provider<UpdateAccountWidgetsTask> updateAccountWidgetsTaskProvider;

  public final Provider<UserActivityTask> userActivityTaskProvider;

  public LoginTaskProvider_Factory(
      Provider<SetupSyncServicesTask> setupSyncServicesTaskProvider,
      Provider<RegisterForPushTask> registerForPushTaskProvider,
      Provider<GetApplicationConfig> getApplicationConfigProvider,
      Provider<GetUserProfileData> getUserProfileDataProvider,
      Provider<ContactsTask> contactsTaskProvider,
      Provider<UpdateAccountWidgetsTask> updateAccountWidgetsTaskProvider,
      Provider<UserActivityTask> userActivityTaskProvider) {
    this.setupSyncServicesTaskProvider = setupSyncServicesTaskProvider;
    this.registerForPushTaskProvider = registerForPushTaskProvider;
    this.getApplicationConfigProvider = getApplicationConfigProvider;
    this.getUserProfileDataProvider = getUserProfileDataProvider;
    this.contactsTaskProvider = contactsTaskProvider;
    this.updateAccountWidgetsTaskProvider = updateAccountWidgetsTaskProvider;
    this.userActivityTaskProvider = userActivityTaskProvider;
  }

  @Override
  public LoginTaskProvider get() {
    // The seven arguments must stay in LoginTaskProvider constructor order. SetupSyncServicesTask,
    // ContactsTask and UserActivityTask appear only in this login list, not in the renewal
    // factory.
    return new LoginTaskProvider(
        setupSyncServicesTaskProvider.get(),
        registerForPushTaskProvider.get(),
        getApplicationConfigProvider.get(),
        getUserProfileDataProvider.get(),
        contactsTaskProvider.get(),
        updateAccountWidgetsTaskProvider.get(),
        userActivityTaskProvider.get());
  }
}
