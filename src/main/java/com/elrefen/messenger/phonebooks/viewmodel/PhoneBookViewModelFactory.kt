/*
 * Acts as the view model factory for the phone book selector: it holds the injected collaborators
 * and passes them, in order, to each new PhoneBookSelectorViewModel.
 */
package com.elrefen.messenger.phonebooks.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elrefen.messenger.permissions.ContactsPermissionsManager
import com.elrefen.phonebooks.domain.PhoneBookFactory
import com.elrefen.phonebooks.domain.PhoneBookSelectorFlowRepository
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook
import com.elrefen.phonebooks.usecase.SelectPhoneBook
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker

import javax.inject.Inject

class PhoneBookViewModelFactory @Inject constructor(
    private val itemViewModelFactory: ItemViewModelFactory,
    private val phoneBookFactory: PhoneBookFactory,
    private val getBackendPhoneBook: GetBackendPhoneBook,
    private val selectPhoneBook: SelectPhoneBook,
    private val contactsAnalyticsTracker: ContactsAnalyticsTracker,
    private val contactsPermissionsManager: ContactsPermissionsManager,
    private val phoneBookSelectorFlowRepository: PhoneBookSelectorFlowRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted: every call builds a fresh PhoneBookSelectorViewModel and
     * casts it unchecked to T, so the factory only fits requests for that class. Because of
     * erasure, a mismatch surfaces as a ClassCastException where the caller uses the result, not
     * here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PhoneBookSelectorViewModel(
            itemViewModelFactory,
            phoneBookFactory,
            getBackendPhoneBook,
            selectPhoneBook,
            contactsAnalyticsTracker,
            contactsPermissionsManager,
            phoneBookSelectorFlowRepository
        ) as T
}
