/*
 * Builds the list of phone numbers to try for one input number: the number's own digits and, in
 * some cases, a second "mobile variant" form. getCandidateNumbers turns the input string into a
 * Phone through PhoneFactory and then asks getMobileVariant for the extra entry. getMobileVariant
 * parses the number text against the subscriber's region code. It makes a variant only for numbers
 * with country code 54 whose type is known and not mobile. The variant is "549" followed by the
 * parsed national number, and it is dropped when it equals the original digits.
 */
package com.elrefen.messenger.voip.domain;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.commons.phone.CachedPhoneNumberUtils;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.phone.Phone;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.phone.PhoneNumberInfoExtractor;
import com.elrefen.phone.domain.SubscriberCountry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.elrefen.commons.util.ProviderAndStringUtils;

/**
 * The four injected collaborators are final and set only in the constructor, so the instance holds
 * no changing state between calls.
 */
@Singleton
public class SpecialMsisdnsProviderImpl implements SpecialMsisdnsProvider {
  public final PhoneFactory phoneFactory;
  public final CachedPhoneNumberUtils cachedPhoneNumberUtils;
  public final SubscriberCountry subscriberCountry;
  public final PhoneNumberInfoExtractor phoneNumberInfoExtractor;

  @Inject
  public SpecialMsisdnsProviderImpl(
      PhoneFactory phoneFactory,
      CachedPhoneNumberUtils cachedPhoneNumberUtils,
      SubscriberCountry subscriberCountry,
      PhoneNumberInfoExtractor phoneNumberInfoExtractor) {
    this.phoneFactory = phoneFactory;
    this.cachedPhoneNumberUtils = cachedPhoneNumberUtils;
    this.subscriberCountry = subscriberCountry;
    this.phoneNumberInfoExtractor = phoneNumberInfoExtractor;
  }

  @Override
  public List<String> getCandidateNumbers(String number) {
    List<String> candidateNumbers = new ArrayList<>();
    // The parsed phone is used only when the input is digits-only and the parse gives a valid
    // number; otherwise the "other" phone is used. Java evaluates orElse's argument first, so
    // createOtherPhone runs on every call even when its result is discarded.
    Phone phone =
        Optional.ofNullable(phoneFactory.isDigitsOnly(number) ?
            phoneFactory.createPhoneFromNumber(number) : null)
            .filter(value -> value.isValidNumber())
            .orElse(phoneFactory.createOtherPhone(number));
    // The original digits always come first, so the list has one entry, or two when a mobile
    // variant exists.
    candidateNumbers.add(phone.getDigitsOnly());
    getMobileVariant(phone)
        .ifPresent(candidateNumbers::add);
    return candidateNumbers;
  }

  @Override
  public Optional<String> getMobileVariant(Phone phone) {
    String digitsOnlyNumber = phone.getDigitsOnly();
    String phoneNumberText = phone.getNumberText();
    Optional<Phonenumber.PhoneNumber> parsedNumber;
    try {
      // The region code is the default region for numbers written without an international prefix.
      // Any exception from parsing is caught below and treated as no parse, so an unparseable
      // number yields no variant instead of an error.
      String regionCode = subscriberCountry.getRegionCode();
      parsedNumber = Optional.ofNullable(cachedPhoneNumberUtils.parse(phoneNumberText, regionCode));
    } catch (Exception e) {
      parsedNumber = Optional.empty();
    }

    // Only numbers with country code 54 that are neither mobile nor of unknown type get a variant.
    return parsedNumber
        .filter(phoneNumber -> Integer.valueOf("54").intValue() == phoneNumber.getCountryCode() &&
            !PhoneNumberUtil.PhoneNumberType.MOBILE.equals(
                phoneNumberInfoExtractor.getNumberType(phoneNumber)) &&
            !PhoneNumberUtil.PhoneNumberType.UNKNOWN.equals(
                phoneNumberInfoExtractor.getNumberType(phoneNumber))
        )
        .map(phoneNumber -> {
          // Skips a leading "+" and the "54" country code; a following "0" yields no variant.
          int plusSignPrefixLength =
              digitsOnlyNumber.length() >= 1 && "+".equals(digitsOnlyNumber.substring(0, 1)) ? 1 : 0;

          // This is 2 only when the two characters after the optional "+" are "54", so the offset
          // below points at the first digit after the country code, or at the start when the
          // number has no country code.
          int countryCodeLength =
              digitsOnlyNumber.length() >= plusSignPrefixLength + 2 && "54".equals(
                  digitsOnlyNumber.substring(plusSignPrefixLength, plusSignPrefixLength + 2))
                  ? 2 : 0;

          int ignoredTelecomPrefixOffset =
              plusSignPrefixLength + countryCodeLength;

          // The variant needs at least one digit at the offset, and that digit must not be "0".
          // For example, digits "541143210000" with national number 1143210000 give offset 2,
          // digit '1', and variant "5491143210000". Digits "01143210000" give offset 0 and digit
          // '0', so there is no variant. An empty digit string also fails the length test.
          return Optional.ofNullable(digitsOnlyNumber.length() >= ignoredTelecomPrefixOffset + 1 &&
              !"0".equals(digitsOnlyNumber.substring(
                  ignoredTelecomPrefixOffset, ignoredTelecomPrefixOffset + 1))
              ? ProviderAndStringUtils.concat("549", String.valueOf(phoneNumber.getNationalNumber()))
              : null).filter(mobileVariantDigitsOnlyNumber -> mobileVariantDigitsOnlyNumber != null &&
              !digitsOnlyNumber.equals(mobileVariantDigitsOnlyNumber));
        })
        .orElse(Optional.empty());
  }
}
