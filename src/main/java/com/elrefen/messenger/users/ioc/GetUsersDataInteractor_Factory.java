/*
 * Supplies a GetUsersDataInteractor for injection, building a new one on each get call from the
 * repository provider's current value.
 */
package com.elrefen.messenger.users.ioc;

import com.elrefen.messenger.users.data.UsersDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsersDataInteractor_Factory implements Factory<GetUsersDataInteractor> {
  public final Provider<UsersDataRepository> repositoryProvider;

  public GetUsersDataInteractor_Factory(Provider<UsersDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUsersDataInteractor get() {
    return new GetUsersDataInteractor(repositoryProvider.get());
  }
}
