/*
 * Extends the cloud-contact cursor mapper so it also reads a "phones" column that holds several
 * numbers joined by '|'. bindCursor resolves the parent's columns and then this one.
 * createSearchResult builds the parent's result before attaching the parsed phone list, so both
 * methods must work on the same bound cursor.
 */
package com.elrefen.messenger.cloudcontacts.mapper;

import android.database.Cursor;

import com.elrefen.contacts.domain.ContactPhone;
import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.domain.search.ContactSearchResult;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.phone.PhoneFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CursorToCloudContactSearchResultWithPhonesMapper
    extends CursorToCloudContactSearchResultMapper {

  public final PhoneFactory phoneFactory;
  public int phonesColumn;

  @Inject public CursorToCloudContactSearchResultWithPhonesMapper(PhoneFactory phoneFactory,
      ContactAvatarFactory avatarFactory, SpecialMsisdnsProvider specialMsisdnsProvider) {
    super(avatarFactory, specialMsisdnsProvider);
    this.phoneFactory = phoneFactory;
  }

  @Override public void bindCursor(Cursor cursor) {
    super.bindCursor(cursor);
    phonesColumn = cursor.getColumnIndex("phones");
  }

  @Override public ContactSearchResult createSearchResult() {
    ContactSearchResult contactSearchResult = super.createSearchResult();

    // A null column yields an immutable empty list. Otherwise each '|'-separated piece becomes an
    // "other" phone: "111|222" gives two phones, and a value with no '|' gives one. The pipe is
    // escaped because split takes a regex.
    String phonesString = cursor.getString(phonesColumn);
    List<ContactPhone> phones;
    if (phonesString == null) {
      phones = Collections.emptyList();
    } else {
      phones = new ArrayList<>();
      String[] phonesSplitted = phonesString.split("\\|");
      for (String phoneString : phonesSplitted) {
        phones.add(ContactPhone.fromPhone(phoneFactory.createOtherPhone(phoneString)));
      }
    }

    contactSearchResult.setPhones(phones);
    return contactSearchResult;
  }
}
