/*
 * Reports contacts and phonebook events to the injected AnalyticsTracker through three private
 * helpers, one per category: contacts, phonebook settings and the remote phonebook popup. Each
 * public method picks a helper and passes Action and Label constants, and nothing is stored
 * between calls. Remote phonebook popup events carry their Label constant as the action and send
 * no label.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

class ContactsAnalyticsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) : ActionCommandAnalyticsTracker {

    /**
     * With no second argument the helper's label is null, so add-contact and search events carry
     * only a category and an action.
     */
    fun trackAddContact() {
        trackContactsEvent(Action.ADD_CONTACT)
    }

    fun trackSearch() {
        trackContactsEvent(Action.SEARCH)
    }

    fun trackLoadPhonebook() {
        trackPhonebookSettings(Action.LOAD_PHONEBOOK)
    }

    /**
     * Empty-case events all share EMPTY_CASE and are told apart by label; this one sends contacts
     * / empty_case / load_phonebook.
     */
    fun trackEmptyCaseLoadPhonebook() {
        trackContactsEvent(Action.EMPTY_CASE, Label.LOAD_PHONEBOOK)
    }

    fun trackSelectLocalPhonebook() {
        trackPhonebookSettings(Action.SELECT_PHONEBOOK, Label.LOCAL_PHONEBOOK)
    }

    fun trackEmptyCaseLoadRemotePhonebook() {
        trackContactsEvent(Action.EMPTY_CASE, Label.LOAD_REMOTE_PHONEBOOK)
    }

    fun trackSelectRemotePhonebook() {
        trackPhonebookSettings(Action.SELECT_PHONEBOOK, Label.REMOTE_PHONEBOOK)
    }

    /**
     * The Label constant is passed as the popup event's action, so this sends
     * remote_phonebook_popup / local_phonebook.
     */
    fun trackLocalPhonebook() {
        trackRemotePhonebookPopup(Label.LOCAL_PHONEBOOK)
    }

    fun trackRemotePhonebook() {
        trackRemotePhonebookPopup(Label.REMOTE_PHONEBOOK)
    }

    fun trackRemotePhonebookPopupOk() {
        trackRemotePhonebookPopup(Label.OK)
    }

    fun trackChangePhonebookCancel() {
        trackPhonebookSettings(Action.CHANGE_PHONEBOOK, Label.CANCEL)
    }

    fun trackChangePhonebookConfirm() {
        trackPhonebookSettings(Action.CHANGE_PHONEBOOK, Label.CONFIRM)
    }

    fun trackEmptyCaseUserNumberTap() {
        trackContactsEvent(Action.EMPTY_CASE, Label.USER_NUMBER_TAP)
    }

    fun trackEmptyCaseVerifyNumber() {
        trackContactsEvent(Action.EMPTY_CASE, Label.VERIFY_NUMBER)
    }

    fun trackEmptyCaseIpcommsErrorRetry() {
        trackContactsEvent(Action.EMPTY_CASE, Label.IP_COMMS_ERROR_RETRY)
    }

    fun trackEmptyCasePurchaseLine() {
        trackContactsEvent(Action.EMPTY_CASE, Label.PURCHASE_LINE)
    }

    /**
     * The parameter called category becomes the event's action, and the one called action becomes
     * its label; with the default null, the label is null.
     */
    private fun trackContactsEvent(category: String, action: String? = null) {
        analyticsTracker.track(AnalyticsEvent(category = Category.CONTACTS, action = category, label = action))
    }

    /**
     * Uses the same argument mapping as trackContactsEvent, under PHONEBOOK_SETTINGS.
     */
    private fun trackPhonebookSettings(category: String, action: String? = null) {
        analyticsTracker.track(AnalyticsEvent(category = Category.PHONEBOOK_SETTINGS,
                action = category, label =  action))
    }

    /**
     * No label argument is given, so the label is whatever AnalyticsEvent defaults it to.
     */
    private fun trackRemotePhonebookPopup(action: String) {
        analyticsTracker.track(AnalyticsEvent(category = Category.REMOTE_PHONEBOOK_POPUP,
                action = action))
    }

    class Category {
        companion object {
            const val CONTACTS = "contacts"
            const val PHONEBOOK_SETTINGS = "phonebook_settings"
            const val REMOTE_PHONEBOOK_POPUP = "remote_phonebook_popup"
        }
    }

    class Action {
        companion object {
            const val EMPTY_CASE = "empty_case"
            const val CHANGE_PHONEBOOK = "change_phonebook"
            const val SEARCH = "search"
            const val ADD_CONTACT = "add_contact"
            const val LOAD_PHONEBOOK = "load_phonebook"
            const val SELECT_PHONEBOOK = "select_phonebook"
        }
    }

    /**
     * LOAD_PHONEBOOK has the same value as Action.LOAD_PHONEBOOK, but trackLoadPhonebook sends the
     * Action one under phonebook_settings while trackEmptyCaseLoadPhonebook sends this one as a
     * label under contacts.
     */
    class Label {
        companion object {
            const val CANCEL = "cancel"
            const val CONFIRM = "confirm"

            const val LOAD_PHONEBOOK = "load_phonebook"
            const val LOAD_REMOTE_PHONEBOOK = "load_remote_phonebook"

            const val USER_NUMBER_TAP = "user_number_tap"
            const val VERIFY_NUMBER = "verify_number"
            const val IP_COMMS_ERROR_RETRY = "ipcomms_error_retry"
            const val PURCHASE_LINE = "purchase_line"

            const val LOCAL_PHONEBOOK = "local_phonebook"
            const val REMOTE_PHONEBOOK = "remote_phonebook"
            const val OK = "ok"
        }
    }

    class EmptyCaseType {
        companion object
    }
}
