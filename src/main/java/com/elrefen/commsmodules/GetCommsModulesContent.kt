/*
 * Builds the comms hub feed from the stored module config. Stored ids become module kinds, each
 * known kind gets its own content stream, and all streams are combined into one list stream. The
 * config read and the creation of the streams happen when this method is called, not when the
 * result is subscribed to.
 */
package com.elrefen.commsmodules

import com.elrefen.buildconfig.IsDebugEnabled
import com.elrefen.commons.log.Logger
import com.elrefen.commshub.data.CommsHubConfigRepository
import com.elrefen.commshub.domain.CommsModule
import com.elrefen.commshub.domain.CommsModuleId
import com.elrefen.commshub.domain.NoCommsModulesException
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class GetCommsModulesContent @Inject constructor(
    private val commsHubConfigRepository: CommsHubConfigRepository,
    private val isDebugEnabled: IsDebugEnabled,
    private val getPinnedConversationsModuleContent: GetPinnedConversationsModuleContent,
    private val getRecentConversationsModuleContent: GetRecentConversationsModuleContent,
    private val getChannelsModuleContent: GetChannelsModuleContent
) {

    open fun getModulesContent(): Observable<List<CommsModuleContent>> {
        val commsHubConfig = commsHubConfigRepository.getConfig()

        // toSet removes duplicates and keeps first-seen order, so ["recent_conversations", "a",
        // "b", "recent_conversations"] becomes {RecentConversations, Unknown}.
        val modules: Set<CommsModule> = commsHubConfig.modules.map {
            when (CommsModuleId.fromId(it)) {
                CommsModuleId.PINNED_CONVERSATIONS -> CommsModule.PinnedConversations
                CommsModuleId.RECENT_CONVERSATIONS -> CommsModule.RecentConversations
                CommsModuleId.CHANNELS -> CommsModule.Channels
                CommsModuleId.UNKNOWN -> CommsModule.Unknown
            }
        }.toSet()

        // This is thrown straight from the call, not as an Rx error, and only in debug builds. A
        // set holding only Unknown is not empty, so it passes this check.
        if (modules.isEmpty() && isDebugEnabled.isDebugEnabled())
            throw NoCommsModulesException()

        val commsModulesContent: List<Observable<CommsModuleContent>> = modules.mapNotNull {
            when (it) {
                CommsModule.PinnedConversations -> getPinnedConversationsModuleContent()
                CommsModule.RecentConversations -> getRecentConversationsModuleContent()
                CommsModule.Channels -> getChannelsModuleContent.getContent()
                // Unknown modules are logged and then dropped by mapNotNull, so they add no
                // stream.
                CommsModule.Unknown -> {
                    Logger.debug("GetCommsModulesContent", "Unknown module type -> $it")
                    null
                }
            }
        }
        
        // combineLatest emits nothing until every module stream has emitted at least once. After
        // that it emits the latest item of each stream in set order. An empty source list
        // completes without emitting.
        return Observable.combineLatest<CommsModuleContent, List<CommsModuleContent>>(commsModulesContent) { modulesContentArray ->
            modulesContentArray.map {
                when (it) {
                    is CommsModuleContent -> it
                    else -> throw IllegalArgumentException("Unknown comms module content $it")
                }
            }
        }
            .subscribeOn(Schedulers.io())
    }

}
