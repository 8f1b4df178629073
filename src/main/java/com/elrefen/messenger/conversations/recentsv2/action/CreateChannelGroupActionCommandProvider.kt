/*
 * Builds CreateChannelGroupActionCommand instances, combining the collaborators injected once with
 * the group details given on each call.
 */
package com.elrefen.messenger.conversations.recentsv2.action

import com.elrefen.chat.groupcreator.CreateChannelGroupListener
import com.elrefen.chat.groupcreator.CreateChannelGroupProvider
import com.elrefen.commons.network.NetworkUtils
import com.elrefen.content.domain.GetContentBrand
import com.elrefen.messenger.commshub.view.action.ChannelGroupCreationFeedbackProvider
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

import javax.inject.Inject

class CreateChannelGroupActionCommandProvider @Inject constructor(
    private val createChannelGroupProvider: CreateChannelGroupProvider,
    private val conversationsAnalyticsTracker: ConversationsAnalyticsTracker,
    private val networkUtils: NetworkUtils,
    private val channelGroupCreationFeedbackProvider: ChannelGroupCreationFeedbackProvider,
    private val getContentBrand: GetContentBrand
) {

    /**
     * The CreateChannelGroup is obtained from the provider here, when the command is built, using
     * the subject, invitees, channel, avatar and listener; creation itself starts only later, if
     * execute runs while online. The same channelId goes both into that group and into the
     * command, where it is used for the card-tap analytics event.
     */
    fun createCommand(
        subject: String,
        userIdsToInvite: List<String>,
        channelId: String,
        avatarUrl: String,
        createChannelGroupListener: CreateChannelGroupListener
    ): CreateChannelGroupActionCommand =
        CreateChannelGroupActionCommand(
            createChannelGroupProvider.createChannelGroup(
                subject,
                userIdsToInvite,
                channelId,
                avatarUrl,
                createChannelGroupListener
            ),
            channelId,
            networkUtils,
            conversationsAnalyticsTracker,
            channelGroupCreationFeedbackProvider,
            getContentBrand
        )
}
