/*
 * Names the columns of the contacts table and derives, from the ordered list in
 * ContactTableHelper, the insert statements and the bind position of each column. Field holds the
 * plain column names; Insert turns each name's position in that list into a 1-based bind index for
 * the compiled insert statements. Changing the list order therefore changes both the SQL and every
 * bind index together.
 */
package com.elrefen.contacts.storage;

public interface ContactTable {

  /**
   * Field values are compile-time string constants, so ContactTableHelper can build its list from
   * them without needing this interface initialized first.
   */
  interface Field {
    String LocalId = "local_id";
    String CloudId = "cloud_id";
    String FirstName = "first_name";
    String MiddleName = "middle_name";
    String LastName = "last_name";
    String Company = "company";
    String JobPosition = "job_position";
    String NormalizedFullName = "normalized_full_name";
    String NormalizedPhones = "normalized_phones";
    String LocalAvatar = "local_avatar";
    String Visible = "visible";
    String Hash = "hash";
    String DataForIndex = "data_for_index";
    String DataForIndexT9 = "data_for_index_t9";
    String Updated = "updated";
  }

  /**
   * Both statements list the same columns in the same order, so the indexes below apply to either
   * one; they differ only in whether a conflicting row is replaced or the new row is dropped.
   */
  interface Insert {
    String insertOrReplaceSql = "INSERT OR REPLACE INTO contacts (" + ContactTableHelper.columnList + ")"
        + " VALUES (" + ContactTableHelper.placeholders + ")";

    String insertOrIgnoreSql = "INSERT OR IGNORE INTO contacts (" + ContactTableHelper.columnList + ")"
        + " VALUES (" + ContactTableHelper.placeholders + ")";

    /**
     * indexOf is 0-based while SQLite bind parameters start at 1, hence the +1: local_id at
     * position 0 binds at 1, updated at position 14 binds at 15; a name missing from the list
     * would give 0.
     */
    int localIdIndex = ContactTableHelper.columnNames.indexOf(Field.LocalId) + 1;
    int cloudIdIndex = ContactTableHelper.columnNames.indexOf(Field.CloudId) + 1;
    int firstNameIndex = ContactTableHelper.columnNames.indexOf(Field.FirstName) + 1;
    int middleNameIndex = ContactTableHelper.columnNames.indexOf(Field.MiddleName) + 1;
    int lastNameIndex = ContactTableHelper.columnNames.indexOf(Field.LastName) + 1;
    int companyIndex = ContactTableHelper.columnNames.indexOf(Field.Company) + 1;
    int jobPositionIndex = ContactTableHelper.columnNames.indexOf(Field.JobPosition) + 1;
    int normalizedFullNameIndex = ContactTableHelper.columnNames.indexOf(Field.NormalizedFullName) + 1;
    int normalizedPhonesIndex = ContactTableHelper.columnNames.indexOf(Field.NormalizedPhones) + 1;
    int localAvatarIndex = ContactTableHelper.columnNames.indexOf(Field.LocalAvatar) + 1;
    int visibleIndex = ContactTableHelper.columnNames.indexOf(Field.Visible) + 1;
    int hashIndex = ContactTableHelper.columnNames.indexOf(Field.Hash) + 1;
    int dataForIndexIndex = ContactTableHelper.columnNames.indexOf(Field.DataForIndex) + 1;
    int dataForIndexT9Index = ContactTableHelper.columnNames.indexOf(Field.DataForIndexT9) + 1;
    int updatedIndex = ContactTableHelper.columnNames.indexOf(Field.Updated) + 1;
  }

  interface Update {

  }

}
