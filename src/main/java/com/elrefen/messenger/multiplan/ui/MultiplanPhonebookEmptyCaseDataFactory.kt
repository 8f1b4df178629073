/*
 * Supplies the phonebook's empty-state content for five multiplan situations: no line, not logged
 * in, logged in, currently using the line, and unknown. Each override builds a new EmptyCaseData
 * on every call and reads its texts through resourceProvider at that moment, so they follow the
 * current locale and resources. Most states pair their texts and image with a button layout and
 * the matching injected command. The commands are the Contacts-tracking variants, which is the
 * main thing setting this class apart from the Recents factory, along with some texts and images.
 */
package com.elrefen.messenger.multiplan.ui

import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.multiplan.action.tracking.LoginWithANewNumberActionCommandWithTrackingFromContacts
import com.elrefen.messenger.multiplan.action.tracking.OpenPurchaseLineUrlActionCommandWithTrackingFromContacts
import com.elrefen.messenger.multiplan.action.tracking.RetryMultiplanActionCommandWithTrackingFromContacts
import com.elrefen.messenger.multiplan.action.tracking.SwitchToIpCommsAccountActionCommandWithTrackingFromContacts

import javax.inject.Inject

/**
 * The same injected command instance goes into every EmptyCaseData this factory builds for its
 * state, so repeated calls share one command object.
 */
class MultiplanPhonebookEmptyCaseDataFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val loginWithANewNumberActionCommand: LoginWithANewNumberActionCommandWithTrackingFromContacts,
    private val switchToIpCommsAccounActionCommand: SwitchToIpCommsAccountActionCommandWithTrackingFromContacts,
    private val openPurchaseLineUrlActionCommand: OpenPurchaseLineUrlActionCommandWithTrackingFromContacts,
    private val retryMultiplanActionCommand: RetryMultiplanActionCommandWithTrackingFromContacts
) : MultiplanEmptyCaseDataFactory() {

    /**
     * The title resource takes the brand name as a format argument, resolved by a nested getString
     * call. The explanation is left empty, so all the text sits in the title.
     */
    override fun createNoIpCommsLinesData(): EmptyCaseData =
        EmptyCaseData(
            titleText = resourceProvider.getString(
                R.string.phonebooks_multiplan_empty_case_no_ipcomms_title,
                resourceProvider.getString(R.string.brand_name)
            ),
            explanationText = "",
            imageResId = R.drawable.emp_multiplan_noline,
            emptyCaseActionData = EmptyCaseActionData(
                layoutResId = R.layout.multiplan_empty_case_no_ipcomms_button,
                actionCommand = openPurchaseLineUrlActionCommand
            )
        )

    /**
     * Uses the same contacts image as the logged-in state. It differs from that state only in its
     * texts, its button layout and its command, which starts a login with a new number.
     */
    override fun createNotLoggedInData(): EmptyCaseData =
        EmptyCaseData(
            titleText = resourceProvider.getString(R.string.phonebooks_multiplan_empty_case_no_ipcomms_logged_in_title),
            explanationText = resourceProvider.getString(R.string.phonebooks_multiplan_empty_case_no_ipcomms_logged_in_description),
            imageResId = R.drawable.emp_multiplan_contacts,
            emptyCaseActionData = EmptyCaseActionData(
                layoutResId = R.layout.multiplan_empty_case_no_ipcomms_logged_in_button,
                actionCommand = loginWithANewNumberActionCommand
            )
        )

    /**
     * The button offers a switch to the IP comms account instead of a login.
     */
    override fun createLoggedInData(): EmptyCaseData =
        EmptyCaseData(
            titleText = resourceProvider.getString(R.string.phonebooks_multiplan_empty_case_has_ipcomms_logged_in_title),
            explanationText = resourceProvider.getString(R.string.phonebooks_multiplan_empty_case_has_ipcomms_logged_in_description),
            imageResId = R.drawable.emp_multiplan_contacts,
            emptyCaseActionData = EmptyCaseActionData(
                layoutResId = R.layout.multiplan_empty_case_has_ipcomms_logged_in_button,
                actionCommand = switchToIpCommsAccounActionCommand
            )
        )

    /**
     * Gives empty texts and a zero image id, with no action data. The Recents factory's version of
     * this state shows conversation texts and an icon instead.
     */
    override fun createCurrentlyUsingIpCommsLineData(): EmptyCaseData =
        EmptyCaseData("", "", 0)

    /**
     * Reuses the recents-named title and explanation resources, so this content matches the
     * Recents factory's unknown state apart from the Contacts-tracked retry command.
     */
    override fun createUnknownData(): EmptyCaseData =
        EmptyCaseData(
            titleText = resourceProvider.getString(R.string.recents_multiplan_empty_case_unknown_title),
            explanationText = resourceProvider.getString(R.string.recents_multiplan_empty_case_unknown_explanation),
            imageResId = 0,
            emptyCaseActionData = EmptyCaseActionData(
                layoutResId = R.layout.multiplan_empty_case_unknown_button,
                actionCommand = retryMultiplanActionCommand
            )
        )
}
