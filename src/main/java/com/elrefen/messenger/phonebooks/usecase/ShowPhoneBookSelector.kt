/*
 * Shows the phone book selector dialog for a given phone book, unless the activity is finishing.
 * The selection is recorded in the flow repository before the dialog opens, so later calls are
 * skipped until something clears it, as the permission handler does.
 */
package com.elrefen.messenger.phonebooks.usecase

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.phonebooks.view.PhoneBookSelectorDialogFragmentProvider
import com.elrefen.phonebooks.domain.PhoneBook
import com.elrefen.phonebooks.domain.PhoneBookSelectorFlowRepository

import javax.inject.Inject

class ShowPhoneBookSelector @Inject constructor(
    @ForActivity context: Context,
    private val phoneBookSelectorFlowRepository: PhoneBookSelectorFlowRepository,
    private val phoneBookSelectorDialogFragmentProvider: PhoneBookSelectorDialogFragmentProvider
) {
    /**
     * Throws ClassCastException if the injected activity context is not a FragmentActivity.
     */
    val activity: FragmentActivity = context as FragmentActivity

    fun showSelectedPhoneBook(phoneBook: PhoneBook) {
        if (!phoneBookSelectorFlowRepository.hasSelectedPhoneBook() && !activity.isFinishing) {
            phoneBookSelectorFlowRepository.selectPhoneBook(phoneBook)
            phoneBookSelectorDialogFragmentProvider
                .showSelector(activity.supportFragmentManager, phoneBook)
        }
    }
}
