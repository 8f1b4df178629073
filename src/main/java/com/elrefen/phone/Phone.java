/*
 * Base type for every phone the factory produces. It holds the optional libphonenumber number plus
 * label, validation, emergency and primary flags. Subclasses supply the four text getters.
 * getNumberWithExtension and getDialableNumber prefer the library number's raw input and fall back
 * to getDisplayNumber.
 */
package com.elrefen.phone;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.elrefen.phone.PhoneFactory.IsPrimary;
import com.elrefen.phone.label.PhoneLabel;

public abstract class Phone {

  public final boolean isEmergency;
  public final PhoneLabel label;
  public final boolean isValidated;
  public final IsPrimary primary;

  /**
   * formattedNumber and numberType are not set by this constructor, so they stay null until
   * assigned. equals and hashCode include both, so assigning them changes equality.
   */
  public Optional<PhoneNumber> phoneNumber;
  public String formattedNumber;
  public PhoneNumberType numberType;

  public Phone(
      PhoneNumberInfoExtractor phoneNumberInfoExtractor, Optional<PhoneNumber> phoneNumber, PhoneLabel label,
      boolean isValidated, boolean isEmergency, IsPrimary isPrimary) {
    this.phoneNumber = phoneNumber;
    this.isEmergency = isEmergency;
    this.label = label;
    this.isValidated = isValidated;
    this.primary = isPrimary;
  }

  public abstract String getDisplayNumber();

  public abstract String getOriginalNumber();

  public abstract String getDigitsOnly();

  public abstract String getNumberText();

  public Optional<PhoneNumber> getPhoneNumber() {
    return phoneNumber;
  }

  public Optional<Integer> getCountryCode() {
    return phoneNumber.map(PhoneNumber::getCountryCode);
  }

  /**
   * primary is not compared, so two phones that differ only in primary status are equal. The
   * getClass check keeps an InvalidPhone from equaling another subclass.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Phone phone = (Phone) o;

    if (isValidated != phone.isValidated) return false;
    if (isEmergency != phone.isEmergency) return false;
    if (!Objects.equals(label, phone.label)) return false;
    if (!phoneNumber.equals(phone.phoneNumber)) return false;
    if (!Objects.equals(formattedNumber, phone.formattedNumber)) return false;
    return numberType == phone.numberType;
  }

  public String getNumberWithExtension() {
    return phoneNumber.map(PhoneNumber::getRawInput).orElse(getDisplayNumber());
  }

  /**
   * Only '*', '#', '+' and digits survive. For example, a raw input of "+1 (555) 010-9999" becomes
   * "+15550109999".
   */
  public String getDialableNumber() {
    return phoneNumber.map(PhoneNumber::getRawInput).map(PhoneUtils::stripNonDialable).orElse(
            PhoneUtils.stripNonDialable(getDisplayNumber()));
  }

  /**
   * It uses the same fields as equals, leaving out primary, so equal phones hash alike.
   */
  @Override public int hashCode() {
    int result = isEmergency ? 1 : 0;
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (isValidated ? 1 : 0);
    result = 31 * result + phoneNumber.hashCode();
    result = 31 * result + (formattedNumber != null ? formattedNumber.hashCode() : 0);
    result = 31 * result + (numberType != null ? numberType.hashCode() : 0);
    return result;
  }

  public String getLabelName() {
    return label.getName();
  }

  public int getLabelType() {
    return label.getType();
  }

  public boolean isPrimary() {
    return primary == IsPrimary.PRIMARY;
  }

  /**
   * InvalidPhone overrides this to return false.
   */
  public boolean isValidNumber() {
    return true;
  }

  /**
   * This reports the emergency flag passed at construction; a SpecialPhone's value comes from its
   * own constructor.
   */
  public boolean isSpecial() {
    return isEmergency;
  }
}
