/*
 * Dagger factory that builds a new PhoneLineSubscriptionsApiClientImpl per get() from the Neo
 * instance; neoProvider must be assigned first.
 */
package com.elrefen.messenger.settings.data.api;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLineSubscriptionsApiClientImpl_Factory implements Factory<PhoneLineSubscriptionsApiClientImpl> {
  public Provider<Neo> neoProvider;

  @Override
  public PhoneLineSubscriptionsApiClientImpl get() {
    return new PhoneLineSubscriptionsApiClientImpl(neoProvider.get());
  }
}
