/*
 * Dagger factory that builds a new PhoneNumberInfoExtractor on each get() call from the value its
 * PhoneNumberUtil provider returns.
 */
package com.elrefen.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberInfoExtractor_Factory implements Factory<PhoneNumberInfoExtractor> {
  public final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PhoneNumberInfoExtractor_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public PhoneNumberInfoExtractor get() {
    return new PhoneNumberInfoExtractor(phoneNumberUtilProvider.get());
  }
}
