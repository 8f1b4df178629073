package com.elrefen.messenger.contactphonebook.domain;

/**
 * Whether the contact list can be shown: READY once the phone book is synchronized, or
 * UPLOAD_LOCAL_PHONEBOOK while the device's phone book still has to be uploaded first.
 */
public enum PhoneBookState {
    READY,
    UPLOAD_LOCAL_PHONEBOOK
}
