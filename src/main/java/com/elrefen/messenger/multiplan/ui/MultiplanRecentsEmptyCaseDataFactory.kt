/*
 * Supplies the Recents-screen empty-state content for the same five multiplan situations as the
 * phonebook factory, with the Recents-tracking command variants injected. Each override builds a
 * fresh EmptyCaseData on every call and resolves its strings through resourceProvider when called.
 * Compared with the phonebook version, the currently-using state here shows the ordinary
 * conversations empty state. The not-logged-in state adds a checklist, and several titles and
 * images come from different resources.
 */
package com.elrefen.messenger.multiplan.ui

import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.multiplan.action.tracking.LoginWithANewNumberActionCommandWithTrackingFromRecents
import com.elrefen.messenger.multiplan.action.tracking.OpenPurchaseLineUrlActionCommandWithTrackingFromRecents
import com.elrefen.messenger.multiplan.action.tracking.RetryMultiplanActionCommandWithTrackingFromRecents
import com.elrefen.messenger.multiplan.action.tracking.SwitchToIpCommsAccountActionCommandWithTrackingFromRecents

import javax.inject.Inject

/**
 * Constructor parameters mirror the phonebook factory one for one. Only the tracking variant of
 * each command type differs.
 */
class MultiplanRecentsEmptyCaseDataFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val loginWithANewNumberActionCommand: LoginWithANewNumberActionCommandWithTrackingFromRecents,
    private val switchToIpCommsAccountActionCommand: SwitchToIpCommsAccountActionCommandWithTrackingFromRecents,
    private val openPurchaseLineUrlActionCommand: OpenPurchaseLineUrlActionCommandWithTrackingFromRecents,
    private val retryMultiplanActionCommand: RetryMultiplanActionCommandWithTrackingFromRecents
) : MultiplanEmptyCaseDataFactory() {

    /**
     * No emptyCaseActionData is passed, so this state offers no button. It reuses the plain
     * conversations empty-case texts and chat icon instead of multiplan-specific content.
     */
    override fun createCurrentlyUsingIpCommsLineData(): EmptyCaseData =
        EmptyCaseData(
            titleText = resourceProvider.getString(R.string.conversations_empty_case_title),
            explanationText = resourceProvider.getString(R.string.conversations_empty_case_explanation),
            imageResId = R.drawable.icn_emp_chat
        )

    /**
     * The title comes from a description-named resource formatted with the brand name, while the
     * phonebook factory uses a title resource here. The explanation stays empty.
     */
    override fun createNoIpCommsLinesData(): EmptyCaseData =
        EmptyCaseData(
            titleText = resourceProvider.getString(
                R.string.phonebooks_multiplan_empty_case_no_ipcomms_description,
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
     * The checklist holds two raw string resource ids in display order, not resolved strings.
     * Whatever renders it has to look them up, unlike the title, which is already resolved here
     * with the brand name.
     */
    override fun createNotLoggedInData(): EmptyCaseData =
        EmptyCaseData(
            titleText = resourceProvider.getString(
                R.string.recents_multiplan_empty_case_has_ipcomms_logged_in_title,
                resourceProvider.getString(R.string.brand_name)
            ),
            explanationText = "",
            imageResId = R.drawable.emp_multiplan_annex,
            checklistItems = intArrayOf(
                R.string.recents_multiplan_empty_case_has_ipcomms_logged_in_checklist_item_first,
                R.string.recents_multiplan_empty_case_has_ipcomms_logged_in_checklist_item_second
            ),
            emptyCaseActionData = EmptyCaseActionData(
                layoutResId = R.layout.multiplan_empty_case_no_ipcomms_logged_in_button,
                actionCommand = loginWithANewNumberActionCommand
            )
        )

    /**
     * Uses the generic multiplan image rather than the contacts image the phonebook factory shows
     * for this state.
     */
    override fun createLoggedInData(): EmptyCaseData =
        EmptyCaseData(
            titleText = resourceProvider.getString(R.string.recents_multiplan_empty_case_has_ipcomms_lines_logged_in_title),
            explanationText = resourceProvider.getString(R.string.recents_multiplan_empty_case_has_ipcomms_lines_logged_in_explanation),
            imageResId = R.drawable.emp_multiplan,
            emptyCaseActionData = EmptyCaseActionData(
                layoutResId = R.layout.multiplan_empty_case_has_ipcomms_logged_in_button,
                actionCommand = switchToIpCommsAccountActionCommand
            )
        )

    /**
     * Identical in content to the phonebook factory's unknown state. The only difference is the
     * Recents-tracked retry command, and the image id is zero.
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
