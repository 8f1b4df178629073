/*
 * Dagger factory that keeps the special-MSISDN provider given at construction; every get() builds
 * a new ParticipantToUserMapper with the value that provider returns then.
 */
package com.elrefen.messenger.cloudcontacts.mapper;

import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantToUserMapper_Factory implements Factory<ParticipantToUserMapper> {
  public final Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider;

  public ParticipantToUserMapper_Factory(Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider) {
    this.specialMsisdnsProviderProvider = specialMsisdnsProviderProvider;
  }

  @Override
  public ParticipantToUserMapper get() {
    return new ParticipantToUserMapper(specialMsisdnsProviderProvider.get());
  }
}
