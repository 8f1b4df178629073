/*
 * Builds a new UpdateUserInfoData on each get call, giving it the UserInfo the provider currently
 * returns.
 */
package com.elrefen.messenger.users.ioc;

import com.elrefen.messenger.session.UserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoData_Factory implements Factory<UpdateUserInfoData> {
  public final Provider<UserInfo> userInfoProvider;

  public UpdateUserInfoData_Factory(Provider<UserInfo> userInfoProvider) {
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public UpdateUserInfoData get() {
    return new UpdateUserInfoData(userInfoProvider.get());
  }
}
