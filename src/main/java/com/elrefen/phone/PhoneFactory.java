/*
 * Turns dial strings or stored number parts into Phone objects of the matching subtype. The entry
 * points either build a libphonenumber PhoneNumber directly or parse one in the subscriber's
 * region, and then they all go through createPhoneOrFallback. That method runs buildPhone's
 * ordered checks: special number, valid short number, valid full number, local number with the
 * subscriber NDC prefixed, and possible short number. It substitutes an InvalidPhone whenever
 * those checks return null or throw. isValidForRegion supplies the region flag given to
 * RegularPhone and ShortNumberPhone.
 */
package com.elrefen.phone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.phone.CachedPhoneNumberUtils;
import com.elrefen.phone.domain.SubscriberCountry;
import com.elrefen.phone.domain.SubscriberNDC;
import com.elrefen.phone.label.PhoneLabel;
import com.elrefen.phone.label.PhoneLabelFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class PhoneFactory {
  private static final String TAG = "PhoneFactory";

  public final PhoneLabelFactory labelFactory;
  public final SubscriberCountry subscriberCountry;
  public final SubscriberNDC subscriberNdc;
  public final PhoneNumberFormatter phoneNumberFormatter;
  public final PhoneNumberInfoExtractor phoneNumberInfoExtractor;
  public final PhoneNumberUtil phoneNumberUtil;
  public final CachedPhoneNumberUtils cachedPhoneNumberUtils;
  public final ShortNumberInfo shortNumberInfo;
  public final AndroidPhoneNumberUtils androidPhoneNumberUtils;
  public final PhoneAssembler phoneAssembler;

  public enum IsPrimary {PRIMARY, REGULAR}

  @Inject
  public PhoneFactory(
      PhoneLabelFactory labelFactory,
      SubscriberCountry subscriberCountry,
      SubscriberNDC subscriberNdc,
      PhoneNumberFormatter phoneNumberFormatter,
      PhoneNumberInfoExtractor phoneNumberInfoExtractor,
      PhoneNumberUtil phoneNumberUtil,
      CachedPhoneNumberUtils cachedPhoneNumberUtils,
      ShortNumberInfo shortNumberInfo,
      AndroidPhoneNumberUtils androidPhoneNumberUtils,
      PhoneAssembler phoneAssembler
  ) {
    this.labelFactory = labelFactory;
    this.subscriberCountry = subscriberCountry;
    this.subscriberNdc = subscriberNdc;
    this.phoneNumberFormatter = phoneNumberFormatter;
    this.phoneNumberInfoExtractor = phoneNumberInfoExtractor;
    this.phoneNumberUtil = phoneNumberUtil;
    this.cachedPhoneNumberUtils = cachedPhoneNumberUtils;
    this.shortNumberInfo = shortNumberInfo;
    this.androidPhoneNumberUtils = androidPhoneNumberUtils;
    this.phoneAssembler = phoneAssembler;
  }

  /**
   * This method lets you build a phone from the pure data contained in a {@link
   * PhoneNumber Google Lib phone number}.
   *
   * If the country calling code or the national number is null, no library phone number is
   * built for the phone.
   *
   * @param countryCallingCode from a {@link PhoneNumber Phone Number}.
   * @param nationalNumber from a {@link PhoneNumber Phone Number}.
   * @param leadingZeros from a {@link PhoneNumber Phone Number}.
   * @param labelType from {@link PhoneType} or schemas implemented by {@link
   * PhoneLabelFactory#create(int, String)}.
   * @param labelCustom string for custom labels.
   */
  @NonNull public Phone createPhone(
      String number,
      Integer countryCallingCode,
      Long nationalNumber,
      Integer leadingZeros,
      int labelType,
      String labelCustom,
      boolean isEmergency,
      IsPrimary primary) {
    Optional<PhoneNumber> libPhone;
    // Both parts are required; with either one null, libPhone stays empty and buildPhone can match
    // only the special-number or NDC paths.
    if (countryCallingCode != null && nationalNumber != null) {
      libPhone = Optional.of(new PhoneNumber());
      libPhone.get().setCountryCode(countryCallingCode);
      libPhone.get().setNationalNumber(nationalNumber);
      libPhone.get().setNumberOfLeadingZeros(leadingZeros == null ? 0 : leadingZeros);
      // This is true for one or more leading zeros; a null count is treated as zero.
      libPhone.get().setItalianLeadingZero(leadingZeros != null && leadingZeros >= 1);
      // buildPhone's full-number branch rejects FROM_NUMBER_WITHOUT_PLUS_SIGN, so this source
      // keeps that branch open.
      libPhone.get().setCountryCodeSource(PhoneNumber.CountryCodeSource.FROM_NUMBER_WITH_PLUS_SIGN);
      // The raw input is the given text, or else it is rebuilt from the parts. For example, code
      // 51, national 987654321 and null zeros give "+51987654321", while code 39, national
      // 612345678 and one zero give "+390612345678".
      if (number != null) {
        libPhone.get().setRawInput(number);
      } else {
        String assembledNumber = phoneAssembler.assembleWithPlus(countryCallingCode,
            nationalNumber, leadingZeros);
        if (assembledNumber != null) {
          libPhone.get().setRawInput(assembledNumber);
        }
      }
    } else {
      libPhone = Optional.empty();
    }

    return createPhoneOrFallback(number, labelFactory.create(labelType, labelCustom), isEmergency,
        primary, libPhone);
  }

  @NonNull
  public Phone createPhoneFromNumber(String number) {
    return createPhoneFromNumber(number, false);
  }

  /**
   * Character.digit accepts any Unicode decimal digit, not only ASCII. An empty string returns
   * true, and null throws on length().
   */
  public boolean isDigitsOnly(String text) {

    final int len = text.length();
    for (int i = 0; i < len; i++) {
      int d = Character.digit(text.charAt(i), 10);
      if (d == -1) {
        return false;
      }
    }
    return true;
  }

  /**
   * Parsing uses the subscriber's region as the default, so national-format text is read in that
   * country. Any exception, including a parse failure, becomes an empty Optional.
   */
  @NonNull public final Optional<PhoneNumber> parseNumber(String number) {
    Optional<PhoneNumber> libPhone;
    try {
      String defaultRegion = subscriberCountry.getRegionCode();
      libPhone = Optional.ofNullable(cachedPhoneNumberUtils.parse(number, defaultRegion));
    } catch (Exception e) {
      libPhone = Optional.empty();
    }
    return libPhone;
  }

  @NonNull
  public Phone createPhoneFromNumber(String number, boolean isEmergency) {
    // The added '+' makes the parser read the leading digits as a country calling code, so
    // "51987654321" is parsed as "+51987654321". null and "" pass unchanged.
    if (number != null && !number.isEmpty()
        && !number.startsWith("+")) {
      number = "+" + number;
    }

    return createOtherPhone(number, isEmergency);
  }

  @NonNull
  public final Phone createPhoneOrFallback(String number, PhoneLabel label, boolean isEmergency,
      IsPrimary primary, Optional<PhoneNumber> libPhone) {
    // The finally block replaces a null result in both cases, when buildPhone returns null and
    // when it throws an Exception after being logged. This method therefore returns a non-null
    // Phone unless an Error escapes.
    Phone phone = null;
    try {
      phone = buildPhone(number, label, isEmergency, primary, libPhone);
      if (phone != null) return phone;
    } catch (Exception e) {
      Logger.error(TAG, "Error parsing phone: " + number, e);
    } finally {
      if (phone == null) {
        phone = createInvalidPhone(number, label);
      }
    }

    return phone;
  }

  @NonNull
  public Phone createOtherPhone(String number) {
    return createParsedPhone(number, labelFactory.create(PhoneType.OTHER.toInteger()), false,
        IsPrimary.REGULAR);
  }

  @NonNull
  public Phone createOtherPhone(String number, boolean isEmergency) {
    return createParsedPhone(number, labelFactory.create(PhoneType.OTHER.toInteger()), isEmergency,
        IsPrimary.REGULAR);
  }

  @NonNull
  public Phone createLabeledPhone(String number, int labelType,
      String labelCustom, boolean isEmergency, IsPrimary primary) {
    return createParsedPhone(number, labelFactory.create(labelType, labelCustom), isEmergency, primary);
  }

  @NonNull
  public final Phone createParsedPhone(String number, PhoneLabel label, boolean isEmergency,
      IsPrimary primary) {
    // Letters are converted before separators are stripped, so "1-800-FLOWERS" parses as
    // "18003569377". The raw input is then reset to the text as typed, and that unstripped text is
    // also what the special-number check sees.
    String standardizedNumber = androidPhoneNumberUtils
        .stripSeparators(androidPhoneNumberUtils.convertKeypadLetters(number));
    Optional<PhoneNumber> libPhone = parseNumber(standardizedNumber);
    if (libPhone.isPresent()) {
      libPhone.get().setRawInput(number);
    }

    return createPhoneOrFallback(number, label, isEmergency, primary, libPhone);
  }

  @Nullable
  public final Phone buildPhone(
      String number,
      PhoneLabel label,
      boolean isEmergency,
      IsPrimary primary,
      Optional<PhoneNumber> libPhone) {
    Phone phone = null;

    // Order matters. Special numbers are matched on the raw string first, so "*21#" becomes a
    // SpecialPhone even without a parsed number, and a valid short number wins over full-number
    // validation.
    if (androidPhoneNumberUtils.isSpecialNumber(number)) {
      phone = new SpecialPhone(phoneNumberInfoExtractor, number, label);
    } else if (
        libPhone.isPresent() && shortNumberInfo.isValidShortNumber(libPhone.get())) {
      phone = createShortNumberPhone(libPhone.get(), label);
    } else if (libPhone.isPresent() && cachedPhoneNumberUtils.isValid(libPhone.get())
        && libPhone.get().getCountryCodeSource()
        != PhoneNumber.CountryCodeSource.FROM_NUMBER_WITHOUT_PLUS_SIGN) {
      PhoneNumber phoneNumber = libPhone.get();
      phone = new RegularPhone(phoneNumberFormatter, phoneNumberInfoExtractor,
          phoneNumber, label, isValidForRegion(phoneNumber), isEmergency, primary);
    } else {
      // This path is used only when the earlier checks fail. With NDC "11" and number "23456789",
      // it parses "1123456789" in the subscriber region. Only the validity result is used, and
      // SubscriberPhone receives the unprefixed number together with subscriberNdc.
      Optional<PhoneNumber> libPhoneWithNdc = !subscriberNdc.get().isEmpty() ?
          parseNumber(subscriberNdc.get() + number) : Optional.empty();
      boolean subscriberPhone = libPhoneWithNdc.isPresent() && cachedPhoneNumberUtils
          .isValid(libPhoneWithNdc.get());
      if (subscriberPhone) {
        phone = new SubscriberPhone(phoneNumberFormatter, phoneNumberInfoExtractor, phoneNumberUtil,
            subscriberCountry, subscriberNdc, number, label, isEmergency, primary);
      } else if (libPhone.isPresent() && shortNumberInfo.isPossibleShortNumber(libPhone.get())) {
        phone = createShortNumberPhone(libPhone.get(), label);
      }
    }

    return phone;
  }

  @NonNull
  public final Phone createShortNumberPhone(PhoneNumber libPhone, PhoneLabel label) {
    return new ShortNumberPhone(phoneNumberFormatter, phoneNumberInfoExtractor, libPhone, label,
        phoneAssembler, isValidForRegion(libPhone));
  }

  public final Phone createInvalidPhone(String number, PhoneLabel label) {
    // InvalidPhone runs a regex replace on the number, so null becomes "", which leaves its
    // digitsOnly as "0".
    number = number != null ? number : "";
    return new InvalidPhone(phoneNumberInfoExtractor, number, label);
  }

  public final boolean isValidForRegion(PhoneNumber phoneNumber) {
    String defaultRegion = subscriberCountry.getRegionCode();
    int subscriberCountryCode;
    try {
      subscriberCountryCode = cachedPhoneNumberUtils.getCountryCode(defaultRegion);
    } catch (IllegalArgumentException e) {
      // An invalid region code is treated as CountryCode 0
      subscriberCountryCode = 0;
    }

    // When the region yields a nonzero calling code, only calling codes are compared: with code
    // 51, any +51 number returns true. A zero code, including the caught exception case, falls
    // back to library region validity or a valid short number.
    return subscriberCountryCode != 0 ? subscriberCountryCode == phoneNumber.getCountryCode() :
        cachedPhoneNumberUtils.isValidForRegion(phoneNumber, defaultRegion) ||
        shortNumberInfo.isValidShortNumber(phoneNumber);
  }
}
