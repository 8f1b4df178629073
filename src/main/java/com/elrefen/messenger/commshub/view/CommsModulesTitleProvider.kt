/*
 * Assigns one title per module, keeping the input order and size, and hands out each kind of title
 * at most once.
 */
package com.elrefen.messenger.commshub.view

import com.elrefen.commsmodules.ChannelsModuleContent
import com.elrefen.commsmodules.CommsModuleContent
import com.elrefen.commsmodules.ConversationsModuleContent
import javax.inject.Inject

class CommsModulesTitleProvider @Inject constructor() {

    fun titlesFor(commsModules: List<CommsModuleContent>): List<CommsModuleTitle> {
        // A fresh map is built on every call. remove() gives a title to the first non-empty module
        // of its kind, so later modules of that kind, and any empty module, get EMPTY. Example:
        // non-empty conversations, empty channels, non-empty conversations yields CONVERSATIONS,
        // EMPTY, EMPTY.
        val pendingTitles = createPendingTitles()
        return commsModules.map { module ->
            when (module) {
                is ConversationsModuleContent -> if (module.conversations.isNotEmpty()) {
                    if (commsModules.any { it is ConversationsModuleContent }) {
                        pendingTitles.remove(CommsModulesTitleKey.CONVERSATIONS) ?: CommsModuleTitle.EMPTY
                    } else {
                        CommsModuleTitle.EMPTY
                    }
                } else CommsModuleTitle.EMPTY
                is ChannelsModuleContent -> if (module.channels.isNotEmpty()) {
                    pendingTitles.remove(CommsModulesTitleKey.CHANNELS) ?: CommsModuleTitle.EMPTY
                } else CommsModuleTitle.EMPTY
            }
        }
    }

    private fun createPendingTitles(): MutableMap<CommsModulesTitleKey, CommsModuleTitle> =
        mutableMapOf(
            CommsModulesTitleKey.CONVERSATIONS to CommsModuleTitle.CONVERSATIONS,
            CommsModulesTitleKey.CHANNELS to CommsModuleTitle.CHANNELS
        )
}
