/*
 * Picks the renderer for each comms module by its type. It draws on one prototype of each of the
 * three renderers passed to RendererBuilder.
 */
package com.elrefen.messenger.commshub.view.renderer

import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.messenger.commshub.view.ChannelsModulePresentationModel
import com.elrefen.messenger.commshub.view.CommsModulePresentationModel
import com.elrefen.messenger.commshub.view.PinnedConversationsModulePresentationModel
import com.elrefen.messenger.commshub.view.RecentConversationsModulePresentationModel
import javax.inject.Inject

class CommsModuleRendererBuilder @Inject constructor(
    pinnedConversationsModuleRenderer: PinnedConversationsModuleRenderer,
    recentConversationsModuleRenderer: RecentConversationsModuleRenderer,
    channelsModuleRenderer: ChannelsModuleRenderer
) : RendererBuilder<CommsModulePresentationModel>(
    listOf(
        pinnedConversationsModuleRenderer,
        recentConversationsModuleRenderer,
        channelsModuleRenderer
    )
) {
    /**
     * This when has no else, so it compiles only while it covers every subtype. A new module type
     * needs a branch here and its renderer added to the prototype list, since the returned class
     * selects among those prototypes.
     */
    override fun getPrototypeClass(content: CommsModulePresentationModel): Class<*> =
        when (content) {
            is PinnedConversationsModulePresentationModel ->
                PinnedConversationsModuleRenderer::class.java
            is RecentConversationsModulePresentationModel ->
                RecentConversationsModuleRenderer::class.java
            is ChannelsModulePresentationModel -> ChannelsModuleRenderer::class.java
        }
}
