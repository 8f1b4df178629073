/*
 * Holds a number exactly as the user dialled it and answers each display, original and text query
 * with that same string, so no formatting is applied.
 */
package com.elrefen.phone;

import com.annimon.stream.Optional;
import com.elrefen.phone.label.PhoneLabel;

/**
 * A special (service or emergency) number of the subscriber's country, kept as it was dialled.
 */
public class SpecialPhone extends Phone {
  public final String number;

  public SpecialPhone(PhoneNumberInfoExtractor phoneNumberInfoExtractor, String number,
      PhoneLabel label) {
    super(phoneNumberInfoExtractor, Optional.empty(), label, true, true,
        PhoneFactory.IsPrimary.REGULAR);
    this.number = number;
  }

  @Override public String getDisplayNumber() {
    return number;
  }

  @Override public String getOriginalNumber() {
    return number;
  }

  @Override public String getDigitsOnly() {
    // Only the digits form differs from the stored string: PhoneUtils.stripNonDialable removes
    // characters from it, and the other accessors return it untouched.
    return PhoneUtils.stripNonDialable(number);
  }

  @Override public String getNumberText() {
    return number;
  }
}
