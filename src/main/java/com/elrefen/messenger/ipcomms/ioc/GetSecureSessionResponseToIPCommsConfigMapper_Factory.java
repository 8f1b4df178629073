/*
 * Creates a new GetSecureSessionResponseToIPCommsConfigMapper on each get() call and hands it the
 * repository that the constructor-supplied provider yields at that moment.
 */
package com.elrefen.messenger.ipcomms.ioc;

import com.elrefen.messenger.ipcomms.repository.IPCommsConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSecureSessionResponseToIPCommsConfigMapper_Factory implements Factory<GetSecureSessionResponseToIPCommsConfigMapper> {
  public final Provider<IPCommsConfigRepository> repositoryProvider;

  /**
   * The provider is kept here and resolved only when get() is called.
   */
  public GetSecureSessionResponseToIPCommsConfigMapper_Factory(Provider<IPCommsConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSecureSessionResponseToIPCommsConfigMapper get() {
    return new GetSecureSessionResponseToIPCommsConfigMapper(repositoryProvider.get());
  }
}
