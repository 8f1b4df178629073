/*
 * ORMLite entity for the cloud_contacts_phones table, with one row per phone number of a
 * CloudContactDO, linked through the non-null contact_id foreign key. Besides the raw and
 * normalized text forms, it stores parsed parts (country code, national number, leading zeros) and
 * flags for primary and verified numbers.
 */
package com.elrefen.messenger.cloudcontacts.storage.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "cloud_contacts_phones")
public class PhoneDO {
  /**
   * The database assigns this on insert; leave it unset for new rows.
   */
  @DatabaseField(generatedId = true)
  public long id;

  @DatabaseField(columnName = "value", index = true) public String value;
  @DatabaseField(columnName = "stripped_raw_value", index = true) public String strippedRawValue;

  @DatabaseField(columnName = "raw_value") public String rawValue;
  @DatabaseField(columnName = "label") public String label;
  @DatabaseField(columnName = "type") public int type;
  @DatabaseField(columnName = "contact_id", foreign = true, canBeNull = false)
  public CloudContactDO cloudContact;
  @DatabaseField(columnName = "number_of_leading_zeros") public Integer numberOfLeadingZeros;
  @DatabaseField(columnName = "national_number") public Long nationalNumber;
  @DatabaseField(columnName = "country_code") public Integer countryCode;
  @DatabaseField(
      columnName = "is_primary", defaultValue = "false"
  )
  public boolean isPrimary;
  @DatabaseField(
      columnName = "verified", index = true
  )
  public boolean isVerified;
}
