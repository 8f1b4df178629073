/*
 * An app-wide singleton holding the current support chat state in mutable properties. Reset
 * returns every property to its initial value and notifies the queue position hook.
 */
package com.elrefen.support.chat.data

import com.elrefen.chat.data.domain.SupportChatInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class SupportChatStorage @Inject constructor() {

    /**
     * Only chatEnabled has synchronized accessors; the other properties do not.
     */
    @get:Synchronized
    @set:Synchronized
    open var chatEnabled = false
    open var timestamp = 0L
    open var queuePosition = 0
    open var conversationState: SupportChatConversationStateData? = null
    open var featureStatus: SupportFeatureStatusData? = null
    open var chatInfo: SupportChatInfo? = null
    open var categories: List<ChatCategoryData>? = null
    open var message: String? = null

    // Intentionally does nothing
    internal open fun onQueuePositionUpdate(newQueuePosition: Int) {}

    internal fun reset() {
        chatEnabled = false
        timestamp = 0L
        queuePosition = 0
        // The hook is called after queuePosition is cleared, so an override sees 0 in both places.
        onQueuePositionUpdate(0)
        conversationState = null
        featureStatus = null
        chatInfo = null
        categories = null
        message = null
    }
}
