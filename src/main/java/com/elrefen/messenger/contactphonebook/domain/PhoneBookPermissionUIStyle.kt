/*
 * Enumerates five phone-book permission UI styles: a default plus four screen-specific variants.
 */
package com.elrefen.messenger.contactphonebook.domain

enum class PhoneBookPermissionUIStyle {
    DEFAULT,
    CONVERSATIONS,
    START_NEW_CHAT,
    START_REQUEST_BALANCE,
    START_SEND_BALANCE
}
