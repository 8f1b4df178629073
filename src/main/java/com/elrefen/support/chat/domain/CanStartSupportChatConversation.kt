package com.elrefen.support.chat.domain

import com.elrefen.deferred.Promise
import com.elrefen.support.chat.data.SupportChatError
import com.elrefen.support.chat.data.SupportChatRepository
import com.elrefen.support.chat.data.SupportFeatureStatusData
import javax.inject.Inject

open class CanStartSupportChatConversation @Inject constructor(private val repository: SupportChatRepository) {

    /**
     * Query to know if it's possible to start a conversation or not.
     *
     * Result:
     * - Resolved -> [SupportFeatureStatus] of the support chat
     * - Rejected -> can't retrieve the status. Check [SupportChatError] for more information
     */
    open fun canStart(): Promise<SupportFeatureStatus, SupportChatError, Unit> {
        // Rejections pass through as they are; only resolved values are mapped.
        return repository.getSupportChatStatus()
                .then {
                    // The when lists every SupportFeatureStatusData value with no else branch, so
                    // adding a data status breaks compilation here until it gets a domain
                    // counterpart.
                    when (it) {
                        SupportFeatureStatusData.ON -> SupportFeatureStatus.ON
                        SupportFeatureStatusData.NOT_AVAILABLE -> SupportFeatureStatus.NOT_AVAILABLE
                        SupportFeatureStatusData.OUT_OF_HOURS -> SupportFeatureStatus.OUT_OF_HOURS
                        SupportFeatureStatusData.DISABLED -> SupportFeatureStatus.DISABLED
                    }
                }
    }

}
