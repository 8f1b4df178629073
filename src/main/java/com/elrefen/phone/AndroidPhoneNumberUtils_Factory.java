/*
 * Dagger factory for AndroidPhoneNumberUtils. It keeps one provider per constructor parameter, and
 * on each get() it asks both providers for a value and builds a new instance, so any reuse of
 * instances depends on the providers it was given.
 */
package com.elrefen.phone;

import com.elrefen.phone.domain.SpecialPhones;
import com.elrefen.phone.domain.SubscriberCountry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidPhoneNumberUtils_Factory implements Factory<AndroidPhoneNumberUtils> {
  public final Provider<SubscriberCountry> subscriberCountryProvider;

  public final Provider<SpecialPhones> specialPhonesProvider;

  public AndroidPhoneNumberUtils_Factory(
      Provider<SubscriberCountry> subscriberCountryProvider,
      Provider<SpecialPhones> specialPhonesProvider) {
    this.subscriberCountryProvider = subscriberCountryProvider;
    this.specialPhonesProvider = specialPhonesProvider;
  }

  @Override
  public AndroidPhoneNumberUtils get() {
    // The arguments follow the constructor's parameter order, so a change there needs the same
    // change here.
    return new AndroidPhoneNumberUtils(
        subscriberCountryProvider.get(), specialPhonesProvider.get());
  }
}
