/*
 * Reads contact search results from an Android Cursor in two steps. bindCursor must run first: it
 * keeps the cursor and looks up each column index by name. createSearchResult then reads the
 * cursor's current row into a new ContactSearchResult, turning null names into empty strings and
 * building the avatar from the two hash columns via ContactAvatarFactory. The bound cursor and its
 * indices are shared mutable state, so a mapper serves one cursor at a time and the caller moves
 * the cursor between calls.
 */
package com.elrefen.contacts.mapper;

import android.database.Cursor;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.domain.search.ContactSearchResult;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import javax.inject.Inject;

public class CursorToContactSearchResultMapper implements CursorToSearchResultMapper {

    /**
     * Set only by bindCursor and null until then, so calling createSearchResult before binding
     * throws a NullPointerException.
     */
    public Cursor cursor;

    /**
     * Column indices cached by bindCursor; Cursor.getColumnIndex gives -1 for a name the cursor
     * does not contain.
     */
    public int localIdColumn;
    public int cloudIdColumn;
    public int userIdColumn;
    public int firstNameColumn;
    public int lastNameColumn;
    public int normalizedFullNameColumn;
    public int avatarHashColumn;
    public int avatarCoverHashColumn;

    public final ContactAvatarFactory avatarFactory;
    public final SpecialMsisdnsProvider specialMsisdnsProvider;

    @Inject
    public CursorToContactSearchResultMapper(ContactAvatarFactory avatarFactory,
                                             SpecialMsisdnsProvider specialMsisdnsProvider) {
        this.avatarFactory = avatarFactory;
        this.specialMsisdnsProvider = specialMsisdnsProvider;
    }

    @Override public void bindCursor(Cursor cursor) {
        this.cursor = cursor;
        this.localIdColumn = cursor.getColumnIndex("local_id");
        this.cloudIdColumn = cursor.getColumnIndex("cloud_id");
        this.userIdColumn = cursor.getColumnIndex("user_id");
        this.firstNameColumn = cursor.getColumnIndex("first_name");
        this.lastNameColumn = cursor.getColumnIndex("last_name");
        this.normalizedFullNameColumn = cursor.getColumnIndex("normalized_full_name");
        this.avatarHashColumn = cursor.getColumnIndex("avatar_hash");
        this.avatarCoverHashColumn =
                cursor.getColumnIndex("avatar_cover_hash");
    }

    /**
     * Each call reads whatever row the cursor is on. The cloud_id, local_id and user_id columns
     * are copied as they are, possibly null, while the three name columns go through emptyIfNull.
     */
    @Override public ContactSearchResult createSearchResult() {
        ContactSearchResult contactSearchResult = new ContactSearchResult(specialMsisdnsProvider);
        contactSearchResult.setNickname(cursor.getString(cloudIdColumn));
        contactSearchResult.setStatus(cursor.getString(localIdColumn));
        contactSearchResult.setPhotoUrl(cursor.getString(userIdColumn));
        contactSearchResult.setFirstName(emptyIfNull(cursor.getString(firstNameColumn)));
        contactSearchResult.setLastName(emptyIfNull(cursor.getString(lastNameColumn)));
        contactSearchResult.setOriginalName(emptyIfNull(cursor.getString(
                normalizedFullNameColumn)));
        contactSearchResult.setAvatar(avatarFactory.createAvatar(cursor.getString(avatarHashColumn),
                cursor.getString(avatarCoverHashColumn)));
        return contactSearchResult;
    }

    /**
     * Maps null to "" so the name setters never receive null; any other value is returned
     * unchanged.
     */
    public final String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

}
