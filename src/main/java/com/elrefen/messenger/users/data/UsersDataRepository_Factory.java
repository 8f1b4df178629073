/*
 * Builds a UsersDataRepository for dependency injection from providers of its three dependencies.
 */
package com.elrefen.messenger.users.data;

import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.users.ioc.UpdateUserInfoData;
import com.elrefen.messenger.users.network.UserApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersDataRepository_Factory implements Factory<UsersDataRepository> {
  public final Provider<UserApiClient> apiClientProvider;

  public final Provider<UserInfo> userInfoProvider;

  public final Provider<UpdateUserInfoData> updateUserInfoDataProvider;

  public UsersDataRepository_Factory(
      Provider<UserApiClient> apiClientProvider,
      Provider<UserInfo> userInfoProvider,
      Provider<UpdateUserInfoData> updateUserInfoDataProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userInfoProvider = userInfoProvider;
    this.updateUserInfoDataProvider = updateUserInfoDataProvider;
  }

  /**
   * Each call asks every provider again and constructs a new repository. The factory keeps no
   * instance of its own, so any sharing comes only from what the providers return.
   */
  @Override
  public UsersDataRepository get() {
    return new UsersDataRepository(
        apiClientProvider.get(), userInfoProvider.get(), updateUserInfoDataProvider.get());
  }
}
