/*
 * Turns a list of module contents into presentation models, pairing each module with its title by
 * list position. The titles for the whole list are fetched once. Each module then goes to the
 * mapper for its concrete type, and only the channels mapper also receives the action button text
 * and the group-creation listener.
 */
package com.elrefen.messenger.commshub.view

import com.elrefen.chat.groupcreator.CreateChannelGroupListener
import com.elrefen.commsmodules.ChannelsModuleContent
import com.elrefen.commsmodules.CommsModuleContent
import com.elrefen.commsmodules.PinnedConversationsModuleContent
import com.elrefen.commsmodules.RecentConversationsModuleContent
import javax.inject.Inject

open class CommsModulesContentMapper @Inject constructor(
    private val commsModulesTitleProvider: CommsModulesTitleProvider,
    private val pinnedConversationsModuleContentMapper: PinnedConversationsModuleContentMapper,
    private val recentConversationsModuleContentMapper: RecentConversationsModuleContentMapper,
    private val featuredChannelsModuleContentMapper: FeaturedChannelsModuleContentMapper
) {
    open fun mapToPresentationModels(
        modulesContent: List<CommsModuleContent>,
        actionButtonText: String?,
        createChannelGroupListener: CreateChannelGroupListener
    ): List<CommsModuleContentPresentationModel> {
        // The returned list must have at least one title per module, because titles[index] throws
        // if it is shorter.
        val titles = commsModulesTitleProvider.titlesFor(modulesContent)

        // For example, [pinned, recent, channels] uses titles[0], titles[1] and titles[2] in that
        // order, and the output keeps the input order.
        return modulesContent.mapIndexed { index, commsModuleContent ->
            val title = titles[index]
            // This `when` is the value of the lambda, so it must cover every CommsModuleContent
            // type; a new module type will not compile until it gets a branch.
            when (commsModuleContent) {
                is PinnedConversationsModuleContent -> pinnedConversationsModuleContentMapper.toPresentationModel(
                    title,
                    commsModuleContent
                )
                is RecentConversationsModuleContent -> recentConversationsModuleContentMapper.toPresentationModel(
                    title,
                    commsModuleContent
                )
                is ChannelsModuleContent -> featuredChannelsModuleContentMapper.toPresentationModel(
                    title,
                    commsModuleContent,
                    actionButtonText,
                    createChannelGroupListener
                )
            }
        }
    }
}
