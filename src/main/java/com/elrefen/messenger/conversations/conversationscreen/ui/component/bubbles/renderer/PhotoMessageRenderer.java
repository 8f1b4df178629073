/*
 * Draws a photo message bubble: the thumbnail goes into the content background image, along with a
 * timestamp, a group author header, a delivery-state indicator and left or right alignment. After
 * the aligner inflates the layout, setUpView looks up every child view once, and render then binds
 * the current ConversationMessage to them on each call, so all view fields must be set before
 * render runs. A click on the image runs the message's action command, and the root view is
 * enabled only when such a command exists. The captioned subclass reuses these steps by overriding
 * the background, transformation, view lookup and layout.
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
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.transformations.PhotoBubbleTransformation;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class PhotoMessageRenderer extends MessageRenderer {

  public ImageView avatarView;
  public ConstraintLayout messageLayout;
  public ImageView contentBackgroundView;
  public TextView authorView;
  public TextView timeTextView;
  public final ConversationMessageAligner aligner;
  public final GroupMessageHeaderRenderer groupMessageHeaderRenderer;
  public final MessageStateFeedbackRenderer stateFeedbackRenderer;
  public final ImageLoader imageLoader;

  /**
   * The same state feedback renderer goes both to the base class and to this class's own field, so
   * both refer to one instance.
   */
  @Inject public PhotoMessageRenderer(ConversationMessageAligner aligner,
      GroupMessageHeaderRenderer groupMessageHeaderRenderer, ImageLoader imageLoader,
      ConversationSelection conversationSelection,
      MessageStateFeedbackRenderer stateFeedbackRenderer) {
    super(conversationSelection, stateFeedbackRenderer);
    this.aligner = aligner;
    this.groupMessageHeaderRenderer = groupMessageHeaderRenderer;
    this.stateFeedbackRenderer = stateFeedbackRenderer;
    this.imageLoader = imageLoader;
  }

  @VisibleForTesting
  public void setViews(ConstraintLayout messageLayout, ImageView avatarView, TextView authorView,
      ImageView contentBackgroundView, TextView timeTextView, ImageView stateFeedback,
      View errorAlpha) {
    this.messageLayout = messageLayout;
    this.avatarView = avatarView;
    this.authorView = authorView;
    this.contentBackgroundView = contentBackgroundView;
    this.timeTextView = timeTextView;
    this.stateFeedbackView = stateFeedback;
    this.errorAlphaView = errorAlpha;
  }

  @Override public void setUpView(View rootView) {
    setViews((ConstraintLayout) rootView.findViewById(R.id.conversation_message_view),
        (ImageView) rootView.findViewById(R.id.iv_avatar),
        (TextView) rootView.findViewById(R.id.author),
        (ImageView) rootView.findViewById(R.id.content_background),
        (TextView) rootView.findViewById(R.id.time_text),
        (ImageView) rootView.findViewById(R.id.state_feedback),
        rootView.findViewById(R.id.error_alpha));
  }

  /**
   * Picks the outgoing or incoming photo bubble drawable for the image view's background.
   * Subclasses override it, and render calls it before bindMessage starts the thumbnail load.
   */
  public void setBubbleBackground(boolean outgoing) {
    int bubbleDrawable = outgoing ? R.drawable.bg_photo_bubble_outgoing
        : R.drawable.bg_photo_bubble_incoming;
    contentBackgroundView.setBackgroundResource(bubbleDrawable);
  }

  /**
   * The backgrounds and text are set before bindMessage starts the image load, and aligner.align
   * runs last, after every child view has been bound, using the bubble and avatar ids and the
   * message direction.
   */
  @Override public void render() {
    super.render();
    ConversationMessage conversationMessage = getContent();
    // A message without an action command leaves the whole row disabled, and onContentClick then
    // has nothing to run.
    setEnabled(conversationMessage.getActionCommand().isPresent());
    setTimeText(conversationMessage.getContent().getBottomContent().getTimestamp());
    setBubbleBackground(conversationMessage.isOutgoing());
    bindMessage(conversationMessage);
    bindGroupHeader();
    bindStateFeedback();
    aligner.align(getRootView(), R.id.conversation_message_view, R.id.iv_avatar,
        getContent().getDirection());
  }

  /**
   * Returns empty until setUpView has filled contentBackgroundView, because ofNullable turns a
   * null field into an absent value.
   */
  @Override public Optional<View> getClickTargetView() {
    return Optional.ofNullable(contentBackgroundView);
  }

  @Override public void onContentClick() {
    getMessage().getActionCommand().ifPresent(ActionCommand::execute);
  }

  public ConversationMessage getMessage() {
    return getContent();
  }

  /**
   * Builds a new transformation on each call from the corner radius, border colour attribute and
   * 1dp resource ids. The subclass passes true for the final flag instead of false.
   */
  public PhotoBubbleTransformation createBubbleTransformation() {
    return new PhotoBubbleTransformation(getContext(), R.dimen.message_bubble_corner_radius,
        R.attr.colorBorder, R.dimen.space_1dp, false);
  }

  public void bindGroupHeader() {
    groupMessageHeaderRenderer.bind(getContent().getGroupedMessageHeader(),
        getRootView(), avatarView, authorView);
  }

  /**
   * Hands the message state, the indicator view and messageLayout to the feedback renderer, and
   * names the content_background image as the bubble id.
   */
  public void bindStateFeedback() {
    ConversationMessage content = getContent();
    int bubbleViewId = R.id.content_background;
    stateFeedbackRenderer.updateStateFeedback(content.getState(), stateFeedbackView, messageLayout,
        R.id.state_feedback, bubbleViewId);
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent){
    return aligner.inflate(inflater, parent, R.layout.conversation_photo_message_view);
  }

  /**
   * Builds the transformation and the direction-specific loading placeholder first, then loads the
   * thumbnail sized to the image view. When there is no thumbnail URL, no load is started.
   */
  public void bindMessage(ConversationMessage message) {
    PhotoBubbleTransformation photoBubbleTransformation = createBubbleTransformation();
    int placeholderId = message.isOutgoing() ? R.drawable.plh_loading_picture_outgoing
        : R.drawable.plh_loading_picture_incoming;

    message.getContent().getThumbnailUrl().ifPresent((String imagePath) -> {
      imageLoader.load(imagePath)
          .sizeToView(contentBackgroundView)
          .placeholder(placeholderId)
          .transform(photoBubbleTransformation)
          .into(contentBackgroundView);
    });
  }

  public void setEnabled(boolean enabled) {
    getRootView().setEnabled(enabled);
  }

  public void setTimeText(String time) {
    this.timeTextView.setText(time);
  }
}
