/*
 * Builds a new SetCurrentUserPersonalData on each get() call, passing its constructor the
 * GetUsersData resolved from the injected provider.
 */
package com.elrefen.core.adapter.personaldata;

import com.elrefen.messenger.users.interactor.GetUsersData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentUserPersonalData_Factory implements Factory<SetCurrentUserPersonalData> {
  public final Provider<GetUsersData> getUsersDataProvider;

  public SetCurrentUserPersonalData_Factory(Provider<GetUsersData> getUsersDataProvider) {
    this.getUsersDataProvider = getUsersDataProvider;
  }

  @Override
  public SetCurrentUserPersonalData get() {
    // The provider is resolved on every call, not once at construction.
    return new SetCurrentUserPersonalData(getUsersDataProvider.get());
  }
}
