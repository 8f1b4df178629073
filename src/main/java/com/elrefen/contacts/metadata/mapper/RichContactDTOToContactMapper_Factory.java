/*
 * Supplies RichContactDTOToContactMapper instances as a Dagger Factory, building each one from a
 * RichPhoneDTOToContactPhoneMapper and a SpecialMsisdnsProvider taken from the two stored
 * providers.
 */
package com.elrefen.contacts.metadata.mapper;

import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichContactDTOToContactMapper_Factory implements Factory<RichContactDTOToContactMapper> {
  public final Provider<RichPhoneDTOToContactPhoneMapper> richPhoneMapperProvider;

  public final Provider<SpecialMsisdnsProvider> specialMsisdnsProvider;

  public RichContactDTOToContactMapper_Factory(
      Provider<RichPhoneDTOToContactPhoneMapper> richPhoneMapperProvider,
      Provider<SpecialMsisdnsProvider> specialMsisdnsProvider) {
    this.richPhoneMapperProvider = richPhoneMapperProvider;
    this.specialMsisdnsProvider = specialMsisdnsProvider;
  }

  @Override
  public RichContactDTOToContactMapper get() {
    // Each get call asks both providers again, so whether instances are shared depends on how
    // those providers are bound.
    return new RichContactDTOToContactMapper(richPhoneMapperProvider.get(), specialMsisdnsProvider.get());
  }
}
