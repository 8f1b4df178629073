/*
 * Builds a new GetSecureSessionResponseToFCMConfigMapper on each get call and resolves its PushBL
 * dependency from the provider every time. The mapper class is referenced unqualified, so it lives
 * in this package.
 */
package com.elrefen.messenger.notifications.fcm.config.ioc;

import com.elrefen.messenger.notifications.fcm.domain.PushBL;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSecureSessionResponseToFCMConfigMapper_Factory
    implements Factory<GetSecureSessionResponseToFCMConfigMapper> {
  public final Provider<PushBL> pushBLProvider;

  public GetSecureSessionResponseToFCMConfigMapper_Factory(Provider<PushBL> pushBLProvider) {
    this.pushBLProvider = pushBLProvider;
  }

  @Override
  public GetSecureSessionResponseToFCMConfigMapper get() {
    return new GetSecureSessionResponseToFCMConfigMapper(pushBLProvider.get());
  }
}
