/*
 * Renders a location message bubble that shows a static map picture loaded from the message's
 * image URL. setUpView binds the child views, including the base-class stateFeedbackView and
 * errorAlphaView, and must run before hookListeners and render, which use them. render clears and
 * refills each view from the current ConversationMessage, then passes the group header, state
 * feedback and alignment to the injected helpers. Taps on the map picture go through
 * MessageRenderer's click listener to onContentClick.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Optional;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.MaskTransformation;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class LocationStaticMapMessageRenderer extends MessageRenderer {

  public final ConversationMessageAligner messageAligner;
  public final ImageLoader imageLoader;
  public final GroupMessageHeaderRenderer groupHeaderRenderer;
  public final MessageStateFeedbackRenderer stateFeedbackRenderer;
  public final MarkDownRenderer markDownRenderer;

  public ConstraintLayout messageView;
  public ImageView mapView;
  public TextView timestampView;
  public View forwardView;
  public TextView addressView;
  public ImageView avatarView;
  public TextView authorView;
  public TextView locationView;

  @Inject
  public LocationStaticMapMessageRenderer(ConversationMessageAligner messageAligner,
      GroupMessageHeaderRenderer groupHeaderRenderer, ImageLoader imageLoader,
      MarkDownRenderer markDownRenderer, ConversationSelection conversationSelection,
      MessageStateFeedbackRenderer stateFeedbackRenderer) {
    super(conversationSelection, stateFeedbackRenderer);
    this.messageAligner = messageAligner;
    this.groupHeaderRenderer = groupHeaderRenderer;
    this.stateFeedbackRenderer = stateFeedbackRenderer;
    this.imageLoader = imageLoader;
    this.markDownRenderer = markDownRenderer;
  }

  /**
   * The aligner inflates the static map layout into the parent.
   */
  @Override public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return messageAligner
        .inflate(layoutInflater, viewGroup,
            R.layout.conversation_location_static_map_message_view);
  }

  @Override public void setUpView(View rootView) {
    messageView = (ConstraintLayout) rootView.findViewById(R.id.conversation_message_view);
    mapView = (ImageView) rootView.findViewById(R.id.conversation_location_message_map);
    addressView = (TextView) rootView.findViewById(R.id.conversation_location_message_address);
    timestampView = (TextView) rootView.findViewById(R.id.conversation_location_message_timestamp);
    forwardView = rootView.findViewById(R.id.conversation_location_message_forward);
    avatarView = (ImageView) rootView.findViewById(R.id.iv_avatar);
    authorView = (TextView) rootView.findViewById(R.id.author);
    locationView = (TextView) rootView.findViewById(R.id.conversation_location_message_location);
    stateFeedbackView = (ImageView) rootView.findViewById(R.id.state_feedback);
    errorAlphaView = rootView.findViewById(R.id.error_alpha);
    addressView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override public void render() {
    super.render();
    final ConversationMessage conversationMessage = getContent();
    // The direction chooses the placeholder: an outgoing message uses bg_location_bubble_outgoing
    // and an incoming one uses bg_location_bubble_incoming.
    int drawableRes =
        conversationMessage.isOutgoing() ? R.drawable.bg_location_bubble_outgoing
            : R.drawable.bg_location_bubble_incoming;
    // Cleared first so that a reused view does not show the previous message's map while the new
    // image loads, or at all when the new message has no image URL.
    mapView.setImageDrawable(null);
    conversationMessage.getContent().getImageUrl().ifPresent(staticMapUrl -> {
      // The direction-specific bubble background is the placeholder, and every loaded image is
      // masked with bg_message_bubble_outgoing_squared whatever the direction.
      imageLoader
          .load(staticMapUrl).placeholder(drawableRes)
          .transform(new MaskTransformation(getContext(), R.drawable.bg_message_bubble_outgoing_squared))
          .into(mapView);
    });
    // Hidden first so that a reused view drops the previous message's forward button; it is shown
    // again only when this message has a forward command.
    forwardView.setVisibility(View.GONE);
    conversationMessage.getContent().getForwardCommand().ifPresent(actionCommand -> {
      forwardView.setVisibility(View.VISIBLE);
    });
    // Cleared before the optional info and title are applied, so a message lacking either leaves
    // that view empty.
    addressView.setText(null);
    locationView.setText(null);
    conversationMessage.getContent().getBottomContent().getInfo().ifPresent(text -> {
      // The info text goes through the markdown renderer with the message's own markdown options,
      // and the LinkMovementMethod set in setUpView makes its links tappable.
      markDownRenderer.renderMarkdownInto(getContent().getMarkdownMessageOptions(), text,
          addressView);
    });
    conversationMessage.getContent().getTitle().ifPresent(location -> {
      locationView.setText(location);
    });
    String timeString = conversationMessage.getContent().getBottomContent().getTimestamp();
    timestampView.setText(timeString);
    groupHeaderRenderer.render(getContent().getGroupedMessageHeader(), getRootView(), avatarView,
        authorView);
    // The state feedback renderer repositions the icon inside messageView, using the location
    // border as the anchor for pending and error states.
    stateFeedbackRenderer.updateStateFeedback(getContent().getState(), stateFeedbackView,
        messageView, R.id.state_feedback, R.id.conversation_location_message_border);
    messageAligner.align(getRootView(), R.id.conversation_message_view,
        R.id.iv_avatar, conversationMessage.getDirection());
  }

  /**
   * The map picture is the view that receives the content click and long-click listeners installed
   * by MessageRenderer.
   */
  @Override public Optional<View> getClickTargetView() {
    return Optional.ofNullable((View) mapView);
  }

  /**
   * Called only when selection mode is off and the message is not in error, and it runs the
   * message's action command when there is one.
   */
  @Override public void onContentClick() {
    getContent().getActionCommand().ifPresent(ActionCommand::execute);
  }

  @Override public void hookListeners(View rootView) {
    super.hookListeners(rootView);
    forwardView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The forward command is looked up when the tap happens, so it follows the message
        // currently bound to this renderer.
        getContent().getContent().getForwardCommand().ifPresent(ActionCommand::execute);
      }
    });
  }
}
