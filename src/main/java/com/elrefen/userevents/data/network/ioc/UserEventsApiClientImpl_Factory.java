/*
 * Returns a new UserEventsApiClientImpl built on the Neo instance that the constructor-given
 * provider yields at each get() call.
 */
package com.elrefen.userevents.data.network.ioc;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEventsApiClientImpl_Factory implements Factory<UserEventsApiClientImpl> {
  public final Provider<Neo> neoProvider;

  public UserEventsApiClientImpl_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public UserEventsApiClientImpl get() {
    return new UserEventsApiClientImpl(neoProvider.get());
  }
}
