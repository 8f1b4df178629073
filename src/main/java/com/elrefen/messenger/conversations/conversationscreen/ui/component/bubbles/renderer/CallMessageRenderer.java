/*
 * Renders a call-log entry as a chat bubble. setUpView caches the child views through bindViews.
 * Each render then picks the bubble background, fills the caption, call-type icon, info and time,
 * and shows an inline player only when the message carries an external detail. It finally hands
 * the group header and alignment to the injected helpers. setContent unbinds the player first, so
 * a reused view stops driving the previous message's presenter, and the bubble offers no tap
 * target.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.VisibleForTesting;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ExternalDetail;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.PlayerPresenter;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.PlayerPresenterFactory;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.PlayerLayout;

import javax.inject.Inject;

public class CallMessageRenderer extends MessageRenderer {

  public TextView topContent;
  public View bubbleView;
  public TextView bottomContent;
  public ImageView typeIcon;
  public TextView timeText;
  /**
   * Every render hides it first; it is shown and bound only for messages with an external detail,
   * and unbound on each setContent.
   */
  public PlayerLayout playerLayout;
  public final ConversationMessageAligner aligner;
  public final PlayerPresenterFactory playerPresenterFactory;
  public final GroupMessageHeaderRenderer groupHeaderRenderer;
  public ImageView avatar;
  public TextView author;

  /**
   * The selection and state feedback collaborators are only passed on to MessageRenderer; this
   * class keeps no field of its own for the state feedback renderer.
   */
  @Inject
  public CallMessageRenderer(
      ConversationMessageAligner aligner,
      GroupMessageHeaderRenderer groupHeaderRenderer,
      PlayerPresenterFactory playerPresenterFactory,
      ConversationSelection conversationSelection,
      MessageStateFeedbackRenderer stateFeedbackRenderer) {
    super(conversationSelection, stateFeedbackRenderer);
    this.aligner = aligner;
    this.groupHeaderRenderer = groupHeaderRenderer;
    this.playerPresenterFactory = playerPresenterFactory;
  }

  @Override
  public Optional<View> getClickTargetView() {
    // Empty, so no child view is offered as the target for content clicks on a call bubble.
    return Optional.empty();
  }

  @Override
  public void setUpView(View view) {
    // The casts must match the widget types in conversation_call_message_view, the layout inflate
    // uses; a mismatch throws ClassCastException when the row is set up.
    bindViews(
        (ImageView) view.findViewById(R.id.iv_avatar),
        (TextView) view.findViewById(R.id.author),
        view.findViewById(R.id.conversation_call_message_background_view),
        (TextView) view.findViewById(R.id.top_content),
        (ImageView) view.findViewById(R.id.type),
        (TextView) view.findViewById(R.id.bottom_content),
        (TextView) view.findViewById(R.id.time_text),
        (PlayerLayout) view.findViewById(R.id.player_view));
  }

  @Override
  public void render() {
    super.render();
    ConversationMessage message = getContent();
    final boolean isOutgoing = message.isOutgoing();
    // Squared bubble shapes are picked when getExternalDetail().isPresent() holds and rounded ones
    // otherwise. isOutgoing then chooses between the outgoing and incoming variants.
    int drawableId =
        message.getExternalDetail().isPresent()
            ? isOutgoing
                ? R.drawable.bg_message_bubble_outgoing_squared
                : R.drawable.bg_message_bubble_incoming_squared
            : isOutgoing
                ? R.drawable.bg_message_bubble_outgoing
                : R.drawable.bg_message_bubble_incoming;
    bubbleView.setBackgroundResource(drawableId);

    // Caption and info only overwrite their TextViews when the model holds a value.
    message.getContent().getCaption().ifPresent(sequence -> topContent.setText(sequence));
    final MessageBottomContent bottomContent = message.getContent().getBottomContent();
    bottomContent
        .getType()
        .ifPresent(
            callType -> {
              @DrawableRes int iconRes;
              // The icon follows the position of the call type within its enum
              switch (callType.ordinal()) {
                case 0:
                  iconRes = R.drawable.icn_call_outgoing;
                  break;

                case 1:
                  iconRes = R.drawable.icn_call_incoming;
                  break;

                case 2:
                  iconRes = R.drawable.icn_call_missed;
                  break;

                case 3:
                  iconRes = R.drawable.icn_call_noresponse;

                  // Without this break, case 3 would fall through to the default and show the
                  // failed icon instead of the no-response icon.
                  break;

                // Every ordinal from 4 upward shares the failed icon.
                default:
                  iconRes = R.drawable.icn_call_failed;
              }
              CallMessageRenderer.this.typeIcon.setImageResource(iconRes);
            });
    // this.bottomContent is the TextView field, while the plain name bottomContent here is the
    // local model that shadows it.
    bottomContent.getInfo().ifPresent(info -> this.bottomContent.setText(info));
    // The timestamp is written on every render, unlike caption and info, which depend on presence.
    timeText.setText(bottomContent.getTimestamp());
    Optional<ExternalDetail> externalDetail = message.getExternalDetail();
    // Reset before the presence check so that a recycled row which showed a player for an earlier
    // message hides it when the new message has no external detail.
    playerLayout.setVisibility(View.GONE);
    externalDetail.ifPresent(
        externalDetail1 -> {
          // A new presenter is built from the factory on each render of a message with an external
          // detail.
          PlayerPresenter playerPresenter = playerPresenterFactory.create(externalDetail1);
          playerLayout.setVisibility(View.VISIBLE);
          playerLayout.bind(playerPresenter);
        });
    // Header and alignment come last, once the bubble content is set; the aligner positions
    // conversation_message_view and iv_avatar according to the message direction.
    groupHeaderRenderer.render(getContent().getGroupedMessageHeader(), getRootView(), avatar, author);
    aligner.align(getRootView(), R.id.conversation_message_view, R.id.iv_avatar, getContent().getDirection());
  }

  /**
   * setUpView fills these eight views from the inflated layout, and tests can pass their own.
   * render and setContent dereference them, so this must run before either.
   */
  @VisibleForTesting
  public void bindViews(
      final ImageView avatar,
      final TextView author,
      final View bubbleView,
      final TextView topContent,
      final ImageView typeIcon,
      final TextView bottomContent,
      final TextView timeText,
      final PlayerLayout playerLayout) {
    this.avatar = avatar;
    this.author = author;
    this.bubbleView = bubbleView;
    this.topContent = topContent;
    this.typeIcon = typeIcon;
    this.bottomContent = bottomContent;
    this.timeText = timeText;
    this.playerLayout = playerLayout;
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflation goes through the aligner with the call layout, not straight through the inflater.
    return aligner.inflate(inflater, parent, R.layout.conversation_call_message_view);
  }

  @Override
  public void setContent(ConversationMessage conversationMessage) {
    super.setContent(conversationMessage);
    // Unbinding right after the new content is stored detaches the player from the previous
    // message's presenter, and render binds a fresh one only when needed. playerLayout must
    // already be set by setUpView at this point.
    playerLayout.unbind();
  }
}
