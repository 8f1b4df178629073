/*
 * Draws a voice message bubble: a direction-specific background, the timestamp, an audio player
 * bound to a presenter built from the message's external detail, a group author header, a
 * delivery-state indicator and alignment. setUpView looks up the views once. setContent lets the
 * base class store the new message and then unbinds the player, and render binds it again only
 * when an external detail is present. The background view is both the click target and the bubble
 * id given to the state feedback renderer.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ExternalDetail;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.PlayerPresenter;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.PlayerPresenterFactory;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.PlayerLayout;

import javax.inject.Inject;

public class PushToTalkMessageRenderer extends MessageRenderer {

  public ConstraintLayout messageLayout;
  public ImageView avatarView;
  public TextView authorView;
  public View backgroundView;
  public TextView timeTextView;
  public PlayerLayout playerLayout;

  public final ConversationMessageAligner aligner;
  public final GroupMessageHeaderRenderer groupMessageHeaderRenderer;
  public final MessageStateFeedbackRenderer stateFeedbackRenderer;
  public final PlayerPresenterFactory playerPresenterFactory;

  /**
   * The state feedback renderer is passed to the base class and also kept here, so both refer to
   * the same instance.
   */
  @Inject public PushToTalkMessageRenderer(ConversationMessageAligner aligner,
      GroupMessageHeaderRenderer groupMessageHeaderRenderer,
      PlayerPresenterFactory playerPresenterFactory,
      ConversationSelection conversationSelection,
      MessageStateFeedbackRenderer stateFeedbackRenderer) {
    super(conversationSelection, stateFeedbackRenderer);
    this.aligner = aligner;
    this.groupMessageHeaderRenderer = groupMessageHeaderRenderer;
    this.stateFeedbackRenderer = stateFeedbackRenderer;
    this.playerPresenterFactory = playerPresenterFactory;
  }

  @Override public void setUpView(View rootView) {
    setViews((ConstraintLayout) rootView.findViewById(R.id.conversation_message_view),
        (ImageView) rootView.findViewById(R.id.iv_avatar),
        (TextView) rootView.findViewById(R.id.author),
        rootView.findViewById(R.id.conversation_push_to_talk_message_background_view),
        (TextView) rootView.findViewById(R.id.conversation_push_to_talk_time_text),
        (PlayerLayout) rootView.findViewById(R.id.conversation_push_to_talk_player_view),
        (ImageView) rootView.findViewById(R.id.state_feedback),
        rootView.findViewById(R.id.error_alpha));
  }

  /**
   * The background drawable is picked from getContent().isOutgoing() on every render, so a
   * recycled view switches to the new message's direction.
   */
  @Override public void render() {
    super.render();
    int pushToTalkBubbleBackground = getContent().isOutgoing()
        ? R.drawable.bg_message_bubble_outgoing_squared
        : R.drawable.bg_message_bubble_incoming_squared;

    backgroundView.setBackgroundResource(pushToTalkBubbleBackground);
    String timeText = getContent().getContent().getBottomContent().getTimestamp();
    timeTextView.setText(timeText);

    // A new presenter is created from the detail on every render; when there is no detail, no
    // presenter is bound here.
    getContent().getExternalDetail().ifPresent((ExternalDetail detail) -> {
      PlayerPresenter presenter = playerPresenterFactory.create(detail);
      playerLayout.bind(presenter);
    });

    groupMessageHeaderRenderer.bind(getContent().getGroupedMessageHeader(),
        getRootView(), avatarView, authorView);
    // Names the background view's id as the bubble for the state indicator, where the photo
    // renderers use content_background.
    stateFeedbackRenderer.updateStateFeedback(getContent().getState(), stateFeedbackView,
        messageLayout, R.id.state_feedback, R.id.conversation_push_to_talk_message_background_view);
    aligner.align(getRootView(), R.id.conversation_message_view, R.id.iv_avatar,
        getContent().getDirection());
  }

  /**
   * Returns empty until setUpView has set backgroundView.
   */
  @Override public Optional<View> getClickTargetView() {
    return Optional.ofNullable(backgroundView);
  }

  /**
   * Lets tests supply all eight views without inflating a layout.
   */
  @VisibleForTesting
  public void setViews(ConstraintLayout messageLayout, ImageView avatarView, TextView authorView,
      View backgroundView, TextView timeTextView, PlayerLayout playerLayout,
      ImageView stateFeedback, View errorAlpha) {
    this.messageLayout = messageLayout;
    this.avatarView = avatarView;
    this.authorView = authorView;
    this.backgroundView = backgroundView;
    this.timeTextView = timeTextView;
    this.playerLayout = playerLayout;
    this.stateFeedbackView = stateFeedback;
    this.errorAlphaView = errorAlpha;
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent){
    return aligner.inflate(inflater, parent, R.layout.conversation_push_to_talk_message_view);
  }

  /**
   * Unbinding after super.setContent drops the previous message's presenter from a reused player
   * view before render binds the next one. playerLayout must already have been found by setUpView,
   * or this call fails on null.
   */
  @Override
  public void setContent(ConversationMessage message) {
    super.setContent(message);
    playerLayout.unbind();
  }
}
