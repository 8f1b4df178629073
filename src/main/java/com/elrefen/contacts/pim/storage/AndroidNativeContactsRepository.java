/*
 * Reads the device's native address book through the ContentResolver into a map of PIMContact
 * objects. fetchContacts first queries phone rows that have a number and hands that cursor to a
 * PhoneCursorToPIMContactMapper, which fills the shared map. It then queries nickname data rows
 * and attaches nicknames to contacts already in that map, so contacts without a phone number never
 * appear.
 */
package com.elrefen.contacts.pim.storage;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.pim.domain.PIMContact;
import com.elrefen.contacts.pim.mapper.PhoneCursorToPIMContactMapper;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class AndroidNativeContactsRepository {

  private static final String TAG = "AndroidNativeContactsRepository";

  /**
   * Columns read from each phone data row; the last two are raw column names rather than
   * ContactsContract constants.
   */
  public static final String[] CONTACT_PROJECTION = new String[]{
      ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
      ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
      ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
      ContactsContract.CommonDataKinds.Phone.NUMBER,
      ContactsContract.CommonDataKinds.Phone.LABEL,
      ContactsContract.CommonDataKinds.Phone.TYPE,
      ContactsContract.CommonDataKinds.Phone.IN_VISIBLE_GROUP,
      ContactsContract.CommonDataKinds.Phone.STARRED,
      "version",
      "account_type"
  };

  /**
   * Columns for nickname data rows: owning contact id, nickname text, starred flag and account
   * type.
   */
  public static final String[] NICKNAME_PROJECTION = new String[]{
      ContactsContract.CommonDataKinds.Contactables.CONTACT_ID,
      ContactsContract.CommonDataKinds.Nickname.NAME,
      ContactsContract.CommonDataKinds.Contactables.STARRED,
      "account_type"
  };

  public final ContentResolver contentResolver;
  public final Provider<PhoneCursorToPIMContactMapper.Builder> builderProvider;

  @Inject
  public AndroidNativeContactsRepository(ContentResolver contentResolver,
                                         Provider<PhoneCursorToPIMContactMapper.Builder> builderProvider) {
    this.contentResolver = contentResolver;
    this.builderProvider = builderProvider;
  }

  public Map<Long, PIMContact> fetchContacts() {
    Logger.info(TAG, "Start fetching Contacts...");
    // LinkedHashMap keeps contacts in the order the mapper inserts them, and the nickname pass
    // looks entries up by contact id.
    Map<Long, PIMContact> contactsMap = new LinkedHashMap<>();
    String selection = ContactsContract.CommonDataKinds.Phone.NUMBER + " IS NOT NULL";
    Cursor cursor = contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        CONTACT_PROJECTION, selection, null, null);
    // A null cursor skips the phone pass, which leaves the map empty and makes the nickname pass
    // attach nothing; this method does not close the phone cursor, which goes to the mapper.
    if (cursor != null) {
      builderProvider.get()
          .setCursor(cursor)
          .setContactsMap(contactsMap)
          .build()
          .map();
    }
    // Nicknames
    String[] selectionArguments = new String[]{ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE};
    // The mimetype is bound as a selection argument, which limits Data rows to nickname entries.
    cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, NICKNAME_PROJECTION, "mimetype= ?", selectionArguments, null);
    if (cursor != null) {
      try {
        int idColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.CONTACT_ID);
        int nicknameColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME);
        int accountTypeColumnIndex = cursor.getColumnIndex("account_type");
        while (cursor.moveToNext()) {
          // we only care about nicknames that have some contact related with
          long id = cursor.getLong(idColumnIndex);
          String nickname = cursor.getString(nicknameColumnIndex);
          String accountType = cursor.getString(accountTypeColumnIndex);
          PIMContact contact = contactsMap.get(id);
          // Null or whitespace-only nicknames are dropped; when a contact has several nickname
          // rows, each later row replaces the nickname and also adds its account type.
          if (contact != null && nickname != null && nickname.trim().length() > 0) {
            contact.setNickname(nickname);
            contact.addAccountType(accountType);
          }

        }
      } finally {
        cursor.close();
      }
    }
    Logger.info(TAG, "Fetched " + contactsMap.size() + " Contacts");
    return contactsMap;
  }
}
