/*
 * Injectable wrapper that asks the injected PhoneNumberUtil for a number's type. PhoneFactory
 * passes it to each Phone subtype it constructs.
 */
package com.elrefen.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PhoneNumberInfoExtractor {

  public final PhoneNumberUtil phoneNumberUtil;

  @Inject public PhoneNumberInfoExtractor(PhoneNumberUtil phoneNumberUtil) {
    this.phoneNumberUtil = phoneNumberUtil;
  }

  public PhoneNumberType getNumberType(PhoneNumber phoneNumber) {
    return phoneNumberUtil.getNumberType(phoneNumber);
  }
}
