/*
 * Reads the conversation state the repository has cached and converts it into the domain state
 * with the session config's working hours message, without any asynchronous request.
 */
package com.elrefen.support.chat.domain

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import com.elrefen.support.chat.data.SupportChatRepository
import javax.inject.Inject

/**
 * Sync implementation of GetSupportChatConversationState for those cases where we need to make use of the cache.
 */
open class GetSupportChatConversationStateCachedImpl @Inject constructor(private val repository: SupportChatRepository,
                                                                         private val supportChatSessionConfig: GetSupportChatSessionConfig
) : GetSupportChatConversationStateSync {

    /**
     * Returns null, skipping the conversion, when nothing is cached; the config is read again on
     * each call.
     */
    override fun getConversationState(): SupportChatConversationState? =
        repository.getCachedConversationState()?.let { MediaSessionCompat.toConversationState(it, supportChatSessionConfig.getConfig().workingHoursMessage) }

}
