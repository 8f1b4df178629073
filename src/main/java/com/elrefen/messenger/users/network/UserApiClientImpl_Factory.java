/*
 * Dagger factory that builds a new UserApiClientImpl on each get call, taking Neo and the mapper
 * from their providers at that moment.
 */
package com.elrefen.messenger.users.network;

import com.elrefen.messenger.users.mapper.UserDTOToUserModelMapper;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserApiClientImpl_Factory implements Factory<UserApiClientImpl> {
  public final Provider<Neo> neoProvider;

  public final Provider<UserDTOToUserModelMapper> userMapperProvider;

  public UserApiClientImpl_Factory(
      Provider<Neo> neoProvider, Provider<UserDTOToUserModelMapper> userMapperProvider) {
    this.neoProvider = neoProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public UserApiClientImpl get() {
    // The providers are read here and not in the constructor, so any scoping of Neo or the mapper
    // is left to the providers themselves.
    return new UserApiClientImpl(neoProvider.get(), userMapperProvider.get());
  }
}
