/*
 * Renders a document message as a bubble with a thumbnail preview, header, subheader, size line
 * and time, and opens the document when the preview is tapped. render fills the texts and starts
 * loading the thumbnail through ImageLoader. It reveals the header and overlay only once that load
 * succeeds, then delegates group header, state feedback and alignment to injected helpers. A tap
 * registers this renderer as the OpenDocumentAction's state listener and shows a progress bar,
 * which onDocumentFinished hides again. setUpView or bindViews must bind the views before render
 * or a click.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Optional;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.interfaces.Callback;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.MaskTransformation;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.OpenDocumentAction;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

import javax.inject.Inject;

public class DocumentMessageRenderer extends MessageRenderer
    implements OpenDocumentAction.DocumentStateListener {

  public final ConversationMessageAligner aligner;
  public final ImageLoader imageLoader;
  public ConstraintLayout messageLayout;
  public ImageView previewImage;
  public TextView headerText;
  public TextView subheaderText;
  public TextView infoText;
  public TextView timeText;
  public ProgressBar progressBar;
  public ImageView avatarView;
  public TextView authorText;
  public final GroupMessageHeaderRenderer groupHeaderRenderer;
  /**
   * Kept here as well as passed to MessageRenderer, so that render can call updateStateFeedback
   * directly.
   */
  public final MessageStateFeedbackRenderer stateFeedbackRenderer;

  @Inject
  public DocumentMessageRenderer(
      ConversationMessageAligner aligner,
      ImageLoader imageLoader,
      GroupMessageHeaderRenderer groupHeaderRenderer,
      ConversationSelection conversationSelection,
      MessageStateFeedbackRenderer stateFeedbackRenderer) {
    super(conversationSelection, stateFeedbackRenderer);
    this.aligner = aligner;
    this.imageLoader = imageLoader;
    this.groupHeaderRenderer = groupHeaderRenderer;
    this.stateFeedbackRenderer = stateFeedbackRenderer;
  }

  @Override
  public Optional<View> getClickTargetView() {
    // The preview image is the tap target; the Optional is empty only while the views are still
    // unbound.
    return Optional.ofNullable(previewImage);
  }

  @Override
  public void setUpView(View view) {
    // Besides this class's own views, the last two arguments fill stateFeedbackView and
    // errorAlphaView, which are inherited from MessageRenderer.
    bindViews(
        (ConstraintLayout) view.findViewById(R.id.conversation_message_view),
        (ImageView) view.findViewById(R.id.document_preview),
        (TextView) view.findViewById(R.id.document_header),
        (TextView) view.findViewById(R.id.document_subheader),
        (TextView) view.findViewById(R.id.document_info),
        (TextView) view.findViewById(R.id.time_text),
        (ProgressBar) view.findViewById(R.id.document_progress),
        (ImageView) view.findViewById(R.id.iv_avatar),
        (TextView) view.findViewById(R.id.author),
        (ImageView) view.findViewById(R.id.state_feedback),
        view.findViewById(R.id.error_alpha));
  }

  @Override
  public void onContentClick() {
    // Does nothing when the message has no action command. Otherwise the command is cast to
    // OpenDocumentAction without a check, so any other command type throws ClassCastException.
    getContent()
        .getActionCommand()
        .ifPresent(
            actionCommand -> {
              ((OpenDocumentAction) actionCommand).setStateListener(DocumentMessageRenderer.this);
              // The listener is attached and the progress bar shown before execute, so
              // onDocumentFinished can hide the bar even if the action reports back during
              // execute.
              progressBar.setVisibility(View.VISIBLE);
              actionCommand.execute();
            });
  }

  @Override
  public void render() {
    super.render();
    ConversationMessage conversationMessage = getContent();
    Optional<CharSequence> headerCs = conversationMessage.getContent().getText();
    Optional<String> subHeader = conversationMessage.getContent().getTitle();
    // Overlay and header start hidden on every render, and only a successful thumbnail load makes
    // them visible. A message without a thumbnail URL therefore keeps both hidden.
    errorAlphaView.setVisibility(View.INVISIBLE);
    headerText.setVisibility(View.INVISIBLE);

    // Header and subheader are only overwritten when the model holds a value.
    headerCs.ifPresent(cs -> headerText.setText(cs));
    subHeader.ifPresent(cs -> subheaderText.setText(cs));

    conversationMessage
        .getContent()
        .getBottomContent()
        .getInfo()
        .ifPresent(
            size -> {
              // The info value is parsed as a byte count, so it must be a decimal long, or
              // Long.parseLong throws NumberFormatException. The line always starts with "PDF - "
              // and goes on with Formatter's locale-aware size, so "2048" gives "PDF - " followed
              // by roughly 2 kB.
              final long bytesSize = Long.parseLong(size);
              String info = "PDF - " + Formatter.formatFileSize(getContext(), bytesSize);
              infoText.setText(info);
            });

    final String time = conversationMessage.getContent().getBottomContent().getTimestamp();
    timeText.setText(time);

    Optional<String> thumbUrl = conversationMessage.getContent().getImageUrl();
    thumbUrl.ifPresent(
        u -> {
          // The same drawable serves as placeholder and error image. The thumbnail is masked with
          // the outgoing squared bubble shape whatever the message direction.
          imageLoader
              .load(u)
              .placeholder(R.drawable.document_bubble_placeholder)
              .error(R.drawable.document_bubble_placeholder)
              .transform(new MaskTransformation(getContext(), R.drawable.bg_message_bubble_outgoing_squared))
              .intoWithCallback(
                  previewImage,
                  new Callback() {
                    @Override
                    public void onFailure() {
                      // On failure both stay hidden, leaving only the placeholder drawable in the
                      // preview.
                      headerText.setVisibility(View.INVISIBLE);
                      errorAlphaView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onSuccess() {
                      // The overlay and header are revealed together, and only after the image is
                      // in place.
                      errorAlphaView.setVisibility(View.VISIBLE);
                      headerText.setVisibility(View.VISIBLE);
                    }
                  });
        });
    groupHeaderRenderer.render(getContent().getGroupedMessageHeader(), getRootView(), avatarView, authorText);
    // State feedback and then alignment run after the group header, once the layout is filled.
    stateFeedbackRenderer.updateStateFeedback(
        getContent().getState(), stateFeedbackView, messageLayout, R.id.state_feedback, R.id.border_bg);
    aligner.align(getRootView(), R.id.conversation_message_view, R.id.iv_avatar, getContent().getDirection());
  }

  @Override
  public void onDocumentFinished() {
    // Reached through the listener set in onContentClick; it only hides the progress bar.
    progressBar.setVisibility(View.GONE);
  }

  @VisibleForTesting
  public void bindViews(
      ConstraintLayout messageLayout,
      ImageView previewImage,
      TextView headerText,
      TextView subheaderText,
      TextView infoText,
      TextView timeText,
      ProgressBar progressBar,
      ImageView avatarView,
      TextView authorText,
      ImageView stateFeedbackView,
      View avtarAlphaOverlay) {
    this.messageLayout = messageLayout;
    this.previewImage = previewImage;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.infoText = infoText;
    this.timeText = timeText;
    this.progressBar = progressBar;
    this.avatarView = avatarView;
    this.authorText = authorText;
    this.stateFeedbackView = stateFeedbackView;
    // The overlay argument becomes errorAlphaView, the view that render and the load callback
    // toggle.
    this.errorAlphaView = avtarAlphaOverlay;
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    return aligner.inflate(inflater, parent, R.layout.conversation_document_message_view);
  }
}
