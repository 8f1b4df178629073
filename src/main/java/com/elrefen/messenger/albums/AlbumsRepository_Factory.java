/*
 * Dagger factory that builds an AlbumsRepository from the providers for the API client and the
 * user info.
 */
package com.elrefen.messenger.albums;

import com.elrefen.messenger.albums.network.AlbumsApiClient;
import com.elrefen.messenger.session.UserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumsRepository_Factory implements Factory<AlbumsRepository> {
  public final Provider<AlbumsApiClient> apiClientProvider;

  public final Provider<UserInfo> userInfoProvider;

  public AlbumsRepository_Factory(
      Provider<AlbumsApiClient> apiClientProvider, Provider<UserInfo> userInfoProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public AlbumsRepository get() {
    return new AlbumsRepository(apiClientProvider.get(), userInfoProvider.get());
  }
}
