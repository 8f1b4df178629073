/*
 * Chooses what an empty conversation screen shows: a title, an explanation, an icon and an
 * optional action button. createData sorts the conversation into one of four cases, checked in
 * order: an inactive or left group, a writable individual or support chat, a read-only chat, and
 * everything else. It then builds the EmptyCaseData for that case. Text comes from
 * ResourceProvider, the say-hi action from IceBreakerActionCommandProvider, and the invite action
 * from ShareInvite, which is offered only when GetShareConfig has an install URL.
 */
package com.elrefen.messenger.conversations.conversationscreen.emptycase;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.emptycase.icebreaker.IceBreakerActionCommandProvider;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.share.GetShareConfig;
import com.elrefen.messenger.share.ShareInvite;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class EmptyCaseDataFactory {

  public final ResourceProvider resourceProvider;
  public final IceBreakerActionCommandProvider iceBreakerActionCommandProvider;
  public final GetShareConfig getShareConfig;
  public final ShareInvite shareInvite;

  @Inject
  public EmptyCaseDataFactory(
      ResourceProvider resourceProvider,
      IceBreakerActionCommandProvider iceBreakerActionCommandProvider,
      GetShareConfig getShareConfig,
      ShareInvite shareInvite) {
    this.resourceProvider = resourceProvider;
    this.iceBreakerActionCommandProvider = iceBreakerActionCommandProvider;
    this.getShareConfig = getShareConfig;
    this.shareInvite = shareInvite;
  }

  @NonNull
  public EmptyCaseData createData(
      ConversationRepresentation conversation, Optional<ParticipantPhone> participantPhone) {
    // True only for GROUP conversations the user has left or that are not active; these get an
    // EmptyCaseData built with no content.
    boolean groupChat =
        conversation.getConversationType() == ConversationType.GROUP
            && (conversation.hasLeft() || !conversation.isActive());
    // A SUPPORT_CHAT counts as private even when it is read-only, so it gets the say-hi button
    // instead of the read-only text.
    boolean privateChat =
        (!conversation.isReadOnly() && conversation.isIndividual())
            || conversation.getConversationType() == ConversationType.SUPPORT_CHAT;
    // The group check runs first, so a left group that is also read-only never reaches the
    // read-only branch.
    if (groupChat) {
      return new EmptyCaseData();
    } else if (privateChat) {
      // The command is bound to this conversation's id, so running it later sends into this chat.
      ActionCommand command =
          iceBreakerActionCommandProvider.create(conversation.getConversationId());
      return new EmptyCaseData(
          resourceProvider.getString(R.string.chat_empty_case_title_individual_conversation),
          resourceProvider.getString(
              R.string.chat_empty_case_individual_conversation_explanation),
          R.drawable.icn_emp_chat,
          new EmptyCaseActionData(R.layout.chat_ice_breaker_button_say_hi, command));
    } else if (conversation.isReadOnly()) {
      // Read-only conversations that are neither support chats nor inactive groups land here with
      // a null action, so no button is shown.
      return new EmptyCaseData(
          resourceProvider.getString(R.string.chat_emptycase_title_read_only_conversation),
          resourceProvider.getString(R.string.chat_emptycase_read_only_conversation_explanation),
          R.drawable.icn_emp_chat,
          null);
    } else {
      // All remaining conversations reach here; the invite button is attached only when
      // getInstallAppUrl() returns a present Optional, and otherwise the action data is null.
      boolean shouldIncludeActionData =
          getShareConfig.getInstallAppUrl().isPresent();
      EmptyCaseActionData emptyCaseActionData =
          shouldIncludeActionData
              ? new EmptyCaseActionData(R.layout.chat_ice_breaker_button_invite, shareInvite::share)
              : null;
      // The title string is formatted with the brand name string as its argument.
      return new EmptyCaseData(
          resourceProvider.getString(
              R.string.chat_emptycase_title_invite,
              resourceProvider.getString(R.string.brand_name)),
          resourceProvider.getString(R.string.chat_emptycase_explanation_invite),
          R.drawable.icn_emp_chat,
          emptyCaseActionData);
    }
  }
}
