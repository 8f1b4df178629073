/*
 * ORMLite entity for the hash_to_luid table, mapping an indexed signature string to a luid stored
 * as text.
 */
package com.elrefen.messenger.cloudcontacts.storage.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "hash_to_luid")
public class SignatureToLuidDO {
    @DatabaseField(index = true, columnName = "signature")
    public String signature;

    @DatabaseField(columnName = "luid")
    public String luid;
}
