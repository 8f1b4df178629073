/*
 * Immutable snapshot of a phone used by participants. fromPhone copies values from a Phone and its
 * parsed number into plain fields and wraps the nullable ones in optionals. The Phone itself is
 * kept for the getters that read it at call time. equals and hashCode cover all ten fields,
 * including the Phone, and the normalized number is computed on demand from the raw number.
 */
package com.elrefen.messenger.participants.domain;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.phone.Phone;
import com.elrefen.phone.PhoneUtils;

public class ParticipantPhone {

  public final Phone phone;

  public final String rawNumber;

  /**
   * Empty when built with null; getFormattedNumber turns empty back into null, and that value is
   * what the participant number lookups compare against.
   */
  public final Optional<String> formattedNumber;

  public final boolean verified;

  public final boolean mobile;

  public final int countryCode;

  public final String msisdn;

  public final Optional<Integer> mainCode;

  public final Optional<Integer> secondaryCode;

  public final Optional<String> extraInfo;

  public ParticipantPhone(Phone phone,
      String rawNumber, String formattedNumber, boolean verified,
      boolean mobile, int countryCode, String msisdn,
      Integer mainCode, Integer secondaryCode, String extraInfo) {
    this.phone = phone;
    this.rawNumber = rawNumber;
    this.formattedNumber = Optional.ofNullable(formattedNumber);
    this.verified = verified;
    this.mobile = mobile;
    this.countryCode = countryCode;
    this.msisdn = msisdn;
    this.mainCode = Optional.ofNullable(mainCode);
    this.secondaryCode = Optional.ofNullable(secondaryCode);
    this.extraInfo = Optional.ofNullable(extraInfo);
  }

  public static ParticipantPhone fromPhone(Phone phone) {
    // Takes the parsed number's preferred domestic carrier code and keeps it only when
    // StringUtils.isNumeric accepts it; a code of "0" gives 0, and an absent parsed number leaves
    // the result empty.
    Optional<Integer> fourDigitsPhoneMainCode = phone.getPhoneNumber()
        .map(Phonenumber.PhoneNumber::getPreferredDomesticCarrierCode)
        .filter(StringUtils::isNumeric)
        .map(Integer::valueOf);
    // This carrier-code value becomes secondaryCode, while mainCode comes from the Phone's country
    // code below.
    Integer secondaryCode = fourDigitsPhoneMainCode.orElse(null);

    // The parsed number's extension, or null when there is no parsed number, ends up in extraInfo.
    String countryCodeName =
        phone.getPhoneNumber().map(Phonenumber.PhoneNumber::getExtension)
            .orElse(null);

    Optional<Integer> mainCode = phone.getCountryCode();

    // Positional mapping: the number with extension goes to rawNumber, the digits-only form to
    // formattedNumber, isPrimary to verified, isSpecial to mobile, the label type to countryCode,
    // and the label name to msisdn.
    return new ParticipantPhone(
        phone, phone.getNumberWithExtension(), phone.getDigitsOnly(),
        phone.isPrimary(), phone.isSpecial(),
        phone.getLabelType(), phone.getLabelName(),
        mainCode.orElse(null), secondaryCode,
        countryCodeName);
  }

  public Optional<Integer> getMainCode() {
    return mainCode;
  }

  public String getMsisdn() {
    return msisdn;
  }

  public Optional<String> getExtraInfo() {
    return extraInfo;
  }

  public String getProvider() {
    // Read from the wrapped Phone at call time rather than from a copied field, as is getRegion.
    return phone.getOriginalNumber();
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ParticipantPhone that = (ParticipantPhone) o;

    return Objects.equals(this.phone, that.phone)
        && Objects.equals(this.rawNumber, that.rawNumber)
        && Objects.equals(this.formattedNumber, that.formattedNumber)
        && this.verified == that.verified
        && this.mobile == that.mobile
        && this.countryCode == that.countryCode
        && Objects.equals(this.msisdn, that.msisdn)
        && Objects.equals(this.mainCode, that.mainCode)
        && Objects.equals(this.secondaryCode, that.secondaryCode)
        && Objects.equals(this.extraInfo, that.extraInfo);
  }

  @Override public int hashCode() {
    int result = 0;
    result = 31 * result + (phone != null ? phone.hashCode() : 0);
    result = 31 * result + (rawNumber != null ? rawNumber.hashCode() : 0);
    result = 31 * result + (formattedNumber != null ? formattedNumber.hashCode() : 0);
    result = 31 * result + (verified ? 1 : 0);
    result = 31 * result + (mobile ? 1 : 0);
    result = 31 * result + countryCode;
    result = 31 * result + (msisdn != null ? msisdn.hashCode() : 0);
    result = 31 * result + (mainCode != null ? mainCode.hashCode() : 0);
    result = 31 * result + (secondaryCode != null ? secondaryCode.hashCode() : 0);
    result = 31 * result + (extraInfo != null ? extraInfo.hashCode() : 0);
    return result;
  }

  public String getRegion() {
    return phone.getDisplayNumber();
  }

  public String getFormattedNumber() {
    return formattedNumber.orElse(null);
  }

  public Phone getPhone() {
    return phone;
  }

  public String getNumber() {
    return rawNumber;
  }

  public String getNormalizedNumber() {
    // Normalizes on every call instead of caching; the participant lookups by local id compare
    // this value with the normalized query.
    return PhoneUtils.normalize(this.rawNumber);
  }

  public int getCountryCode() {
    return countryCode;
  }

  public boolean isVerified() {
    return verified;
  }

  public boolean isMobile() {
    return mobile;
  }

  public Optional<Integer> getSecondaryCode() {
    return secondaryCode;
  }
}
