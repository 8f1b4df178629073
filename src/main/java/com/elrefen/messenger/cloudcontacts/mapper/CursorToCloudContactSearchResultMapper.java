/*
 * Maps rows of a cloud-contact database cursor to ContactSearchResult objects. bindCursor must be
 * called first: it stores the cursor and resolves every column index once. createSearchResult then
 * reads the cursor's current row through those cached indexes, so each call yields one result for
 * whatever row the caller has moved to.
 */
package com.elrefen.messenger.cloudcontacts.mapper;

import android.database.Cursor;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.domain.search.ContactSearchResult;
import com.elrefen.contacts.mapper.CursorToSearchResultMapper;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import javax.inject.Inject;

public class CursorToCloudContactSearchResultMapper implements CursorToSearchResultMapper {

  public final ContactAvatarFactory avatarFactory;
  public final SpecialMsisdnsProvider specialMsisdnsProvider;

  /**
   * Set by bindCursor and shared with subclasses, which read extra columns from the same current
   * row.
   */
  public Cursor cursor;
  /**
   * Each index is -1 when the bound cursor lacks that column, as Cursor.getColumnIndex reports.
   */
  public int idColumn;
  public int userIdColumn;
  public int nameColumn;
  public int surnameColumn;
  public int avatarHashColumn;
  public int avatarCoverHashColumn;
  public int normalizedFullNameColumn;
  public int jidColumn;
  public int luidColumn;

  @Inject public CursorToCloudContactSearchResultMapper(ContactAvatarFactory avatarFactory,
      SpecialMsisdnsProvider specialMsisdnsProvider) {
    this.avatarFactory = avatarFactory;
    this.specialMsisdnsProvider = specialMsisdnsProvider;
  }

  @Override public void bindCursor(Cursor cursor) {
    this.cursor = cursor;
    idColumn = cursor.getColumnIndex("id");
    userIdColumn = cursor.getColumnIndex("user_id");
    nameColumn = cursor.getColumnIndex("name");
    surnameColumn = cursor.getColumnIndex("surname");
    avatarHashColumn = cursor.getColumnIndex("avatar_hash");
    avatarCoverHashColumn = cursor.getColumnIndex("avatar_cover_hash");
    normalizedFullNameColumn = cursor.getColumnIndex("normalized_full_name");
    jidColumn = cursor.getColumnIndex("jid");
    luidColumn = cursor.getColumnIndex("luid");
  }

  /**
   * Reads only the current row. The "id" value becomes the nickname, "user_id" the photo URL and
   * "jid" the label. "luid" is read as a long and written as decimal text for the status, so 42
   * gives "42". Name, surname and normalized name go through nullToEmpty, while the other strings
   * may stay null.
   */
  @Override public ContactSearchResult createSearchResult() {
    return new ContactSearchResult(specialMsisdnsProvider)
        .setNickname(cursor.getString(idColumn))
        .setStatus(Long.toString(cursor.getLong(luidColumn)))
        .setPhotoUrl(cursor.getString(userIdColumn))
        .setFirstName(nullToEmpty(cursor.getString(nameColumn)))
        .setLastName(nullToEmpty(cursor.getString(surnameColumn)))
        .setOriginalName(nullToEmpty(cursor.getString(normalizedFullNameColumn)))
        .setAvatar(avatarFactory.createAvatar(cursor.getString(avatarHashColumn),
            cursor.getString(avatarCoverHashColumn)))
        .setLabel(cursor.getString(jidColumn));
  }

  /**
   * Turns a null column value into "" so the name fields never hold null; non-null values, blanks
   * included, come back unchanged.
   */
  public final String nullToEmpty(String value) {
    return (value == null) ? "" : value;
  }
}
