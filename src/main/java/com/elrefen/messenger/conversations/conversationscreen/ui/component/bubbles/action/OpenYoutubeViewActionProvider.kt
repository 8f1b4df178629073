/*
 * Builds an ActionCommand that opens a video from a conversation in YoutubePlayerActivity. Each
 * execute first asks ShouldShowZeroLimitsAlert. If the alert is due, a dialog is shown: continuing
 * marks the alert as shown, then tracks the tap and plays the video, and cancelling only
 * dismisses. Otherwise the tap is tracked and the video plays at once. Playing always sends the
 * user event, records the engagement and then starts the activity, in that order.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action

import android.content.Context
import com.elrefen.chat.mediacontentengagement.repository.MediaContentEngagementInteractionType
import com.elrefen.chat.mediacontentengagement.repository.RecordConversationEngagementInteraction
import com.elrefen.content.domain.SetZeroLimitsAlertInThirdPartyContentShown
import com.elrefen.content.domain.ShouldShowZeroLimitsAlert
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.messenger.videoplayer.ui.YoutubePlayerActivity
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.userevents.domain.UserEvents
import com.elrefen.userevents.domain.usecases.SendUserEvent
import javax.inject.Inject

class OpenYoutubeViewActionProvider @Inject constructor(
    @ForActivity private val context: Context,
    private val shouldShowZeroLimitsAlert: ShouldShowZeroLimitsAlert,
    private val setZeroLimitsAlertInThirdPartyContentShown: SetZeroLimitsAlertInThirdPartyContentShown,
    private val feedbackProvider: FeedbackProvider,
    private val chatAnalyticsTracker: ChatAnalyticsTracker,
    private val recordConversationEngagementInteraction: RecordConversationEngagementInteraction,
    private val sendUserEvent: SendUserEvent
) {

    /**
     * The returned command only captures the three arguments, and nothing runs until execute is
     * called. Because the alert check happens inside execute, each call decides afresh whether the
     * dialog is needed.
     */
    fun getActionCommand(
        videoId: String,
        videoType: String,
        conversationId: String
    ): ActionCommand =
        object : ActionCommand {

            override fun execute() {
                // Ask for confirmation first when the zero-limits alert has to be shown
                if (shouldShowZeroLimitsAlert.shouldShow()) {
                    feedbackProvider.alertDialog(R.string.content_zero_limites_dialog_message)
                        .setTitle(R.string.content_zero_limites_dialog_title)
                        .setPositiveButton(R.string.content_zero_limites_dialog_continue_button) { _, _ ->
                            setZeroLimitsAlertInThirdPartyContentShown.markAlertShown()
                            // markAlertShown runs before tracking and playback, and only on this
                            // path. Cancelling skips the mark, the analytics, the engagement
                            // record and playback.
                            chatAnalyticsTracker.trackVideoTap(videoId, videoType)
                            playYoutubeVideo(conversationId = conversationId, videoId = videoId)
                        }
                        .setNegativeButton(R.string.dialog_generic_option_cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                } else {
                    chatAnalyticsTracker.trackVideoTap(videoId, videoType)
                    playYoutubeVideo(conversationId = conversationId, videoId = videoId)
                }
            }

        }

    /**
     * videoType is used only by the caller's analytics call, so this method needs just the
     * conversation and video ids.
     */
    private fun playYoutubeVideo(conversationId: String, videoId: String) {
        sendUserEvent.sendEvent(UserEvents.CHANNEL_VIDEO_PLAYED)
        recordConversationEngagementInteraction.recordInteraction(
            conversationId,
            MediaContentEngagementInteractionType.VideoTap(videoId)
        )
        // context carries the @ForActivity qualifier, so the player is started from the activity
        // context rather than some other one.
        context.startActivity(YoutubePlayerActivity.createIntent(context, videoId))
    }

}
