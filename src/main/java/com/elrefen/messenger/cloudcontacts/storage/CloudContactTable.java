/*
 * Holds only a static initializer that lists the cloud contact columns, with user_id qualified by
 * the cloud_contacts table name.
 */
package com.elrefen.messenger.cloudcontacts.storage;

public class CloudContactTable {

  static {
    String[] allColumns = new String[] {
        "id",
        "cloud_contacts.user_id",
        "name",
        "surname",
        "normalized_full_name",
        "avatar_hash",
        "avatar_cover_hash",
        "phones",
        "jid",
        "luid"
    };
  }
}
