/*
 * Maps one row of the ORMLite "contacts" table to a mutable object whose setters return this for
 * chaining. Each contact owns a collection of ContactPhoneDO rows, which ORMLite loads eagerly
 * with it through the phones' contact_id column. setPhones links every phone back to this contact,
 * so the phones can be stored with their required foreign key. The local and cloud ids are each
 * unique and nullable, and their getters wrap them in Optional.
 */
package com.elrefen.contacts.storage.domain;

import com.annimon.stream.Optional;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Collections;

@DatabaseTable(tableName = "contacts")
public class ContactDO {
  /**
   * The database assigns this on insert, and it stays 0 on a newly built object until that object
   * is created. Phones refer to the contact through this value in their contact_id column.
   */
  @DatabaseField(generatedId = true, columnName = "id") public int id;
  /**
   * The unique indexes allow at most one row per non-null local or cloud id. Rows lacking that id
   * can coexist, because the column may hold null.
   */
  @DatabaseField(index = true, columnName = "local_id", unique = true) public String localId;
  @DatabaseField(index = true, columnName = "cloud_id", unique = true) public String cloudId;
  @DatabaseField(columnName = "first_name") public String firstName;
  @DatabaseField(columnName = "middle_name") public String middleName;
  @DatabaseField(columnName = "last_name") public String lastName;
  @DatabaseField(columnName = "company") public String company;
  @DatabaseField(columnName = "job_position") public String jobPosition;
  @DatabaseField(columnName = "normalized_full_name") public String normalizedFullName;
  @DatabaseField(columnName = "normalized_phones") public String normalizedPhones;
  @DatabaseField(columnName = "local_avatar") public String localAvatar;
  @DatabaseField(columnName = "updated") public Long updated;
  @DatabaseField(columnName = "hash") public String hash;
  /**
   * New objects and rows inserted without a value both start visible: the field initializer covers
   * the first and the column default covers the second.
   */
  @DatabaseField(columnName = "visible", defaultValue = "true", index = true) public
  boolean visible = true;
  /**
   * Declared non-null, so this must hold a value when the row is written.
   */
  @DatabaseField(columnName = "data_for_index", canBeNull = false)
  public String dataForIndex;
  /**
   * Also non-null, with an empty-string column default for rows inserted without it.
   */
  @DatabaseField(columnName = "data_for_index_t9", defaultValue = "", canBeNull = false)
  public String dataForIndexT9;
  /**
   * Eager loading fills this when the contact is read. A newly built object starts with an
   * immutable empty list, so adding to it throws until setPhones replaces it.
   */
  @ForeignCollectionField(eager = true) public
  Collection<ContactPhoneDO> phones = Collections.emptyList();

  public Optional<String> getCloudId() {
    return Optional.ofNullable(cloudId);
  }

  public String getCompany() {
    return company;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getHash() {
    return hash;
  }

  public int getId() {
    return id;
  }

  public String getLastName() {
    return lastName;
  }

  public Optional<String> getLocalId() {
    return Optional.ofNullable(localId);
  }

  public String getMiddleName() {
    return middleName;
  }

  public String getNormalizedFullName() {
    return normalizedFullName;
  }

  public String getNormalizedPhones() {
    return normalizedPhones;
  }

  public Collection<ContactPhoneDO> getPhones() {
    return phones;
  }

  public Long getUpdated() {
    return updated;
  }

  public boolean isVisible() {
    return visible;
  }

  @Override
  public String toString() {
    // Prints every phone through ContactPhoneDO.toString, which reads each phone's contact id, so
    // the phones must already be linked to a contact.
    return "ContactDO{"
        + "id='"
        + id
        + '\''
        + ", localId='"
        + localId
        + '\''
        + ", cloudId='"
        + cloudId
        + '\''
        + ", firstName='"
        + firstName
        + '\''
        + ", middleName='"
        + middleName
        + '\''
        + ", lastName='"
        + lastName
        + '\''
        + ", company='"
        + company
        + '\''
        + ", jobPosition='"
        + jobPosition
        + '\''
        + ", normalizedFullName='"
        + normalizedFullName
        + '\''
        + ", normalizedPhones='"
        + normalizedPhones
        + '\''
        + ", localAvatar='"
        + localAvatar
        + '\''
        + ", updated="
        + updated
        + ", hash='"
        + hash
        + '\''
        + ", visible="
        + visible
        + ", phones="
        + phones
        + ", dataForIndex='"
        + dataForIndex
        + '\''
        + ", dataForIndexT9='"
        + dataForIndexT9
        + '\''
        + '}';
  }

  // Edition methods

  public ContactDO setCloudId(String cloudId) {
    this.cloudId = cloudId;
    return this;
  }

  public ContactDO setCompany(String company) {
    this.company = company;
    return this;
  }

  public ContactDO setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public ContactDO setHash(String hash) {
    this.hash = hash;
    return this;
  }

  public ContactDO setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public ContactDO setLocalId(String localId) {
    this.localId = localId;
    return this;
  }

  public ContactDO setMiddleName(String middleName) {
    this.middleName = middleName;
    return this;
  }

  public ContactDO setNormalizedFullName(String normalizedFullName) {
    this.normalizedFullName = normalizedFullName;
    return this;
  }

  public ContactDO setNormalizedPhones(String normalizedPhones) {
    this.normalizedPhones = normalizedPhones;
    return this;
  }

  public ContactDO setUpdated(Long updated) {
    this.updated = updated;
    return this;
  }

  public ContactDO setVisible(boolean visible) {
    this.visible = visible;
    return this;
  }

  public ContactDO setPhones(Collection<ContactPhoneDO> phones) {
    // Keeps the caller's collection itself, then sets each phone's contact to this object. That
    // back-reference fills the phones' non-null contact_id when they are stored. A null collection
    // is assigned first and then throws in the loop.
    this.phones = phones;
    for (ContactPhoneDO phone : phones) {
      phone.setContact(this);
    }
    return this;
  }

  public ContactDO setJobPosition(String jobPosition) {
    this.jobPosition = jobPosition;
    return this;
  }

  public String getJobPosition() {
    return jobPosition;
  }

  public String getLocalAvatar() {
    return localAvatar;
  }
}
