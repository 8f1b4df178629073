/*
 * Maps one row of the ORMLite "contacts_phones" table: a phone number of a contact, with its raw
 * and parsed parts, type and label, and the user id and avatar hashes linked to it. Each row must
 * point to its owning ContactDO through the non-null contact_id foreign key, which
 * ContactDO.setPhones sets on every phone it receives. Setters return this so values can be
 * chained, and the nullable msisdn and user id are exposed as Optional.
 */
package com.elrefen.contacts.storage.domain;

import com.annimon.stream.Optional;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "contacts_phones")
public class ContactPhoneDO {
  /**
   * Stored as the owning contact's id. As a plain foreign field, ORMLite fills only that id on the
   * loaded contact object, not its other columns.
   */
  @DatabaseField(foreign = true, columnName = "contact_id", foreignColumnName = "id",
      canBeNull = false) public ContactDO contact;
  @DatabaseField(index = true, columnName = "user_id") public String userId;
  @DatabaseField(columnName = "avatar_hash") public String avatarHash;
  @DatabaseField(columnName = "avatar_cover_hash") public String avatarCoverHash;
  /**
   * Both flags default to false for new objects and for rows inserted without them.
   */
  @DatabaseField(columnName = "is_primary", defaultValue = "false") public boolean primary;
  @DatabaseField(columnName = "verified", defaultValue = "false") public boolean verified;
  /**
   * msisdn, raw_value and stripped_raw_value each carry their own index, as user_id does, to speed
   * lookups by number.
   */
  @DatabaseField(columnName = "msisdn", index = true) public String msisdn;
  @DatabaseField(columnName = "raw_value", index = true) public String rawValue;
  @DatabaseField(columnName = "stripped_raw_value", index = true) public String strippedRawValue;
  /**
   * Parsed number parts are boxed so that null can mean "not set". A fresh object holds null in
   * each of them.
   */
  @DatabaseField(columnName = "country_code") public Integer countryCode;
  @DatabaseField(columnName = "national_number") public String nationalNumber;
  @DatabaseField(columnName = "number_of_leading_zeros") public Integer numberOfLeadingZeros;
  @DatabaseField(columnName = "extension") public String extension;
  @DatabaseField(columnName = "carrier_code") public Integer carrierCode;
  @DatabaseField(columnName = "type") public Integer type;
  @DatabaseField(columnName = "label") public String label;

  public String getAvatarHash() {
    return avatarHash;
  }

  /**
   * Wraps the nullable msisdn, as getUserId does for userId, so absence shows as an empty Optional
   * rather than null.
   */
  public Optional<String> getMsisdn() {
    return Optional.ofNullable(msisdn);
  }

  public Integer getNumberOfLeadingZeros() {
    return numberOfLeadingZeros;
  }

  public String getRawValue() {
    return rawValue;
  }

  public Integer getType() {
    return type;
  }

  public Optional<String> getUserId() {
    return Optional.ofNullable(userId);
  }

  public boolean isPrimary() {
    return primary;
  }

  public boolean isVerified() {
    return verified;
  }

  @Override
  public String toString() {
    // Reads contact.getId(), so a contact must be set before this is called, or it throws
    // NullPointerException.
    return "ContactPhoneDO{"
        + "id="
        + contact.getId()
        + ", userId='"
        + userId
        + '\''
        + ", avatarHash='"
        + avatarHash
        + '\''
        + ", avatarCoverHash='"
        + avatarCoverHash
        + '\''
        + ", primary="
        + primary
        + ", verified="
        + verified
        + ", msisdn='"
        + msisdn
        + '\''
        + ", rawValue='"
        + rawValue
        + '\''
        + ", strippedRawValue='"
        + strippedRawValue
        + '\''
        + ", countryCode="
        + countryCode
        + ", nationalNumber='"
        + nationalNumber
        + '\''
        + ", numberOfLeadingZeros="
        + numberOfLeadingZeros
        + ", extension='"
        + extension
        + '\''
        + ", carrierCode="
        + carrierCode
        + ", type="
        + type
        + ", label='"
        + label
        + '\''
        + '}';
  }

  public String getAvatarCoverHash() {
    return avatarCoverHash;
  }

  public ContactPhoneDO setAvatarHash(String avatarHash) {
    this.avatarHash = avatarHash;
    return this;
  }

  public ContactPhoneDO setExtension(String extension) {
    this.extension = extension;
    return this;
  }

  public ContactPhoneDO setType(Integer type) {
    this.type = type;
    return this;
  }

  public String getExtension() {
    return extension;
  }

  public String getLabel() {
    return label;
  }

  public ContactPhoneDO setRawValue(String rawValue) {
    this.rawValue = rawValue;
    return this;
  }

  public Integer getCountryCode() {
    return countryCode;
  }

  public ContactPhoneDO setMsisdn(String msisdn) {
    this.msisdn = msisdn;
    return this;
  }

  public ContactPhoneDO setNationalNumber(String nationalNumber) {
    this.nationalNumber = nationalNumber;
    return this;
  }

  public String getNationalNumber() {
    return nationalNumber;
  }

  public String getNationalNumberDigits() {
    // Drops every character that is not an ASCII digit, so "(555) 010-2000" becomes "5550102000".
    // A null number stays null, and a number with no digits becomes an empty string.
    return nationalNumber == null ? null : nationalNumber.replaceAll("[^0-9]", "");
  }

  public ContactPhoneDO setContact(ContactDO contact) {
    // Sets only this side of the link and does not add the phone to the contact's phones
    // collection. ContactDO.setPhones does both.
    this.contact = contact;
    return this;
  }

  public ContactPhoneDO setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  public ContactPhoneDO setNumberOfLeadingZeros(Integer numberOfLeadingZeros) {
    this.numberOfLeadingZeros = numberOfLeadingZeros;
    return this;
  }

  public ContactPhoneDO setPrimary(boolean primary) {
    this.primary = primary;
    return this;
  }

  public ContactPhoneDO setVerified(boolean verified) {
    this.verified = verified;
    return this;
  }

  public Integer getCarrierCode() {
    return carrierCode;
  }

  public ContactPhoneDO setCarrierCode(Integer carrierCode) {
    this.carrierCode = carrierCode;
    return this;
  }

  public ContactPhoneDO setCountryCode(Integer countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  public ContactPhoneDO setLabel(String label) {
    this.label = label;
    return this;
  }

  /**
   * Despite the parameter name, this sets avatarCoverHash, the value that getAvatarCoverHash
   * returns and that is stored in the avatar_cover_hash column.
   */
  public ContactPhoneDO setAvatarCoverHash(String coverAvatarHash) {
    this.avatarCoverHash = coverAvatarHash;
    return this;
  }
}
