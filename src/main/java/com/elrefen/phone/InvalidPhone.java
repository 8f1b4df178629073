/*
 * A Phone for text that produced no usable library number. It keeps the text as given for the
 * display, original and number-text getters, and always reports itself invalid.
 */
package com.elrefen.phone;

import com.annimon.stream.Optional;
import com.elrefen.phone.label.PhoneLabel;

public class InvalidPhone extends Phone {
  public final String rawNumber;
  public final String digitsOnly;

  public InvalidPhone(
      PhoneNumberInfoExtractor phoneNumberInfoExtractor, String rawNumber, PhoneLabel label) {
    super(phoneNumberInfoExtractor, Optional.empty(), label, false, false, PhoneFactory.IsPrimary.REGULAR);
    this.rawNumber = rawNumber;
    // Every non-digit is removed, so "(01) 234-56" gives "0123456" and "abc" gives "", which then
    // becomes "0". A null rawNumber would throw here, which is why PhoneFactory.createInvalidPhone
    // passes "" instead.
    String digitsOnly = rawNumber.replaceAll("[^\\d]", "");
    this.digitsOnly = digitsOnly.isEmpty() ? "0" : digitsOnly;
  }

  @Override public String getDisplayNumber() {
    return rawNumber;
  }

  @Override public String getOriginalNumber() {
    return rawNumber;
  }

  @Override public String getDigitsOnly() {
    return digitsOnly;
  }

  @Override public String getNumberText() {
    return rawNumber;
  }

  @Override public boolean isValidNumber() {
    return false;
  }
}
