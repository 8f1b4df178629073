/*
 * Builds the banner view model shown for an engagement card in a conversation. createViewModel
 * picks the string resources and analytics callbacks that match the card's subtype.
 * createCardViewModel then resolves the strings and wraps the two click handlers. Each handler
 * first does its own work, then records a CardDismiss interaction for the conversation, and only
 * then calls the analytics callback it was given.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.banner

import android.net.Uri
import com.elrefen.chat.mediacontentengagement.repository.MediaContentEngagementInteractionType
import com.elrefen.chat.mediacontentengagement.repository.RecordConversationEngagementInteraction
import com.elrefen.chat.mediacontentengagement.storage.EngagementCardDO
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.datamodel.uris.UriResolver
import com.elrefen.statistics.analytics.MediaContentEngagementAnalyticsTracker
import javax.inject.Inject

/**
 * Dependencies are injected and only used when a created view model's actions run or its strings
 * are resolved; the factory keeps no state between calls.
 */
class ConversationBannerViewModelFactory @Inject constructor(
  private val recordConversationEngagementInteraction: RecordConversationEngagementInteraction,
  private val uriResolver: UriResolver,
  private val resourceProvider: ResourceProvider,
  private val mediaContentEngagementAnalyticsTracker: MediaContentEngagementAnalyticsTracker
) {

  /**
   * The when has no else branch, so each EngagementCardDO subtype needs its own branch here. Both
   * card kinds share the title resource and differ only in subtitle, button text and the tracker
   * methods passed as callbacks. Uri.parse does not validate, so malformed URLs surface only
   * later, when the link is resolved or the logo is loaded.
   */
  fun createViewModel(card: EngagementCardDO, conversationId: String): ConversationBannerViewModel =
    when (card) {
      is EngagementCardDO.SeeFullContentCardDO ->
        createCardViewModel(
          R.string.engagement_card_title,
          R.string.engagement_awareness_card_subtitle,
          R.string.engagement_awareness_card_button,
          card.brandName,
          Uri.parse(card.deepLinkUrl),
          Uri.parse(card.brandLogoUrl),
          conversationId,
          mediaContentEngagementAnalyticsTracker::trackAwarenessTap,
          mediaContentEngagementAnalyticsTracker::trackAwarenessDismiss
        )
      is EngagementCardDO.UpsellTVPackageCardDO ->
        createCardViewModel(
          R.string.engagement_card_title,
          R.string.engagement_upsell_card_subtitle,
          R.string.engagement_upsell_card_button,
          card.brandName,
          Uri.parse(card.deepLinkUrl),
          Uri.parse(card.brandLogoUrl),
          conversationId,
          mediaContentEngagementAnalyticsTracker::trackUpsellTap,
          mediaContentEngagementAnalyticsTracker::trackUpsellDismiss
        )
    }

  /**
   * The subtitle resource is formatted with brandName as its single argument. In mainAction the
   * deep link is resolved before the interaction is recorded and the tap is tracked. The
   * mainAction and dismissAction lambdas capture conversationId and the Uris, so every view model
   * keeps its own values.
   */
  fun createCardViewModel(
    titleRes: Int,
    subtitleRes: Int,
    mainActionTitleRes: Int,
    brandName: String,
    deepLinkUri: Uri,
    brandLogoUri: Uri,
    conversationId: String,
    onMainAction: () -> Unit,
    onDismiss: () -> Unit
  ): ConversationBannerViewModel.CardConversationBannerViewModel =
    ConversationBannerViewModel.CardConversationBannerViewModel(
      title = resourceProvider.getString(titleRes),
      subtitle = resourceProvider.getString(subtitleRes, brandName),
      mainActionTitle = resourceProvider.getString(mainActionTitleRes),
      imageUri = brandLogoUri,
      mainAction = {
        uriResolver.resolve(deepLinkUri.toString())
        recordConversationEngagementInteraction.recordInteraction(
          conversationId,
          MediaContentEngagementInteractionType.CardDismiss
        )
        onMainAction()
      },
      dismissAction = {
        recordConversationEngagementInteraction.recordInteraction(
          conversationId,
          MediaContentEngagementInteractionType.CardDismiss
        )
        onDismiss()
      }
    )
}
