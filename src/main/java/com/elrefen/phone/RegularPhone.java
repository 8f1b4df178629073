/*
 * Phone variant that always passes true as the validated flag to Phone. Every format method calls
 * phoneNumber.get() and delegates to PhoneNumberFormatter. E.164 text is the base for
 * getNumberText and getDigitsOnly, and for getOriginalNumber when no raw input was kept.
 */
package com.elrefen.phone;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.elrefen.phone.label.PhoneLabel;

/**
 * A valid number parsed by the phone library. It is shown in national format when it belongs to
 * the subscriber's country, else in international format.
 */
public class RegularPhone extends Phone {

  public final PhoneNumberFormatter formatter;
  public final boolean nationalFormat;

  public RegularPhone(PhoneNumberFormatter formatter, PhoneNumberInfoExtractor phoneNumberInfoExtractor,
      PhoneNumber phoneNumber, PhoneLabel label, boolean nationalFormat, boolean isEmergency,
      PhoneFactory.IsPrimary isPrimary) {
    // Optional.ofNullable accepts null, but every method here calls get(), so callers must pass a
    // non-null number.
    super(phoneNumberInfoExtractor, Optional.ofNullable(phoneNumber), label, true, isEmergency,
        isPrimary);
    this.formatter = formatter;
    this.nationalFormat = nationalFormat;
  }

  public String formatInternational() {
    return formatter.formatForDisplay(phoneNumber.get());
  }

  public String formatNationalOrLocal() {
    return nationalFormat ? formatter.formatNational(phoneNumber.get())
        : formatter.formatForDisplay(phoneNumber.get());
  }

  public String formatE164() {
    return formatter.formatE164(phoneNumber.get());
  }

  public String getNationalNumber() {
    // The national number is a long, so Long.toString drops any leading zeros it had.
    return Long.toString(phoneNumber.get().getNationalNumber());
  }

  @Override public String getDisplayNumber() {
    return formatNationalOrLocal();
  }

  @Override public String getOriginalNumber() {
    // Prefers the text as it was entered when the parser kept it; otherwise it falls back to
    // E.164.
    return phoneNumber.get().hasRawInput() ? phoneNumber.get().getRawInput() : formatE164();
  }

  @Override public String getDigitsOnly() {
    // Keeps only the digits of the E.164 text, e.g. "+4930123" becomes "4930123".
    return formatE164().replaceAll("[^\\d]", "");
  }

  @Override public String getNumberText() {
    return formatE164();
  }
}
