/*
 * Dagger factory that creates a new SpecialPhonesImpl on every get call. It asks its provider for
 * a GetIPCommsConfig at that moment, so the provider is consulted once per get.
 */
package com.elrefen.messenger.phoneinfo.domain;

import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialPhonesImpl_Factory implements Factory<SpecialPhonesImpl> {
  public final Provider<GetIPCommsConfig> getIPCommsConfigProvider;

  public SpecialPhonesImpl_Factory(Provider<GetIPCommsConfig> getIPCommsConfigProvider) {
    this.getIPCommsConfigProvider = getIPCommsConfigProvider;
  }

  @Override
  public SpecialPhonesImpl get() {
    return new SpecialPhonesImpl(getIPCommsConfigProvider.get());
  }
}
