/*
 * Renders libphonenumber numbers as text relative to the subscriber's region. Each public
 * formatting method first asks whether the number is a valid short number and, if so, renders it
 * nationally through formatNational. Otherwise formatE164 uses E.164, formatForDisplay goes
 * through formatInternational, and formatNational strips a leading 9 from Argentine (+54) national
 * numbers. formatAsYouType works on raw text instead: it normalizes letters and separators, then
 * feeds the characters one at a time to a new AsYouTypeFormatter.
 */
package com.elrefen.phone;

import android.telephony.PhoneNumberUtils;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.commons.log.Logger;
import com.elrefen.phone.domain.SubscriberCountry;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PhoneNumberFormatter {
  private static final String TAG = "PhoneNumberFormatter";

  public PhoneNumberUtil phoneNumberUtil;
  public ShortNumberInfo shortNumberInfo;
  public SubscriberCountry subscriberCountry;

  @Inject public PhoneNumberFormatter(PhoneNumberUtil phoneNumberUtil,
      ShortNumberInfo shortNumberInfo, SubscriberCountry subscriberCountry) {
    this.phoneNumberUtil = phoneNumberUtil;
    this.shortNumberInfo = shortNumberInfo;
    this.subscriberCountry = subscriberCountry;
  }

  /**
   * For example, +51 987654321 gives "+51987654321", while a valid short number comes back in
   * national form rather than E.164.
   */
  public String formatE164(PhoneNumber phoneNumber) {
    if (shortNumberInfo.isValidShortNumber(phoneNumber)) {
      return formatNational(phoneNumber);
    }
    return phoneNumberUtil.format(phoneNumber, PhoneNumberFormat.E164);
  }

  /**
   * @return the phone number formatted in the expected format for the subscriber country
   */
  public String formatForDisplay(PhoneNumber phoneNumber) {
    // The region is read before the short-number check but is used only on the international path.
    String defaultRegion = subscriberCountry.getRegionCode();

    if (shortNumberInfo.isValidShortNumber(phoneNumber)) {
      return formatNational(phoneNumber);
    }

    return formatInternational(phoneNumber, defaultRegion);
  }

  public String formatNational(PhoneNumber phoneNumber) {
    // The second test also accepts numbers that are valid short numbers only for the subscriber's
    // region.
    if (shortNumberInfo.isValidShortNumber(phoneNumber)
        || shortNumberInfo.isValidShortNumberForRegion(phoneNumber, subscriberCountry.getRegionCode())) {
      return phoneNumberUtil.format(phoneNumber, PhoneNumberFormat.NATIONAL);
    } else if (phoneNumber.getCountryCode() == 54) {
      String nationalNumber = Long.toString(phoneNumber.getNationalNumber());
      if (nationalNumber.startsWith("9")) {
        PhoneNumber argentinaPhoneNumber = new PhoneNumber().mergeFrom(phoneNumber);
        argentinaPhoneNumber.setNationalNumber(Long.parseLong(nationalNumber.substring(1)));
        return phoneNumberUtil.format(argentinaPhoneNumber, PhoneNumberFormat.NATIONAL);
      } else {
        return phoneNumberUtil.format(phoneNumber, PhoneNumberFormat.NATIONAL);
      }
    } else {
      return phoneNumberUtil.format(phoneNumber, PhoneNumberFormat.NATIONAL);
    }
  }

  public String formatInternational(PhoneNumber phoneNumber, String regionCode) {
    // The number is first rendered as it would be dialed from regionCode and then re-parsed in
    // that region. If re-parsing fails, the error is logged and the original number is formatted
    // instead.
    String adjustedNumber = phoneNumberUtil.formatOutOfCountryCallingNumber(phoneNumber, regionCode);
    try {
      phoneNumber = phoneNumberUtil.parse(adjustedNumber, regionCode);
    } catch (NumberParseException e) {
      Logger.error(TAG, e.getMessage(), e);
    }
    return phoneNumberUtil.format(phoneNumber, PhoneNumberFormat.INTERNATIONAL);
  }

  public String formatAsYouType(String inputPhoneNumber, String regionCode) {
    // Conversion and stripping happen before the empty check, so input made only of separators
    // returns "".
    inputPhoneNumber = PhoneNumberUtils.convertKeypadLettersToDigits(inputPhoneNumber);
    inputPhoneNumber = PhoneNumberUtils.stripSeparators(inputPhoneNumber);

    String formattedPhoneNumber = "";

    if (inputPhoneNumber.isEmpty()) return formattedPhoneNumber;

    // A new formatter is created for each call, so no state carries over between calls. Only the
    // text returned after the last character is kept.
    AsYouTypeFormatter asYouTypeFormatter = phoneNumberUtil.getAsYouTypeFormatter(regionCode);

    for (int i = 0; i < inputPhoneNumber.length(); i++) {
      formattedPhoneNumber = asYouTypeFormatter.inputDigit(
          inputPhoneNumber.charAt(i));
    }

    return formattedPhoneNumber;
  }
}
