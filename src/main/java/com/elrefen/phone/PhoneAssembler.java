package com.elrefen.phone;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import javax.inject.Inject;

public class PhoneAssembler {

  @Inject
  public PhoneAssembler() {
  }

  /**
   * Obtain a phone number string in the form: {@code +<country_calling_code><national_number>}.
   *
   * @param countryCallingCode from a {@link PhoneNumber}.
   * @param nationalNumber from a {@link PhoneNumber}.
   * @param leadingZeros from a {@link PhoneNumber}.
   *
   * @return A string in the form {@code +<country_calling_code><national_number>} or null if data
   * is not enough.
   */
  public String assembleWithPlus(Integer countryCallingCode, Long nationalNumber,
      Integer leadingZeros) {
    String assembledNumber = assemble(countryCallingCode, nationalNumber, leadingZeros);
    return assembledNumber != null ? "+" + assembledNumber : null;
  }

  /**
   * Returns null if the country code or national number is missing. A null or negative
   * leadingZeros adds no zeros. For example, (39, 612345678, 1) gives "390612345678".
   */
  public String assemble(Integer countryCallingCode, Long nationalNumber, Integer leadingZeros) {
    if (countryCallingCode == null || nationalNumber == null) return null;

    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(countryCallingCode);
    if (leadingZeros != null) {
      for (int i = 0; i < leadingZeros; i++) {
        stringBuilder.append("0");
      }
    }
    stringBuilder.append(nationalNumber);
    return stringBuilder.toString();
  }

  /**
   * A null input returns null, and an absent leading-zero count means none.
   */
  public String assembleNumber(PhoneNumber phoneNumber) {
    if (phoneNumber == null) return null;

    int leadingZeros = 0;
    if (phoneNumber.hasNumberOfLeadingZeros()) {
      leadingZeros = phoneNumber.getNumberOfLeadingZeros();
    }
    return assemble(phoneNumber.getCountryCode(), phoneNumber.getNationalNumber(), leadingZeros);
  }
}
