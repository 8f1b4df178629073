/*
 * Dagger factory that builds SpecialMsisdnsProviderImpl from four providers, one for each
 * constructor dependency.
 */
package com.elrefen.messenger.voip.domain;

import com.elrefen.commons.phone.CachedPhoneNumberUtils;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.phone.PhoneNumberInfoExtractor;
import com.elrefen.phone.domain.SubscriberCountry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialMsisdnsProviderImpl_Factory implements Factory<SpecialMsisdnsProviderImpl> {
  /**
   * Each provider is read only inside get, so the dependency is resolved when the instance is
   * built, not when the factory is created.
   */
  public final Provider<PhoneFactory> phoneFactoryProvider;

  public final Provider<CachedPhoneNumberUtils> cachedPhoneNumberUtilsProvider;

  public final Provider<SubscriberCountry> subscriberCountryProvider;

  public final Provider<PhoneNumberInfoExtractor> phoneNumberInfoExtractorProvider;

  public SpecialMsisdnsProviderImpl_Factory(
      Provider<PhoneFactory> phoneFactoryProvider,
      Provider<CachedPhoneNumberUtils> cachedPhoneNumberUtilsProvider,
      Provider<SubscriberCountry> subscriberCountryProvider,
      Provider<PhoneNumberInfoExtractor> phoneNumberInfoExtractorProvider) {
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.cachedPhoneNumberUtilsProvider = cachedPhoneNumberUtilsProvider;
    this.subscriberCountryProvider = subscriberCountryProvider;
    this.phoneNumberInfoExtractorProvider = phoneNumberInfoExtractorProvider;
  }

  /**
   * Each call constructs a new instance with the current value of every provider. This factory
   * does not keep or reuse a single instance; any sharing must be arranged by whatever holds the
   * factory.
   */
  @Override
  public SpecialMsisdnsProviderImpl get() {
    return new SpecialMsisdnsProviderImpl(
        phoneFactoryProvider.get(),
        cachedPhoneNumberUtilsProvider.get(),
        subscriberCountryProvider.get(),
        phoneNumberInfoExtractorProvider.get());
  }
}
