/*
 * Assembles a ConversationPresentationModel for a support conversation in stages. create fills the
 * title bar, empty case and events from the representation, with an empty menu and the Loading
 * chat bar. applyState then swaps the chat bar for each new conversation state, and
 * bindFeaturesStatus rebuilds the menu. Both later methods change the model they are given and
 * return nothing, so the caller keeps the model from create and passes it back.
 */
package com.elrefen.messenger.support.chat.ui.model;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemData;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemDataFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.OpenSupportChatActionCommandListener;
import com.elrefen.messenger.conversations.conversationscreen.conversationstitle.ActionBarDataFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions.ConversationEventsFactory;
import com.elrefen.messenger.conversations.conversationscreen.emptycase.EmptyCaseDataFactory;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ConversationPresentationModel;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.ChatBarConfig;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarDataFactory;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;
import com.elrefen.support.chat.domain.SupportChatConversationState;
import com.elrefen.support.chat.domain.SupportChatFeaturesStatus;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds the support chat's presentation model. Title, empty case and events are fixed at creation;
 * the chat bar follows the conversation state (applyState) and the menu the features status
 * (bindFeaturesStatus).
 */
public class SupportConversationPresentationModelFactory {

  public final MenuItemDataFactory menuItemDataFactory;
  public final ChatBarDataFactory chatBarDataFactory;
  public final GetSupportChatSessionConfig getSupportChatSessionConfig;
  public final ActionBarDataFactory actionBarDataFactory;
  public final ConversationEventsFactory conversationEventsFactory;
  public final EmptyCaseDataFactory emptyCaseDataFactory;

  @Inject
  public SupportConversationPresentationModelFactory(MenuItemDataFactory menuItemDataFactory,
      ChatBarDataFactory chatBarDataFactory, GetSupportChatSessionConfig getSupportChatSessionConfig,
      ActionBarDataFactory actionBarDataFactory, ConversationEventsFactory conversationEventsFactory,
      EmptyCaseDataFactory emptyCaseDataFactory) {
    this.menuItemDataFactory = menuItemDataFactory;
    this.chatBarDataFactory = chatBarDataFactory;
    this.getSupportChatSessionConfig = getSupportChatSessionConfig;
    this.actionBarDataFactory = actionBarDataFactory;
    this.conversationEventsFactory = conversationEventsFactory;
    this.emptyCaseDataFactory = emptyCaseDataFactory;
  }

  /** A new model in the Loading state, with no menu items until the features status is bound. */
  public ConversationPresentationModel create(ConversationRepresentation representation) {
    ConversationPresentationModel model = new ConversationPresentationModel(representation);
    model.setTitleBar(actionBarDataFactory.createSupportChatTitleBarData(representation));
    // With Optional.empty(), the empty case is built from the representation alone.
    model.setEmptyCase(emptyCaseDataFactory.createData(representation, Optional.empty()));
    model.setEvents(conversationEventsFactory.createSupportChatConversationEvents(
        representation.getConversationId()));
    // An empty set rather than none, so the menu has no items until bindFeaturesStatus replaces
    // it.
    model.setMenuItems(new HashSet<>());
    // Loading goes through applyState, so the first chat bar is built the same way as every later
    // one.
    applyState(model, SupportChatConversationState.Loading.INSTANCE);
    return model;
  }

  /** The chat bar for the state (bot, waiting-for-agent or agent mode, as ChatBarDataFactory picks). */
  public void applyState(ConversationPresentationModel model, SupportChatConversationState state) {
    // Each call builds a fresh ChatBarConfig that replaces the previous one. The session config is
    // read anew each time, so a changed config shows up with the next state. The type and value
    // passed for analytics are the fixed SUPPORT_CHAT and NONAPPUSER.
    model.setChatBarConfig(new ChatBarConfig.Builder(chatBarDataFactory.createSupportChatBarData(
        model.getConversationId(), getSupportChatSessionConfig.getSessionConfig(), state,
        ConversationsAnalyticsTracker.ConversationType.SUPPORT_CHAT,
        ConversationsAnalyticsTracker.ConversationTypeValue.NONAPPUSER)).build());
  }

  /**
   * The menu: the start-chat / legacy-ticket entries the status allows, and, while a conversation is
   * active and the session config allows it, the finish-chat entry.
   */
  public void bindFeaturesStatus(ConversationPresentationModel model,
      Function0<Unit> finishConversationCommand, SupportChatFeaturesStatus featuresStatus,
      OpenSupportChatActionCommandListener listener) {
    // The factory's items are copied into a new HashSet, so the finish entries can be added
    // without touching the set the factory returned.
    Set<MenuItemData> menuItems =
        new HashSet<>(menuItemDataFactory.createSupportChatItems(featuresStatus, listener));
    // isActive is read when the menu is bound, so a model that becomes active later needs another
    // bindFeaturesStatus call to gain the finish entry.
    if (model.isActive()
        && getSupportChatSessionConfig.getSessionConfig().isFinishConversationEnabled()) {
      // finishConversationCommand::invoke wraps the Kotlin Function0, so triggering the entry runs
      // it and discards its Unit.
      menuItems.addAll(
          menuItemDataFactory.createFinishSupportChatItems(finishConversationCommand::invoke));
    }
    // The whole menu set is replaced each time, so entries from an earlier status are dropped.
    model.setMenuItems(menuItems);
  }
}
