/*
 * Interactions recordInteraction accepts: dismissing the card, or tapping one identified video.
 */
package com.elrefen.chat.mediacontentengagement.repository

sealed class MediaContentEngagementInteractionType {

    object CardDismiss : MediaContentEngagementInteractionType()
    class VideoTap(val videoId: String) : MediaContentEngagementInteractionType()
}
