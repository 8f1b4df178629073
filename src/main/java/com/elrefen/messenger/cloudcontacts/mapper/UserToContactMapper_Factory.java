/*
 * Dagger factory that keeps the special-MSISDN provider given at construction; get() builds a new
 * UserToContactMapper from that provider's current value on every call.
 */
package com.elrefen.messenger.cloudcontacts.mapper;

import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserToContactMapper_Factory implements Factory<UserToContactMapper> {
  public final Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider;

  public UserToContactMapper_Factory(Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider) {
    this.specialMsisdnsProviderProvider = specialMsisdnsProviderProvider;
  }

  @Override
  public UserToContactMapper get() {
    return new UserToContactMapper(specialMsisdnsProviderProvider.get());
  }
}
