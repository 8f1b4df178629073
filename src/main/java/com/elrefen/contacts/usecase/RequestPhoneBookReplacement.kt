/*
 * Replaces the active phone book, taking the backend's phone book or, when the backend has none, a
 * default one built by the factory. It then notifies the sync scheduler and selects that phone
 * book. A PhoneBookException turns the request into a false result.
 */
package com.elrefen.contacts.usecase

import com.elrefen.commons.log.Logger
import com.elrefen.phonebooks.domain.PhoneBookException
import com.elrefen.phonebooks.domain.PhoneBookFactory
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook
import com.elrefen.phonebooks.usecase.SelectPhoneBook
import javax.inject.Inject

open class RequestPhoneBookReplacement @Inject constructor(
        private val getBackendPhoneBook: GetBackendPhoneBook,
        private val selectPhoneBook: SelectPhoneBook,
        private val contactsSyncScheduler: ContactsSyncScheduler,
        private val phoneBookFactory: PhoneBookFactory
) {
    fun replacePhoneBook(): Boolean {
        Logger.info(TAG, "PhoneBook replacement requested")
        return try {
            val phoneBook = getBackendPhoneBook.phoneBook
                    .orElseGet {
                        Logger.info(TAG, "Not found PhoneBook in backend, we will create a local phonebook")
                        phoneBookFactory.createDefaultPhoneBook()
                    }

            // The scheduler is told of the replacement before the new phone book is selected, not
            // after.
            contactsSyncScheduler.onPhoneBookReplaced()
            selectPhoneBook.select(phoneBook)
            true
        } catch (exception: PhoneBookException) {
            Logger.error(TAG, "Error getting backend phonebook", exception)
            false
        }
    }

    companion object {
        private const val TAG = "RequestPhoneBookReplacement"
    }
}
