/*
 * Supplies UserStatusApiClient, building it around the Neo instance that the stored provider
 * returns each time get() is called.
 */
package com.elrefen.explore.userstatus.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatusApiClient_Factory implements Factory<UserStatusApiClient> {
  public final Provider<Neo> neoProvider;

  public UserStatusApiClient_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public UserStatusApiClient get() {
    return new UserStatusApiClient(neoProvider.get());
  }
}
