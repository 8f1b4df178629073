/*
 * Dagger factory for ContactToParticipantMapper. Each get() resolves both providers afresh and
 * passes the SpecialMsisdnsProvider first, then the phone sorter, matching the constructor. The
 * two parameters have different types, so swapping them would not compile.
 */
package com.elrefen.messenger.participants.mapper;

import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactToParticipantMapper_Factory implements Factory<ContactToParticipantMapper> {
  public final Provider<SpecialMsisdnsProvider> specialMsisdnsProvider;

  public final Provider<ContactPhoneSorterBasedOnIsPrimary> contactPhoneSorterProvider;

  public ContactToParticipantMapper_Factory(
      Provider<SpecialMsisdnsProvider> specialMsisdnsProvider,
      Provider<ContactPhoneSorterBasedOnIsPrimary> contactPhoneSorterProvider) {
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    this.contactPhoneSorterProvider = contactPhoneSorterProvider;
  }

  @Override
  public ContactToParticipantMapper get() {
    return new ContactToParticipantMapper(
        specialMsisdnsProvider.get(), contactPhoneSorterProvider.get());
  }
}
