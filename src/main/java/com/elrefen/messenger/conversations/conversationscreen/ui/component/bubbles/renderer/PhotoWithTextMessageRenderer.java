/*
 * Extends the photo bubble with a caption under the image. The caption is rendered as markdown
 * into an EndPaddingTextView, padded at its end by the width of the timestamp, and hidden when the
 * message has no such text. The class swaps in its own layout, view lookup, backgrounds for both
 * image and caption, and a transformation built with the final flag set to true, while keeping the
 * parent's image loading, group header, state feedback and alignment steps. Because render calls
 * super.render first, the parent's steps already run through these overrides before the caption is
 * added.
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
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessor;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.transformations.PhotoBubbleTransformation;
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer;
import com.elrefen.messenger.ui.component.view.EndPaddingTextView;

import javax.inject.Inject;

public class PhotoWithTextMessageRenderer extends PhotoMessageRenderer {
  public EndPaddingTextView bottomContentTextView;

  public final TextBubbleProcessor textBubbleProcessor;
  public final MarkDownRenderer markDownRenderer;

  @Inject public PhotoWithTextMessageRenderer(ConversationMessageAligner aligner,
      GroupMessageHeaderRenderer groupMessageHeaderRenderer,
      ImageLoader imageLoader, TextBubbleProcessor textBubbleProcessor,
      MarkDownRenderer markDownRenderer, ConversationSelection conversationSelection,
      MessageStateFeedbackRenderer stateFeedbackRenderer) {

    super(aligner, groupMessageHeaderRenderer, imageLoader, conversationSelection,
        stateFeedbackRenderer);
    this.textBubbleProcessor = textBubbleProcessor;
    this.markDownRenderer = markDownRenderer;
  }

  /**
   * Adds the caption view to the parent's seven views; setUpView calls this eight-argument form.
   */
  @VisibleForTesting
  public void setViews(ConstraintLayout messageLayout, ImageView avatarView, TextView authorView,
      ImageView contentBackgroundView, TextView timeTextView, ImageView stateFeedback,
      EndPaddingTextView bottomContentTextView, View errorAlpha) {
    this.messageLayout = messageLayout;
    this.avatarView = avatarView;
    this.authorView = authorView;
    this.contentBackgroundView = contentBackgroundView;
    this.timeTextView = timeTextView;
    this.stateFeedbackView = stateFeedback;
    this.errorAlphaView = errorAlpha;
    this.bottomContentTextView = bottomContentTextView;
  }

  @Override public void setUpView(View rootView) {
    setViews((ConstraintLayout) rootView.findViewById(R.id.conversation_message_view),
        (ImageView) rootView.findViewById(R.id.iv_avatar),
        (TextView) rootView.findViewById(R.id.author),
        (ImageView) rootView.findViewById(R.id.content_background),
        (TextView) rootView.findViewById(R.id.time_text),
        (ImageView) rootView.findViewById(R.id.state_feedback),
        (EndPaddingTextView) rootView.findViewById(R.id.bottom_content_text),
        rootView.findViewById(R.id.error_alpha));
  }

  /**
   * The image background follows the outgoing argument, but the caption background reads
   * getContent().isOutgoing(), so content must be set before this runs. Both callers in render
   * pass that same value, so the two backgrounds match there.
   */
  @Override public void setBubbleBackground(boolean outgoing) {
    int bubbleDrawable = outgoing ? R.drawable.bg_photo_text_bubble_outgoing
        : R.drawable.bg_photo_text_bubble_incoming;

    int textBackgroundDrawable = getContent().isOutgoing()
        ? R.drawable.bg_text_photo_message_outgoing
        : R.drawable.bg_text_photo_message_incoming;

    contentBackgroundView.setBackgroundResource(bubbleDrawable);
    bottomContentTextView.setBackgroundResource(textBackgroundDrawable);
  }

  @Override public void render() {
    super.render();
    ConversationMessage conversationMessage = getContent();
    setEnabled(conversationMessage.getActionCommand().isPresent());
    // The caption comes from the bottom content's author value, and whether that value is present
    // alone decides whether the caption view is shown.
    Optional<String> maybeText = conversationMessage.getContent().getBottomContent().getAuthor();
    String timeText = conversationMessage.getContent().getBottomContent().getTimestamp();
    setBubbleBackground(conversationMessage.isOutgoing());

    maybeText.ifPresent((String text) -> {
      markDownRenderer.renderMarkdownInto(getContent().getMarkdownMessageOptions(), text, bottomContentTextView);

      // The width is measured with the time view's own Paint, truncated to int, and widened by
      // that view's left padding. For example, a measured 42.7 px with 8 px of padding gives 50.
      int timeMessageBounds = (int) timeTextView.getPaint().measureText(timeText);
      int timeWidth = timeMessageBounds + timeTextView.getPaddingLeft();
      // Made visible for every caption, because a recycled view may still be GONE from a previous
      // message that had none.
      bottomContentTextView.setVisibility(View.VISIBLE);
      // Re-sets the markdown text already in the view with timeWidth of end padding, leaving room
      // for the timestamp.
      bottomContentTextView.setTextWithEndPadding(bottomContentTextView.getText(), timeWidth);
      textBubbleProcessor.process(bottomContentTextView, timeWidth, getContent().getContent().getBottomContent().getAuthor().orElse(""));
    });
    // Hiding the view when there is no caption stops a recycled view from showing an earlier
    // message's caption.
    if (!maybeText.isPresent()) {
      bottomContentTextView.setVisibility(View.GONE);
    }

    setTimeText(timeText);
    bindMessage(conversationMessage);
    bindGroupHeader();
    bindStateFeedback();
    aligner.align(getRootView(), R.id.conversation_message_view, R.id.iv_avatar,
        getContent().getDirection());
  }

  /**
   * Uses the same arguments as the parent except the final flag, which is true here.
   */
  @Override
  public PhotoBubbleTransformation createBubbleTransformation() {
    return new PhotoBubbleTransformation(getContext(), R.dimen.message_bubble_corner_radius,
        R.attr.colorBorder, R.dimen.space_1dp, true);
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent){
    return aligner.inflate(inflater, parent, R.layout.conversation_photo_text_message_view);
  }
}
