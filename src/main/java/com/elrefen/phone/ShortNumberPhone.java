/*
 * Phone variant that takes its validated flag from the caller and is never marked emergency
 * (false) or primary (REGULAR). It shows the number in national format, derives the digits and the
 * original text from that display form, and leaves the country-code form to PhoneAssembler.
 */
package com.elrefen.phone;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.elrefen.phone.label.PhoneLabel;

/**
 * A short number (e.g. a carrier service code), shown without country code.
 */
public class ShortNumberPhone extends Phone {
  public final PhoneNumberFormatter formatter;
  public final PhoneAssembler phoneAssembler;

  public ShortNumberPhone(PhoneNumberFormatter formatter,
      PhoneNumberInfoExtractor phoneNumberInfoExtractor, PhoneNumber phoneNumber, PhoneLabel label,
      PhoneAssembler phoneAssembler, boolean isValidated) {
    super(phoneNumberInfoExtractor, Optional.of(phoneNumber), label, isValidated, false,
        PhoneFactory.IsPrimary.REGULAR);
    this.formatter = formatter;
    this.phoneAssembler = phoneAssembler;
  }

  @Override public String getDisplayNumber() {
    return formatter.formatNational(phoneNumber.get());
  }

  @Override public String getOriginalNumber() {
    // Uses the entered text when the parser kept it; otherwise it uses the national display form.
    return phoneNumber.get().hasRawInput() ? phoneNumber.get().getRawInput() : getDisplayNumber();
  }

  @Override public String getDigitsOnly() {
    // Digits come from the national display text, not from E.164, so they carry no country code.
    return PhoneUtils.stripNonDialable(getDisplayNumber());
  }

  /** Country code and number digits, e.g. "54112" for 112 in Argentina. */
  @Override public String getNumberText() {
    return phoneAssembler.assembleNumber(phoneNumber.get());
  }
}
