/*
 * Dagger factory for UserInfo. Each get call asks the CurrentUserRepository provider for an
 * instance and constructs a new UserInfo; the factory itself caches nothing.
 */
package com.elrefen.messenger.session;

import com.elrefen.messenger.session.currentuser.CurrentUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfo_Factory implements Factory<UserInfo> {
  public final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  public UserInfo_Factory(Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  @Override
  public UserInfo get() {
    return new UserInfo(currentUserRepositoryProvider.get());
  }
}
