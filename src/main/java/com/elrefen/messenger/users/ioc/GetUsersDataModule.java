package com.elrefen.messenger.users.ioc;

import com.elrefen.messenger.users.interactor.GetUsersData;
import com.elrefen.messenger.users.network.UserApiClient;
import com.elrefen.messenger.users.network.UserApiClientImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the users' data fetch (GetUsersData) and its API client to their implementations.
 */
@Module
public class GetUsersDataModule {

  @Provides
  public GetUsersData provideGetUsersData(GetUsersDataInteractor interactor) {
    return interactor;
  }

  @Provides
  public UserApiClient provideGetUsersDataApiClient(UserApiClientImpl impl) {
    return impl;
  }
}
