/*
 * Dagger factory for ContactSearchResultToParticipantMapper. Each get() pulls a
 * SpecialMsisdnsProvider from the injected Provider and hands it to a brand-new mapper, so sharing
 * of that dependency depends on the provider's scope.
 */
package com.elrefen.messenger.participants.mapper;

import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSearchResultToParticipantMapper_Factory
    implements Factory<ContactSearchResultToParticipantMapper> {
  public final Provider<SpecialMsisdnsProvider> specialMsisdnsProvider;

  public ContactSearchResultToParticipantMapper_Factory(
      Provider<SpecialMsisdnsProvider> specialMsisdnsProvider) {
    this.specialMsisdnsProvider = specialMsisdnsProvider;
  }

  @Override
  public ContactSearchResultToParticipantMapper get() {
    return new ContactSearchResultToParticipantMapper(specialMsisdnsProvider.get());
  }
}
