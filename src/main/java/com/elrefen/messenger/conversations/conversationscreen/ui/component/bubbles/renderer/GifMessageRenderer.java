/*
 * Renders an animated image message as a photo-style bubble whose picture is loaded from the
 * content's thumbnail URL. render clears the loaded flag and starts a load, then sets the time and
 * delegates group header, state feedback and alignment to injected helpers. The loader listener
 * updates loaded. A tap on the gif frame runs the message's action only after a successful load,
 * and otherwise starts the load again. setUpView or bindViews must bind the views before render or
 * a click.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Optional;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.ImageLoaderListener;
import com.elrefen.common.imageloader.ImageLoaderListenerAdapter;
import com.elrefen.common.imageloader.interfaces.CacheStrategy;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

import javax.inject.Inject;

public class GifMessageRenderer extends MessageRenderer {

  public final ConversationMessageAligner aligner;
  public final GroupMessageHeaderRenderer groupHeaderRenderer;
  /**
   * Also passed to MessageRenderer, and kept here so that render can call updateStateFeedback
   * directly.
   */
  public final MessageStateFeedbackRenderer stateFeedbackRenderer;
  public final ImageLoader imageLoader;
  public ConstraintLayout messageLayout;
  public ImageView avatar;
  public TextView authorText;
  public ImageView backgroundView;
  public TextView timeText;
  /**
   * Reset to false by render for each message, then written by the loader listener: true after a
   * successful load and false after any load error. It starts false.
   */
  public boolean loaded;
  /**
   * Carries the bubble background and serves as the tap target.
   */
  public FrameLayout gifLayout;

  @Inject
  public GifMessageRenderer(
      ConversationMessageAligner aligner,
      GroupMessageHeaderRenderer groupHeaderRenderer,
      MessageStateFeedbackRenderer stateFeedbackRenderer,
      ConversationSelection conversationSelection,
      ImageLoader imageLoader) {
    super(conversationSelection, stateFeedbackRenderer);
    this.aligner = aligner;
    this.groupHeaderRenderer = groupHeaderRenderer;
    this.stateFeedbackRenderer = stateFeedbackRenderer;
    this.imageLoader = imageLoader;
  }

  @Override
  public void setUpView(View view) {
    // The last two arguments fill stateFeedbackView and errorAlphaView, which are inherited from
    // MessageRenderer.
    bindViews(
        (ConstraintLayout) view.findViewById(R.id.conversation_message_view),
        (ImageView) view.findViewById(R.id.iv_avatar),
        (TextView) view.findViewById(R.id.author),
        (ImageView) view.findViewById(R.id.content_background),
        (TextView) view.findViewById(R.id.time_text),
        (FrameLayout) view.findViewById(R.id.gif_layout),
        (ImageView) view.findViewById(R.id.state_feedback),
        view.findViewById(R.id.error_alpha));
  }

  @Override
  public Optional<View> getClickTargetView() {
    return Optional.ofNullable(gifLayout);
  }

  @Override
  public void render() {
    super.render();
    ConversationMessage message = getContent();
    // Only the direction picks the background; there is no squared variant here.
    int drawableId =
        message.isOutgoing()
            ? R.drawable.bg_photo_bubble_outgoing
            : R.drawable.bg_photo_bubble_incoming;
    gifLayout.setBackgroundResource(drawableId);
    // Cleared before the load starts, so a recycled row does not count an earlier message's load
    // as this one's.
    loaded = false;
    loadGif(message);

    String time = message.getContent().getBottomContent().getTimestamp();
    timeText.setText(time);
    groupHeaderRenderer.render(getContent().getGroupedMessageHeader(), getRootView(), avatar, authorText);
    stateFeedbackRenderer.updateStateFeedback(
        getContent().getState(), stateFeedbackView, messageLayout, R.id.state_feedback, R.id.gif_layout);
    aligner.align(getRootView(), R.id.conversation_message_view, R.id.iv_avatar, getContent().getDirection());
  }

  /**
   * Starts a load of the thumbnail into backgroundView with a new listener on each call, and does
   * nothing when the content has no thumbnail URL. The placeholder shows while loading, and
   * media_bubble_retry replaces it on error, which fits the reload-on-tap path in onContentClick.
   */
  public final void loadGif(ConversationMessage message) {
    ImageLoaderListener imageLoaderListener =
        new ImageLoaderListenerAdapter() {
          @Override
          public void onError(Exception exception) {
            loaded = false;
          }

          @Override
          public void onLoaded(Drawable target) {
            loaded = true;
          }
        };
    message
        .getContent()
        .getThumbnailUrl()
        .ifPresent(
            url ->
                imageLoader
                    .loadUrlWithListener(url, imageLoaderListener)
                    .placeholder(R.drawable.gif_bubble_placeholder)
                    .cacheStrategy(CacheStrategy.DATA)
                    .error(R.drawable.media_bubble_retry)
                    .into(backgroundView));
  }

  @Override
  public void onContentClick() {
    // Nothing happens without an action command, even after a failed load, because the reload is
    // also inside ifPresent.
    ConversationMessage message = getContent();
    message
        .getActionCommand()
        .ifPresent(
            actionCommand -> {
              // After a failed load, loaded is false, so the first tap reloads instead of
              // executing. Once onLoaded sets loaded to true, the next tap runs the action.
              if (loaded) {
                actionCommand.execute();
              } else {
                loadGif(message);
              }
            });
  }

  @VisibleForTesting
  public void bindViews(
      ConstraintLayout messageLayout,
      ImageView avatar,
      TextView authorText,
      ImageView backgroundView,
      TextView timeText,
      FrameLayout gifLayout,
      ImageView stateFeedbackView,
      View errorAlphaView) {
    // Stores the views that render and onContentClick use; tests can call it directly instead of
    // setUpView.
    this.messageLayout = messageLayout;
    this.avatar = avatar;
    this.authorText = authorText;
    this.backgroundView = backgroundView;
    this.timeText = timeText;
    this.gifLayout = gifLayout;
    this.stateFeedbackView = stateFeedbackView;
    this.errorAlphaView = errorAlphaView;
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflates the gif layout through the aligner, as the call and document bubbles do.
    return aligner.inflate(inflater, parent, R.layout.conversation_gif_message_view);
  }
}
