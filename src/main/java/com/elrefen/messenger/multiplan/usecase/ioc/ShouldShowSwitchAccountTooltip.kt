/*
 * Decides whether to show the switch-account tooltip, and clears the stored repository state when
 * the answer is true, so one stored state yields true at most once.
 */
package com.elrefen.messenger.multiplan.usecase.ioc

import com.elrefen.core.navigation.domain.Section
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts
import com.elrefen.messenger.multiplan.storage.MultiplanRepository
import javax.inject.Inject

class ShouldShowSwitchAccountTooltip @Inject constructor(
    private val repository: MultiplanRepository,
    private val getUserAccounts: GetUserAccounts
) {

    fun shouldShow(section: Section): Boolean {
        val existingAccounts = getUserAccounts.getAccounts()
        val hasOldState = repository.hasStoredState()
        val shouldShow = hasOldState && existingAccounts.size > 1 && section != Section.SETTINGS
        if (shouldShow) {
            // Clearing happens only on true, so a false answer in settings keeps the state for a
            // later section.
            repository.clear()
        }
        return shouldShow
    }
}
