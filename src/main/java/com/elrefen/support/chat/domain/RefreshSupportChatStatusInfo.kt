/*
 * Triggers refreshes of the support chat status and then its info on the same repository.
 */
package com.elrefen.support.chat.domain

import com.elrefen.support.chat.data.SupportChatRepository
import javax.inject.Inject

open class RefreshSupportChatStatusInfo @Inject constructor(private val repository: SupportChatRepository) {

    /**
     * Asks to refresh support chat information
     */
    open fun refresh() {
        repository.refreshStatus()
        repository.refreshInfo()
    }
}
