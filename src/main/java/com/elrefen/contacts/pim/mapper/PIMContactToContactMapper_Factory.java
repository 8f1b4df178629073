/*
 * Dagger factory that builds a PIMContactToContactMapper from four injected providers: the
 * special-MSISDN provider, the hash calculator, the phone mapper and the contact normalizer.
 */
package com.elrefen.contacts.pim.mapper;

import com.elrefen.contacts.pim.utils.HashCalculator;
import com.elrefen.contacts.util.ContactNormalizer;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PIMContactToContactMapper_Factory implements Factory<PIMContactToContactMapper> {
  public final Provider<SpecialMsisdnsProvider> specialMsisdnsProvider;

  public final Provider<HashCalculator> hashCalculatorProvider;

  public final Provider<PIMPhoneToContactPhoneMapper> phoneMapperProvider;

  public final Provider<ContactNormalizer> contactNormalizerProvider;

  public PIMContactToContactMapper_Factory(Provider<SpecialMsisdnsProvider> specialMsisdnsProvider,
                                           Provider<HashCalculator> hashCalculatorProvider,
                                           Provider<PIMPhoneToContactPhoneMapper> phoneMapperProvider,
                                           Provider<ContactNormalizer> contactNormalizerProvider) {
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    this.hashCalculatorProvider = hashCalculatorProvider;
    this.phoneMapperProvider = phoneMapperProvider;
    this.contactNormalizerProvider = contactNormalizerProvider;
  }

  @Override
  public PIMContactToContactMapper get() {
    // Each call asks every provider for its current value and constructs a new mapper, so nothing
    // is cached here; the argument order must match the mapper constructor's parameter order.
    return new PIMContactToContactMapper(specialMsisdnsProvider.get(), hashCalculatorProvider.get(),
        phoneMapperProvider.get(), contactNormalizerProvider.get());
  }
}
