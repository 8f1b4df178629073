/*
 * Dagger factory for PhoneNumberFormatter. It stores providers for the library utility,
 * short-number info and subscriber country, and each get() pulls one value from each provider and
 * builds a new formatter. Any single-instance behavior for the @Singleton formatter depends on how
 * the component wraps this factory.
 */
package com.elrefen.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.phone.domain.SubscriberCountry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberFormatter_Factory implements Factory<PhoneNumberFormatter> {
  public final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public final Provider<ShortNumberInfo> shortNumberInfoProvider;

  public final Provider<SubscriberCountry> subscriberCountryProvider;

  public PhoneNumberFormatter_Factory(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<ShortNumberInfo> shortNumberInfoProvider,
      Provider<SubscriberCountry> subscriberCountryProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.shortNumberInfoProvider = shortNumberInfoProvider;
    this.subscriberCountryProvider = subscriberCountryProvider;
  }

  @Override
  public PhoneNumberFormatter get() {
    // The arguments are passed in the formatter constructor's parameter order.
    return new PhoneNumberFormatter(
        phoneNumberUtilProvider.get(),
        shortNumberInfoProvider.get(),
        subscriberCountryProvider.get());
  }
}
