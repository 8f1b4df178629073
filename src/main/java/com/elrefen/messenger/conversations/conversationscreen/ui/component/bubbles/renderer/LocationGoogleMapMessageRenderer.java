/*
 * Renders a location message bubble that contains a live map. setUpView binds the child views and
 * starts an asynchronous map load, render fills the bubble from the current ConversationMessage,
 * and updateMap moves the map to the message's location. The loaded GoogleMap is kept in a field
 * that the load callback, render and setContent all use, so the location is shown both when the
 * map arrives and whenever new content is rendered. setUpView must run before hookListeners and
 * render, because both use the views it binds, including the base-class stateFeedbackView and
 * errorAlphaView.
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
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.GoogleMapHandler;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class LocationGoogleMapMessageRenderer extends MessageRenderer {

  public final ConversationMessageAligner messageAligner;
  public final GoogleMapHandler googleMapHandler;
  public final GroupMessageHeaderRenderer groupHeaderRenderer;
  public final MessageStateFeedbackRenderer stateFeedbackRenderer;
  public final MarkDownRenderer markDownRenderer;

  public ConstraintLayout messageView;
  public MapView mapView;
  public TextView timestampView;
  public View forwardView;
  public TextView addressView;
  public ImageView avatarView;
  public TextView authorView;
  public TextView locationView;
  /**
   * Null until the load started in setUpView completes, and updateMap and setContent can run while
   * it is still null.
   */
  public GoogleMap googleMap;

  @Inject
  public LocationGoogleMapMessageRenderer(ConversationMessageAligner messageAligner,
      GroupMessageHeaderRenderer groupHeaderRenderer,
      GoogleMapHandler googleMapHandler, MarkDownRenderer markDownRenderer,
      ConversationSelection conversationSelection,
      MessageStateFeedbackRenderer stateFeedbackRenderer) {
    super(conversationSelection, stateFeedbackRenderer);
    this.messageAligner = messageAligner;
    this.groupHeaderRenderer = groupHeaderRenderer;
    this.stateFeedbackRenderer = stateFeedbackRenderer;
    this.googleMapHandler = googleMapHandler;
    this.markDownRenderer = markDownRenderer;
  }

  @Override public void setUpView(View rootView) {
    messageView = (ConstraintLayout) rootView.findViewById(R.id.conversation_message_view);
    mapView = (MapView) rootView.findViewById(R.id.conversation_location_message_map);
    addressView = (TextView) rootView.findViewById(R.id.conversation_location_message_address);
    timestampView = (TextView) rootView.findViewById(R.id.conversation_location_message_timestamp);
    forwardView = rootView.findViewById(R.id.conversation_location_message_forward);
    avatarView = (ImageView) rootView.findViewById(R.id.iv_avatar);
    authorView = (TextView) rootView.findViewById(R.id.author);
    locationView = (TextView) rootView.findViewById(R.id.conversation_location_message_location);
    stateFeedbackView = (ImageView) rootView.findViewById(R.id.state_feedback);
    errorAlphaView = rootView.findViewById(R.id.error_alpha);
    // Lets links in the markdown that render writes into addressView respond to taps.
    addressView.setMovementMethod(LinkMovementMethod.getInstance());
    mapView.setClickable(false);
    mapView.setFocusable(false);
    // The callback stores the map and then calls updateMap, so a message rendered before the map
    // finished loading still gets its location once the map is available.
    googleMapHandler.loadMap(mapView).done(new Done.UIContextual<GoogleMap, View>(mapView) {
      @Override public void onDone(GoogleMap result) {
        googleMap = result;
        updateMap();
      }
    });
  }

  @Override public void render() {
    super.render();
    ConversationMessage message = getContent();

    // Picks the map's foreground overlay from the direction: an outgoing message gets
    // bg_location_bubble_outgoing, an incoming one gets bg_location_bubble_incoming.
    int drawableRes =
        getContent().isOutgoing() ? R.drawable.bg_location_bubble_outgoing
            : R.drawable.bg_location_bubble_incoming;

    mapView.setForeground(getContext().getResources().getDrawable(drawableRes));

    // Runs on every render so that a reused view shows the new message's location, and the load
    // callback repeats it if the map was not ready yet.
    updateMap();

    // Reset to GONE first so that a view reused for another message does not keep the previous
    // message's forward button; the button is shown only when a forward command exists.
    forwardView.setVisibility(View.GONE);
    message.getContent().getForwardCommand().ifPresent(actionCommand -> {
      forwardView.setVisibility(View.VISIBLE);
    });

    // Both texts are cleared before the optional values are applied, so a message without info or
    // title shows them empty and not the previous message's text.
    addressView.setText(null);
    locationView.setText(null);
    message.getContent().getBottomContent().getInfo().ifPresent(text -> {
      markDownRenderer.renderMarkdownInto(getContent().getMarkdownMessageOptions(), text,
          addressView);
    });
    message.getContent().getTitle().ifPresent(location -> {
      locationView.setText(location);
    });
    String timeString = message.getContent().getBottomContent().getTimestamp();
    timestampView.setText(timeString);
    groupHeaderRenderer.render(getContent().getGroupedMessageHeader(), getRootView(), avatarView,
        authorView);
    stateFeedbackRenderer.updateStateFeedback(getContent().getState(), stateFeedbackView,
        messageView, R.id.state_feedback, R.id.conversation_location_message_border);
    messageAligner.align(getRootView(), R.id.conversation_message_view,
        R.id.iv_avatar, getContent().getDirection());
  }

  /**
   * Returning mapView makes it the view on which MessageRenderer installs the content click and
   * long-click listeners.
   */
  @Override public Optional<View> getClickTargetView() {
    return Optional.ofNullable((View) mapView);
  }

  /**
   * Reached only from the base click listener when selection mode is off and the message is not in
   * an error state; it runs the message's action command if one is present.
   */
  @Override public void onContentClick() {
    getContent().getActionCommand().ifPresent(ActionCommand::execute);
  }

  /**
   * Shared by j() and the map callback. It returns early when getContent() gives null, and googleMap can
   * still be null when reached from j().
   */
  public final void updateMap() {
    ConversationMessage message = getContent();
    if (message == null) return;
    // A message without a location leaves the map as it is; otherwise its latitude and longitude
    // are passed to showLocation with the fixed value 16.0F and the current googleMap.
    message.getContent().getLocation().ifPresent(loc -> {
      googleMapHandler.showLocation(googleMap, mapView, loc.getLatitude(), loc.getLongitude(), 16.0F);
    });
  }

  @Override public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return messageAligner
        .inflate(layoutInflater, viewGroup, R.layout.conversation_location_google_map_message_view);
  }

  /**
   * The base class stores the new message first, then the map is cleared so the previous message's
   * content is not left on a reused view; googleMap may still be null if loading has not finished.
   */
  @Override
  public void setContent(ConversationMessage messageModel) {
    super.setContent(messageModel);
    googleMapHandler.clearMap(googleMap);
  }

  @Override
  public void hookListeners(View rootView) {
    super.hookListeners(rootView);
    forwardView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Reads the forward command at click time, so it acts on the message bound when the tap
        // happens and not the one bound when the listener was set.
        getContent().getContent().getForwardCommand().ifPresent(ActionCommand::execute);
      }
    });
  }
}
