/*
 * Fills a map of PIMContacts, passed in by the caller, from a cursor over the device's phone rows.
 * The Builder collects the cursor and map and, at build time, reads the blacklisted providers from
 * SyncConfigRepository; map() then walks the rows once and closes the cursor, so each mapper
 * serves one cursor.
 */
package com.elrefen.contacts.pim.mapper;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.elrefen.contacts.domain.SyncConfigRepository;
import com.elrefen.contacts.pim.domain.PIMContact;
import com.elrefen.contacts.pim.domain.PIMPhone;
import com.elrefen.contacts.pim.domain.PIMPhoneType;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Reads the device's phone rows (one row per phone number) into PIMContacts keyed by contact id:
 * a contact's rows add its phones and account types. Rows of blacklisted account types (contact
 * providers left out of the sync) are skipped. The cursor is closed once read.
 */
public class PhoneCursorToPIMContactMapper {

  public final Cursor cursor;
  public final Map<Long, PIMContact> contactsMap;
  public final Set<String> blacklistedAccountTypes;

  public PhoneCursorToPIMContactMapper(Cursor cursor, Map<Long, PIMContact> contactsMap,
      Set<String> blacklistedAccountTypes) {
    this.cursor = cursor;
    this.contactsMap = contactsMap;
    this.blacklistedAccountTypes = blacklistedAccountTypes;
  }

  public void map() {
    try {
      // Column indexes are looked up once; version and account_type are read by raw column name
      // rather than through a Phone constant.
      int id = cursor.getColumnIndex(Phone.CONTACT_ID);
      int name = cursor.getColumnIndex(Phone.DISPLAY_NAME);
      int photoId = cursor.getColumnIndex(Phone.PHOTO_ID);
      int number = cursor.getColumnIndex(Phone.NUMBER);
      int label = cursor.getColumnIndex(Phone.LABEL);
      int type = cursor.getColumnIndex(Phone.TYPE);
      int visible = cursor.getColumnIndex(Phone.IN_VISIBLE_GROUP);
      int starred = cursor.getColumnIndex(Phone.STARRED);
      int version = cursor.getColumnIndex("version");
      int accountType = cursor.getColumnIndex("account_type");
      while (cursor.moveToNext()) {
        // A row with no account type is not skipped: it is kept, and its null account type is
        // still added to the contact.
        String account = cursor.getString(accountType);
        if (account != null && blacklistedAccountTypes.contains(account)) {
          continue;
        }
        long contactId = cursor.getLong(id);
        // The first kept row of an id creates its PIMContact, and later rows, or an entry already
        // in the passed map, only add an account type and a phone. For rows (7, blacklisted A),
        // (7, B, phone 1), (7, B, phone 2), contact 7 is built from the second row and ends with
        // two phones.
        PIMContact contact = contactsMap.get(contactId);
        if (contact == null) {
          // hasAvatar needs a non-null, non-zero photo id; visible is true for any non-zero
          // IN_VISIBLE_GROUP.
          contact = new PIMContact()
              .setId(contactId)
              .setName(cursor.getString(name))
              .setHasAvatar(!cursor.isNull(photoId) && cursor.getLong(photoId) != 0)
              .setStarred(cursor.getInt(starred))
              .setVisible(cursor.getInt(visible) != 0)
              .setVersion(cursor.getLong(version));
          contactsMap.put(contactId, contact);
        }
        contact.addAccountType(account);
        contact.addPhone(new PIMPhone()
            .setNumber(cursor.getString(number))
            .setLabel(cursor.getString(label))
            .setType(PIMPhoneType.fromInteger(cursor.getInt(type))));
      }
    } finally {
      // The cursor is closed even when reading a row throws, so callers must not reuse it.
      cursor.close();
    }
  }

  /** A fresh builder per fetch, so no cursor or map carries over. */
  public static class Builder {
    public final SyncConfigRepository syncConfigRepository;
    public Cursor cursor;
    public Map<Long, PIMContact> contactsMap;

    @Inject
    public Builder(SyncConfigRepository syncConfigRepository) {
      this.syncConfigRepository = syncConfigRepository;
    }

    public Builder setCursor(Cursor cursor) {
      this.cursor = cursor;
      return this;
    }

    public Builder setContactsMap(Map<Long, PIMContact> contactsMap) {
      this.contactsMap = contactsMap;
      return this;
    }

    /**
     * The blacklist is read here, so a later change to the stored providers applies to the next
     * build, not to a mapper already built.
     */
    public PhoneCursorToPIMContactMapper build() {
      return new PhoneCursorToPIMContactMapper(cursor, contactsMap,
          syncConfigRepository.getBlacklistedProviders());
    }
  }
}
