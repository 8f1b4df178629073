/*
 * Creates a new UserInfoAdapter on each get() call from a UserInfo taken from the provider fixed
 * at construction. That provider is asked again on every call, so its own scoping decides whether
 * UserInfo is shared.
 */
package com.elrefen.core.adapter.user;

import com.elrefen.messenger.session.UserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoAdapter_Factory implements Factory<UserInfoAdapter> {
  public final Provider<UserInfo> userInfoProvider;

  public UserInfoAdapter_Factory(Provider<UserInfo> userInfoProvider) { 
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public UserInfoAdapter get() {
    return new UserInfoAdapter(userInfoProvider.get());
  }
}
