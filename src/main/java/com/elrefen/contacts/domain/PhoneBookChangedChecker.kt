/*
 * Compares the client phone book with the contacts permission and with the backend copy to decide
 * whether a sync or a replacement is needed. Both methods read Optional phone books from
 * GetClientPhoneBook and GetBackendPhoneBook. An absent client phone book yields false in each
 * method.
 */
package com.elrefen.contacts.domain

import com.elrefen.commons.log.Logger
import com.elrefen.messenger.permissions.ContactsPermissionsManager
import com.elrefen.phonebooks.domain.PhoneBook
import com.elrefen.phonebooks.domain.PhoneBookException
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook
import com.elrefen.phonebooks.usecase.GetClientPhoneBook
import javax.inject.Inject

class PhoneBookChangedChecker @Inject constructor(
    private val getBackendPhoneBook: GetBackendPhoneBook,
    private val getClientPhoneBook: GetClientPhoneBook,
    private val contactsPermissionsManager: ContactsPermissionsManager
) {
    fun isPhoneBookSyncNeeded(): Boolean =
        getClientPhoneBook.phoneBook.map { clientPhoneBook ->
            when {
                // A non-local client phone book never needs a sync. A local one needs a sync when
                // its emptiness disagrees with the permission: empty with the permission granted,
                // or non-empty with it denied. For example, empty and granted gives true, while
                // empty and denied gives false.
                !clientPhoneBook.isLocal -> false
                else -> {
                    val hasContactPermission = contactsPermissionsManager.hasPermissions()
                    val isPhoneBookEmpty = PhoneBook.isEmpty(clientPhoneBook)
                    (isPhoneBookEmpty && hasContactPermission) ||
                        (!isPhoneBookEmpty && !hasContactPermission)
                }
            }
        }.orElse(false)

    /**
     * Check if the phoneBook present in backend and the local one are different (id and emptiness).
     */
    fun isDifferentPhoneBook(): Boolean {
        val clientPhoneBook = getClientPhoneBook.phoneBook
        if (clientPhoneBook.isPresent) {
            try {
                // The phone book is unchanged only when the id and the emptiness match on both
                // sides. A missing backend phone book counts as changed through orElse(true). A
                // PhoneBookException is logged and treated as no replacement.
                val isPhoneBookReplacementNeeded = getBackendPhoneBook.phoneBook.map { backendPhoneBook ->
                    val phoneBookUnchanged =
                        (backendPhoneBook.id == clientPhoneBook.get().id &&
                            PhoneBook.isEmpty(
                                backendPhoneBook
                            ) == PhoneBook.isEmpty(
                                clientPhoneBook.get()
                            ))
                    !phoneBookUnchanged
                }.orElse(true)

                if (isPhoneBookReplacementNeeded) {
                    Logger.info(TAG, "Phone book replacement is needed due to different phone-book in backend than in client")
                    return true
                }
            } catch (e: PhoneBookException) {
                Logger.info(TAG, "Error getting backend phonebook", e)
            }

            return false
        }
        return false
    }

    companion object {
        const val TAG = "PhoneBookChangedChecker"
    }
}
