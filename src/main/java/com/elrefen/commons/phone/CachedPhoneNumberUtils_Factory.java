/*
 * Dagger factory that builds a new CachedPhoneNumberUtils on every get() call, passing it the
 * PhoneNumberUtil fetched from the provider at that moment.
 */
package com.elrefen.commons.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedPhoneNumberUtils_Factory implements Factory<CachedPhoneNumberUtils> {
  public final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public CachedPhoneNumberUtils_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public CachedPhoneNumberUtils get() {
    // The provider is asked on each construction, not once in the factory's constructor.
    return new CachedPhoneNumberUtils(phoneNumberUtilProvider.get());
  }
}
