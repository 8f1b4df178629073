/*
 * ORMLite entity mapped to the cloud_contacts table, with one row per cloud contact keyed by a
 * String id. Phone rows live in cloud_contacts_phones and are loaded eagerly through the foreign
 * collection. avatarHashes and names are held in memory only and are never written. Search columns
 * (phones, data_for_index, data_for_index_t9) sit beside the preferred display fields.
 */
package com.elrefen.messenger.cloudcontacts.storage.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Collections;

@DatabaseTable(tableName = "cloud_contacts")
public class CloudContactDO {
    @DatabaseField(id = true, columnName = "id")
    public String id;

    @DatabaseField(columnName = "luid")
    public long luid;

    /**
     * user_id is indexed and unique, so the database rejects a second row with the same non-null
     * userId.
     */
    @DatabaseField(columnName = "user_id", index = true, unique = true)
    public String userId;

    @DatabaseField(columnName = "jid")
    public String jid;

    @DatabaseField(canBeNull = true, columnName = "signature")
    public String signature;

    @DatabaseField(columnName = "normalized_full_name")
    public String preferredNormalizedFullName;

    @DatabaseField(columnName = "name")
    public String preferredName;

    @DatabaseField(columnName = "surname")
    public String preferredSurname;

    @DatabaseField(columnName = "nickname")
    public String preferredNickname;

    @DatabaseField(columnName = "avatar_hash")
    public String preferredAvatarHash;

    @DatabaseField(columnName = "avatar_cover_hash")
    public String preferredAvatarCoverHash;

    /**
     * Not persisted, and it starts as an immutable empty list, so callers must assign a new
     * collection rather than add to this one.
     */
    @DatabaseField(persisted = false)
    public Collection<String> avatarHashes = Collections.emptyList();

    @DatabaseField(persisted = false)
    public Collection<NameDO> names = Collections.emptyList();

    /**
     * ORMLite fills this through PhoneDO's contact_id foreign key when the contact is read; the
     * empty-list default only holds for objects built in code.
     */
    @ForeignCollectionField(eager = true)
    public Collection<PhoneDO> phones = Collections.emptyList();

    @DatabaseField(canBeNull = true, columnName = "exportable")
    public Boolean exportable;

    @DatabaseField(columnName = "updated", index = true)
    public Long updated;

    /**
     * Stored in the deleted column; the Java name differs from the column name, which matters when
     * writing raw queries.
     */
    @DatabaseField(columnName = "deleted", index = true)
    public Long removed;

    @DatabaseField(columnName = "phones")
    public String phonesForSearchs;

    /**
     * The default of true covers rows inserted without this column, and new Java objects also
     * start as true.
     */
    @DatabaseField(columnName = "visible", defaultValue = "true")
    public Boolean visible = true;

    /**
     * canBeNull is false, so this must be set before saving or the insert fails.
     */
    @DatabaseField(canBeNull = false, columnName = "data_for_index")
    public String dataForIndex;

    @DatabaseField(
            canBeNull = false,
            columnName = "data_for_index_t9",
            defaultValue = ""
    )
    public String dataForIndexT9;

    @Override
    public String toString() {
        // Reports phones as a count through size(), so phones must be non-null when this is
        // called.
        return "{ " + "id=" + id + ", luid=" + luid +
                ", userId=" + userId + ", name=" + preferredName +
                ", surname=" + preferredSurname +
                ", exportable=" + exportable +  ", phones=" + phones.size() +
                ", updated=" + updated + ", visible=" + visible + " }";
    }
}
