/*
 * Drives the conversation screen's secondary actions menu. Each render asks the presentation model
 * factory to refresh menu items on the current model, passing only whether a clear-history
 * listener is offered, and then tells the weakly held view to show its actions. register
 * subscribes to the bus and renders once; unregister stops mute events from arriving. The model
 * must be set before a mute event is delivered, because the handler dereferences it.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.presenter;

import com.annimon.stream.Optional;
import com.squareup.otto.Subscribe;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.ref.WeakReferenceOptional;
import com.elrefen.messenger.conversations.conversationscreen.ConversationPresentationModelFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.ClearHistoryActionCommandListener;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ConversationPresentationModel;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatSecondaryActionsView;

import javax.inject.Inject;

public class ChatSecondaryActionsPresenter {

  /**
   * One listener instance is shared by every render and by getClearHistoryOption. Its anonymous
   * class adds no methods of its own.
   */
  public final ClearHistoryActionCommandListener clearHistoryListener =
      new ClearHistoryActionCommandListener() {};

  public final BusQueue busQueue;
  /**
   * Held weakly so the presenter does not keep the view alive. Before setView, or after the view
   * is collected, a render still refreshes the menu items but shows nothing.
   */
  public WeakReferenceOptional<ChatSecondaryActionsView> view;

  public final ConversationPresentationModelFactory presentationModelFactory;
  public ConversationPresentationModel presentationModel;

  @Inject
  public ChatSecondaryActionsPresenter(
      BusQueue busQueue,
      ConversationPresentationModelFactory presentationModelFactory) {
    this.busQueue = busQueue;
    this.presentationModelFactory = presentationModelFactory;
    this.view = new WeakReferenceOptional<>(null);
  }

  public void setView(ChatSecondaryActionsView view) {
    this.view = new WeakReferenceOptional<>(view);
  }

  public void enableClearHistory() {
    renderOptions(Optional.of(clearHistoryListener));
  }

  /**
   * The only path that reports clear-history as absent. A later refresh, register or matching mute
   * event reports it as present again.
   */
  public void disableActions() {
    renderOptions(Optional.empty());
  }

  public void refresh() {
    applyClearHistoryOption();
  }

  public void unregister() {
    busQueue.unregister(this);
  }

  public void register() {
    busQueue.register(this);
    applyClearHistoryOption();
  }

  public final void applyClearHistoryOption() {
    renderOptions(Optional.of(clearHistoryListener));
  }

  @Subscribe
  public void onConversationMuteUpdated(ChatEvent.ConversationMuteUpdated event) {
    // Reacts only to mute changes for this conversation and ignores all others. presentationModel
    // must already be set, or this line throws a NullPointerException.
    if (presentationModel.isConversation(event.conversationId)) {
      applyClearHistoryOption();
    }
  }

  public void setPresentationModel(ConversationPresentationModel presentationModel) {
    this.presentationModel = presentationModel;
  }

  public Optional<ClearHistoryActionCommandListener> getClearHistoryOption() {
    return Optional.of(clearHistoryListener);
  }

  /**
   * Only the option's presence reaches the model factory; the listener object itself goes nowhere
   * else. An empty Optional therefore means false, and any present value means true.
   */
  public final void renderOptions(Optional<ClearHistoryActionCommandListener> clearHistoryOption) {
    presentationModelFactory.refreshMenuItems(presentationModel, clearHistoryOption.isPresent());
    view.ifPresent(ChatSecondaryActionsView::showSecondaryActions);
  }
}
