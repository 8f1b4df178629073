/*
 * Extends the cursor search-result mapper with phone data. bindCursor also looks up the
 * normalized_phones and raw_value columns, and createSearchResult fills the base fields, then adds
 * a phone list and a single phone. The list comes from splitting the normalized phones column on
 * "|", removing entries that match once non-dialable characters are stripped, and wrapping each
 * through PhoneFactory.createOtherPhone. The single phone comes from the raw_value column.
 */
package com.elrefen.contacts.mapper;

import android.database.Cursor;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.elrefen.contacts.domain.ContactPhone;
import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.domain.search.ContactSearchResult;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.phone.PhoneUtils;

import java.util.Collections;

import javax.inject.Inject;

public class CursorToContactSearchResultWithPhonesMapper extends
        CursorToContactSearchResultMapper {

    public final PhoneFactory phoneFactory;

    /**
     * Indices of the two extra columns, set only by this class's bindCursor.
     */
    public int normalizedPhonesColumn;
    public int rawValueColumn;

    @Inject
    public CursorToContactSearchResultWithPhonesMapper(PhoneFactory phoneFactory,
                                                       ContactAvatarFactory avatarFactory,
                                                       SpecialMsisdnsProvider specialMsisdnsProvider) {
        super(avatarFactory, specialMsisdnsProvider);
        this.phoneFactory = phoneFactory;
    }

    /**
     * Does not call super.bindCursor, so a column lookup added to the base class is not picked up
     * here unless it is repeated.
     */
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
        this.normalizedPhonesColumn =
                cursor.getColumnIndex("normalized_phones");
        this.rawValueColumn =
                cursor.getColumnIndex("raw_value");
    }

    /**
     * Does not call super either; the fields before the phones are read exactly as in the base
     * createSearchResult.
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

        // Normalized phones are stored as a single "|"-separated column
        String normalizedPhones = cursor.getString(normalizedPhonesColumn);
        // Example: "111|222|111" splits into three entries; the third equals the first after
        // stripNonDialable, so distinctBy keeps the first and two phones result. A null column
        // gives an empty list, while an empty string still splits into one empty entry.
        contactSearchResult.setPhones(normalizedPhones == null ? Collections.emptyList()
                : Stream.of(normalizedPhones.split("\\|"))
                .distinctBy(PhoneUtils::stripNonDialable)
                .map(normalizedPhone ->
                        ContactPhone.fromPhone(phoneFactory.createOtherPhone(normalizedPhone)))
                .collect(Collectors.toList())
        );

        // The single phone is built from raw_value, and its mobile flag is whether the result has
        // a photo URL, set from the user_id column above. A null raw_value, or a null from
        // fromPhone, leaves the phone empty.
        String photoUrl = cursor.getString(rawValueColumn);
        boolean isMobile = contactSearchResult.hasPhotoUrl();
        contactSearchResult.setPhone(photoUrl != null ?
                Optional.ofNullable(ContactPhone.fromPhone(
                        phoneFactory.createOtherPhone(photoUrl, isMobile)
                ))
                : Optional.<ContactPhone>empty()
        );

        return contactSearchResult;
    }
}
