/*
 * Dagger factory for PhoneFactory. It holds one Provider for each of the ten constructor
 * dependencies and does not call any of them until get() runs. Each get() pulls a value from every
 * provider and constructs a new PhoneFactory. PhoneFactory is annotated @Singleton, but this class
 * does no caching of its own, so keeping a single instance depends on how the component wraps this
 * factory. Adding, removing or reordering a PhoneFactory constructor parameter requires matching
 * changes to the provider fields, this constructor and the argument list in get().
 */
package com.elrefen.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.commons.phone.CachedPhoneNumberUtils;
import com.elrefen.phone.domain.SubscriberCountry;
import com.elrefen.phone.domain.SubscriberNDC;
import com.elrefen.phone.label.PhoneLabelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneFactory_Factory implements Factory<PhoneFactory> {
  public final Provider<PhoneLabelFactory> labelFactoryProvider;

  public final Provider<SubscriberCountry> subscriberCountryProvider;

  public final Provider<SubscriberNDC> subscriberNdcProvider;

  public final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  public final Provider<PhoneNumberInfoExtractor> phoneNumberInfoExtractorProvider;

  public final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public final Provider<CachedPhoneNumberUtils> cachedPhoneNumberUtilsProvider;

  public final Provider<ShortNumberInfo> shortNumberInfoProvider;

  public final Provider<AndroidPhoneNumberUtils> androidPhoneNumberUtilsProvider;

  public final Provider<PhoneAssembler> phoneAssemblerProvider;

  /**
   * This only stores the providers, so dependencies are resolved per get() call rather than when
   * the factory is created.
   */
  public PhoneFactory_Factory(
      Provider<PhoneLabelFactory> labelFactoryProvider,
      Provider<SubscriberCountry> subscriberCountryProvider,
      Provider<SubscriberNDC> subscriberNdcProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<PhoneNumberInfoExtractor> phoneNumberInfoExtractorProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<CachedPhoneNumberUtils> cachedPhoneNumberUtilsProvider,
      Provider<ShortNumberInfo> shortNumberInfoProvider,
      Provider<AndroidPhoneNumberUtils> androidPhoneNumberUtilsProvider,
      Provider<PhoneAssembler> phoneAssemblerProvider) {
    this.labelFactoryProvider = labelFactoryProvider;
    this.subscriberCountryProvider = subscriberCountryProvider;
    this.subscriberNdcProvider = subscriberNdcProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.phoneNumberInfoExtractorProvider = phoneNumberInfoExtractorProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.cachedPhoneNumberUtilsProvider = cachedPhoneNumberUtilsProvider;
    this.shortNumberInfoProvider = shortNumberInfoProvider;
    this.androidPhoneNumberUtilsProvider = androidPhoneNumberUtilsProvider;
    this.phoneAssemblerProvider = phoneAssemblerProvider;
  }

  @Override
  public PhoneFactory get() {
    // The arguments are passed in the exact order of PhoneFactory's constructor parameters.
    return new PhoneFactory(
        labelFactoryProvider.get(),
        subscriberCountryProvider.get(),
        subscriberNdcProvider.get(),
        phoneNumberFormatterProvider.get(),
        phoneNumberInfoExtractorProvider.get(),
        phoneNumberUtilProvider.get(),
        cachedPhoneNumberUtilsProvider.get(),
        shortNumberInfoProvider.get(),
        androidPhoneNumberUtilsProvider.get(),
        phoneAssemblerProvider.get());
  }
}
