package com.elrefen.contacts.domain;

/**
 * What a failed contacts request was mapped to, from the server's error code (see
 * ContactsApiClient.ErrorCode).
 */
public enum SyncError {
    PHONEBOOK_NOT_FOUND,
    UNKNOWN;

    public static SyncError fromErrorCode(int errorCode) {
        // 100 = ContactsApiClient.ErrorCode.PHONE_BOOK_NOT_FOUND
        return errorCode == 100 ? PHONEBOOK_NOT_FOUND : UNKNOWN;
    }
}
