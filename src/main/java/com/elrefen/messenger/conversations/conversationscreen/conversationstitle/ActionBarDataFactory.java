/*
 * Builds the TitleBarData shown in a conversation's title bar for each kind of conversation:
 * hidden-number chats, groups, support chats, alphanumeric senders and single participants. Each
 * method picks a title, optionally a subtitle, and an ActionCommand. Most of these commands are an
 * OpenTelcoProfileFromTitleBarActionWithTracking that wraps an inner command together with
 * chatAnalyticsTracker and a conversation type and app-user value. Only the participant path wraps
 * a command from openProfileActionProvider, and channel groups skip the wrapper entirely; every
 * other path wraps ActionCommand.defaultCommand.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationstitle;

import android.content.Context;

import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.participants.domain.UnknownMsisdnParticipant;
import com.elrefen.messenger.telcoprofile.OpenProfileActionProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import javax.inject.Inject;

public class ActionBarDataFactory {
  /**
   * Activity context, used both to resolve the hidden-number title string and to create the
   * participant profile command.
   */
  public final Context context;
  public final OpenProfileActionProvider openProfileActionProvider;
  public final ChatAnalyticsTracker chatAnalyticsTracker;

  @Inject
  public ActionBarDataFactory(
      @ForActivity Context context,
      OpenProfileActionProvider openProfileActionProvider,
      ChatAnalyticsTracker chatAnalyticsTracker) {
    this.context = context;
    this.openProfileActionProvider = openProfileActionProvider;
    this.chatAnalyticsTracker = chatAnalyticsTracker;
  }

  /**
   * The title comes from a string resource rather than from a conversation, and the app-user value
   * is fixed to NONAPPUSER.
   */
  public TitleBarData createHiddenMsisdnTitleBarData() {
    ActionCommand actionCommand =
        new OpenTelcoProfileFromTitleBarActionWithTracking(chatAnalyticsTracker,
            ActionCommand.defaultCommand,
            ConversationsAnalyticsTracker.ConversationType.NON_MSISDN,
            ConversationsAnalyticsTracker.ConversationTypeValue.NONAPPUSER);
    return new TitleBarData(context.getString(R.string.chat_conversation_with_hidden_msisdn),
        actionCommand);
  }

  public TitleBarData createGroupTitleBarData(ConversationRepresentation conversationRepresentation) {
    String title = conversationRepresentation.getTitle();
    TitleBarData data;
    // VANILLA shares its branch with default, so any group type other than CHANNEL gets the
    // tracked vanilla-group action.
    switch (conversationRepresentation.getGroupType()) {
      case VANILLA:
      default: {
        data = new TitleBarData(title, new OpenTelcoProfileFromTitleBarActionWithTracking(
            chatAnalyticsTracker, ActionCommand.defaultCommand,
            ConversationsAnalyticsTracker.ConversationType.VANILLA_GROUP, ConversationsAnalyticsTracker.ConversationTypeValue.NONAPPUSER));
        break;
      }
      case CHANNEL:
        // Channels get the bare default command with no analytics wrapper.
        data = new TitleBarData(title, ActionCommand.defaultCommand);
        break;
    }
    return data;
  }

  /**
   * Uses the conversation's own title and always tags the action as a NONAPPUSER support chat.
   */
  public TitleBarData createSupportChatTitleBarData(
      ConversationRepresentation conversationRepresentation) {
    ActionCommand actionCommand =
        new OpenTelcoProfileFromTitleBarActionWithTracking(chatAnalyticsTracker,
            ActionCommand.defaultCommand,
            ConversationsAnalyticsTracker.ConversationType.SUPPORT_CHAT,
            ConversationsAnalyticsTracker.ConversationTypeValue.NONAPPUSER);
    return new TitleBarData(conversationRepresentation.getTitle(), actionCommand);
  }

  /**
   * Same shape as the support-chat case, but tagged with the ALPHANUMERIC conversation type.
   */
  public TitleBarData createAlphanumericTitleBarData(
      ConversationRepresentation conversationRepresentation) {
    ActionCommand actionCommand =
        new OpenTelcoProfileFromTitleBarActionWithTracking(chatAnalyticsTracker,
            ActionCommand.defaultCommand, ConversationsAnalyticsTracker.ConversationType.ALPHANUMERIC,
            ConversationsAnalyticsTracker.ConversationTypeValue.NONAPPUSER);
    return new TitleBarData(conversationRepresentation.getTitle(), actionCommand);
  }

  public TitleBarData createParticipantTitleBarData(Participant participant) {
    String title;
    String subtitle = null;
    ConversationsAnalyticsTracker.ConversationType analyticsConversationType;
    // APPUSER only when a main phone exists and is verified; a missing phone maps to false through
    // orElse, giving NONAPPUSER.
    ConversationsAnalyticsTracker.ConversationTypeValue isAppUSerValue = participant.getMainPhone().map(ParticipantPhone::isVerified).orElse(false)
        ? ConversationsAnalyticsTracker.ConversationTypeValue.APPUSER
        : ConversationsAnalyticsTracker.ConversationTypeValue.NONAPPUSER;
    // For an UnknownMsisdnParticipant the title prefers the phone's region over the name. For
    // example, a verified phone gives title = region, subtitle = name, type MSISDN_UNKNOWN and
    // value APPUSER, while an unverified one leaves the subtitle null.
    if (participant instanceof UnknownMsisdnParticipant) {
      if (participant.getMainPhone().isPresent()) {
        title = participant.getMainPhone().get().getRegion();
      } else {
        title = participant.getName();
      }
      if (participant.getMainPhone().map(ParticipantPhone::isVerified).orElse(false) && participant.getMainPhone().isPresent()) {
        subtitle = participant.getName();
      }
      analyticsConversationType = ConversationsAnalyticsTracker.ConversationType.MSISDN_UNKNOWN;
    } else {
      title = participant.getName();
      analyticsConversationType = ConversationsAnalyticsTracker.ConversationType.MSISDN_KNOWN;
    }

    // Only this path wraps a real command, created anew from openProfileActionProvider on each
    // call.
    OpenTelcoProfileFromTitleBarActionWithTracking openProfileAction =
        new OpenTelcoProfileFromTitleBarActionWithTracking(chatAnalyticsTracker,
            this.openProfileActionProvider.create(context), analyticsConversationType,
            isAppUSerValue);

    TitleBarData data = new TitleBarData(title, openProfileAction);
    // A null subtitle becomes an empty Optional in TitleBarData, so known participants show no
    // subtitle.
    data.setSubtitle(subtitle);
    return data;
  }
}
