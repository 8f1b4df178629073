/*
 * Supplies GetUserStatusImpl on top of UserStatusRepository, the last step of the chain that runs
 * from the API client through the repository.
 */
package com.elrefen.explore.userstatus.usecase;

import com.elrefen.explore.userstatus.repository.UserStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserStatusImpl_Factory implements Factory<GetUserStatusImpl> {
  public final Provider<UserStatusRepository> userStatusRepositoryProvider;

  /**
   * Keeps the repository provider for later use; nothing is resolved until get() runs.
   */
  public GetUserStatusImpl_Factory(Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  @Override
  public GetUserStatusImpl get() {
    return new GetUserStatusImpl(userStatusRepositoryProvider.get());
  }
}
