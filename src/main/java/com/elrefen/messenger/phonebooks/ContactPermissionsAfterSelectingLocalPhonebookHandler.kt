/*
 * Handles a contacts permission result after a local phone book was chosen. A full grant is
 * recorded, and the default phone book is selected. A denial reselects the phone book held in the
 * flow repository and shows the no-permissions dialog for it. Either path clears the stored
 * selection once selection finishes.
 */
package com.elrefen.messenger.phonebooks

import android.content.pm.PackageManager

import com.elrefen.messenger.permissions.ContactsPermissionsManager
import com.elrefen.messenger.phonebooks.view.PhoneBookFeedbackProvider
import com.elrefen.phonebooks.domain.PhoneBook
import com.elrefen.phonebooks.domain.PhoneBookFactory
import com.elrefen.phonebooks.domain.PhoneBookSelectorFlowRepository
import com.elrefen.phonebooks.usecase.SelectPhoneBook

import javax.inject.Inject

open class ContactPermissionsAfterSelectingLocalPhonebookHandler @Inject constructor(
    private val contactsPermissionsManager: ContactsPermissionsManager,
    private val phoneBookFactory: PhoneBookFactory,
    private val selectPhoneBook: SelectPhoneBook,
    private val feedbackProvider: PhoneBookFeedbackProvider,
    private val phoneBookSelectorFlowRepository: PhoneBookSelectorFlowRepository
) {
    open fun handlePermissionResult(grantResults: IntArray) {
        if (allPermissionsWereAccepted(grantResults)) {
            contactsPermissionsManager.markPermissionsGranted()
            selectPhoneBook.execute(phoneBookFactory.createDefaultPhoneBook())
                .done { phoneBookSelectorFlowRepository.clearSelectedPhoneBook() }
        } else {
            // If the repository holds no selected phone book, a denial does nothing at all.
            getNotInitializedPhoneBook()?.let {
                selectPhoneBook.execute(it).done { phoneBookSelectorFlowRepository.clearSelectedPhoneBook() }
                feedbackProvider.showNoPermissionsDialog(it)
            }
        }
    }

    /**
     * An empty grantResults array counts as fully accepted, because all returns true when there
     * are no elements.
     */
    private fun allPermissionsWereAccepted(grantResults: IntArray) =
        (grantResults.all { it == PackageManager.PERMISSION_GRANTED })

    private fun getNotInitializedPhoneBook(): PhoneBook? {
        return phoneBookSelectorFlowRepository.selectedPhoneBook
    }
}
