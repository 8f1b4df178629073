/*
 * Runs the tap on a channel card: when the device is online it records the card tap for the
 * channel and starts group creation through the prepared CreateChannelGroup; when offline it shows
 * a connectivity error styled with the current content brand instead.
 */
package com.elrefen.messenger.conversations.recentsv2.action

import com.elrefen.chat.groupcreator.CreateChannelGroup
import com.elrefen.commons.network.NetworkUtils
import com.elrefen.content.domain.GetContentBrand
import com.elrefen.messenger.commshub.view.action.ChannelGroupCreationFeedbackProvider
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

class CreateChannelGroupActionCommand internal constructor(
    private val createChannelGroup: CreateChannelGroup,
    private val channelId: String,
    private val networkUtils: NetworkUtils,
    private val conversationsAnalyticsTracker: ConversationsAnalyticsTracker,
    private val channelGroupCreationFeedbackProvider: ChannelGroupCreationFeedbackProvider,
    private val getContentBrand: GetContentBrand
) : ActionCommand {

    override fun execute() {
        if (networkUtils.isConnected()) {
            conversationsAnalyticsTracker.trackCardTap(channelId)
            createChannelGroup.startCreation()
        } else {
            // If no brand is available, nothing is shown, so an offline tap then has no visible
            // effect.
            getContentBrand.getBrand()?.let { brand ->
                channelGroupCreationFeedbackProvider.showConnectivityError(brand)
            }
        }
    }
}
