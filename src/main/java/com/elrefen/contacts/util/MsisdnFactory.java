/*
 * Turns a phone number into its special MSISDN string in two steps. The raw string is first
 * wrapped in a Phone by PhoneFactory, then SpecialMsisdnsProvider supplies the handler matching
 * that phone, which builds the result.
 */
package com.elrefen.contacts.util;

import com.elrefen.phone.Phone;
import com.elrefen.phone.PhoneFactory;

import javax.inject.Inject;

public class MsisdnFactory {

  public final PhoneFactory phoneFactory;
  public final SpecialMsisdnsProvider specialMsisdnsProvider;

  @Inject public MsisdnFactory(PhoneFactory phoneFactory,
      SpecialMsisdnsProvider specialMsisdnsProvider) {
    this.phoneFactory = phoneFactory;
    this.specialMsisdnsProvider = specialMsisdnsProvider;
  }

  public String getSpecialMsisdnFromString(String msisdn) {
    // The string is always treated as an "other" phone here, whatever number it holds.
    Phone phone = phoneFactory.createOtherPhone(msisdn);
    return getSpecialMsisdn(phone);
  }

  @Deprecated public String getSpecialMsisdn(Phone phone) {
    // The handler is chosen from the whole Phone, but only its digits-only form is passed on to
    // build the returned MSISDN.
    return specialMsisdnsProvider.forPhone(phone).getMsisdnForDigits(phone.getDigitsOnly());
  }
}
