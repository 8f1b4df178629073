/*
 * Dagger factory that produces a GetUserProfileData from providers of the users interactor, local
 * broadcast manager, updated-settings use case and deferred manager, each resolved again on every
 * get() call.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.users.interactor.GetUsersData;
import com.elrefen.usersettings.domain.GetUpdatedUserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProfileData_Factory implements Factory<GetUserProfileData> {
  public final Provider<GetUsersData> usersDataProvider;

  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public final Provider<GetUpdatedUserSettings> getUpdatedUserSettingsProvider;

  public final Provider<DeferredManager> deferredManagerProvider;

  public GetUserProfileData_Factory(
      Provider<GetUsersData> usersDataProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<GetUpdatedUserSettings> getUpdatedUserSettingsProvider,
      Provider<DeferredManager> deferredManagerProvider) {
    this.usersDataProvider = usersDataProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.getUpdatedUserSettingsProvider = getUpdatedUserSettingsProvider;
    this.deferredManagerProvider = deferredManagerProvider;
  }

  @Override
  public GetUserProfileData get() {
    // Argument order follows the GetUserProfileData constructor, where the deferred manager comes
    // last. The four parameter types are all distinct, so a wrong order fails to compile instead
    // of swapping dependencies.
    return new GetUserProfileData(
        usersDataProvider.get(),
        localBroadcastManagerProvider.get(),
        getUpdatedUserSettingsProvider.get(),
        deferredManagerProvider.get());
  }
}
