/*
 * Refreshes the channels only when a conversation belongs to the channels. It fetches the channel
 * conversation ids asynchronously and refreshes the repository if the id is among them. A failed
 * fetch is logged instead of thrown, and a null id does nothing.
 */
package com.elrefen.content.domain

import com.elrefen.chat.interactor.GetChannelsConversationIds
import com.elrefen.commons.log.Logger
import com.elrefen.content.repository.ChannelsRepository
import javax.inject.Inject

open class RefreshChannelsIfNeeded @Inject internal constructor(
    private val channelsRepository: ChannelsRepository,
    private val getChannelsConversationIds: GetChannelsConversationIds) {

  fun refreshIfNeeded(conversationId: String?) {
    if(conversationId != null) {
      getChannelsConversationIds.fetchChannelConversationIds()
          .then { channelsConversationIds -> refreshIfListed(conversationId, channelsConversationIds) }
          .onFail(::onGetChannelsConversationIdsError)
    }
  }

  private fun refreshIfListed(conversationId: String, channelsConversationIds: List<String>) {
    // Plain list membership, so ids must match exactly and the check scans the whole list.
    if(channelsConversationIds.contains(conversationId)) {
      channelsRepository.refreshChannels()
    }
  }

  private fun onGetChannelsConversationIdsError(error: Throwable) {
    Logger.error(TAG, "Error getting channels conversation ids due to ${error.message}")
  }

  companion object {
    private const val TAG = "RefreshChannelsIfNeeded"
  }
}
