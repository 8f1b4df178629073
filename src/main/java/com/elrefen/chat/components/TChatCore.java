/*
 * Owns the chat components and drives them through a small lifecycle. start() rebuilds the
 * component set from the injected dependencies, and setState then calls start(chatApi) on each
 * component while moving from STARTING to STARTED. stop() moves through STOPPING to STOPPED and
 * calls stop() on each component. The state field and the components set are shared by these
 * methods, and setChatApi must come before start() for components to receive the API. postItem and
 * post forward items to one of two bus queues, choosing the app-level queue by domain name.
 */
package com.elrefen.chat.components;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.components.messaging.ConversationInteractionComponent;
import com.elrefen.chat.components.messaging.MucInteractionComponent;
import com.elrefen.chat.components.messaging.OutgoingMessageFactory;
import com.elrefen.chat.data.AudioCache;
import com.elrefen.chat.data.ConversationsRepository;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.deletion.MessageDeletionRepository;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.history.usecases.DeleteConversationHistoryProvider;
import com.elrefen.chat.interactor.HasUnreadConversations;
import com.elrefen.chat.interactor.MessageSender;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusPostableItem;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.util.XmppUtils;

import dagger.Lazy;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TChatCore implements ChatCore {

  /**
   * Only STARTING and STOPPING trigger work in setState; every other state is just recorded.
   */
  public enum ComponentState {
    DISABLED,
    STARTING,
    STARTED,
    STOPPING,
    STOPPED,
    ERROR
  }

  /**
   * Starts as STOPPED, so the first start() skips the stop step.
   */
  public ComponentState state = ComponentState.STOPPED;
  /**
   * Rebuilt on each start(); a HashSet has no defined iteration order, so components start and
   * stop in no fixed sequence.
   */
  public final Set<TChatComponent> components = new HashSet<TChatComponent>();
  /**
   * Receives items whose domain is APP_ITEM_DOMAIN; busQueue gets every other item and everything
   * sent through post().
   */
  public final BusQueue appBusQueue;
  public final BusQueue busQueue;
  public final XmppUtils xmppUtils;
  public final AudioCache audioCache;
  public final FileHelper fileHelper;
  public final ChatStateProvider chatStateProvider;
  public final TimeProvider timeProvider;
  public final MessageSender messageSender;
  public final OutgoingMessageFactory outgoingMessageFactory;
  public final ConversationDataProvider conversationDataProvider;
  public final Lazy<ElrefenChat> elrefenChatLazy;
  public final PendingMessagesRepository pendingMessagesRepository;
  public final Lazy<MessageDeletionRepository> messageDeletionRepositoryLazy;
  public final HasUnreadConversations hasUnreadConversations;
  public final DeleteConversationHistoryProvider deleteHistoryProvider;
  /**
   * Not injected and not final: null until setChatApi is called, and passed as it stands to each
   * component when the core starts.
   */
  public ChatApi chatApi;
  public final ConversationsRepository conversationsRepository;

  @Inject
  public TChatCore(
      AudioCache audioCache,
      FileHelper fileHelper,
      BusQueue appBusQueue,
      BusQueue busQueue,
      XmppUtils xmppUtils,
      ChatStateProvider chatStateProvider,
      TimeProvider timeProvider,
      MessageSender messageSender,
      OutgoingMessageFactory outgoingMessageFactory,
      Lazy<ElrefenChat> elrefenChatLazy,
      ConversationDataProvider conversationDataProvider,
      Lazy<MessageDeletionRepository> messageDeletionRepositoryLazy,
      PendingMessagesRepository pendingMessagesRepository,
      HasUnreadConversations hasUnreadConversations,
      DeleteConversationHistoryProvider deleteHistoryProvider,
      ConversationsRepository conversationsRepository) {
    this.xmppUtils = xmppUtils;
    this.audioCache = audioCache;
    this.fileHelper = fileHelper;
    this.appBusQueue = appBusQueue;
    this.busQueue = busQueue;
    this.chatStateProvider = chatStateProvider;
    this.timeProvider = timeProvider;
    this.messageSender = messageSender;
    this.outgoingMessageFactory = outgoingMessageFactory;
    this.elrefenChatLazy = elrefenChatLazy;
    this.conversationDataProvider = conversationDataProvider;
    this.messageDeletionRepositoryLazy = messageDeletionRepositoryLazy;
    this.pendingMessagesRepository = pendingMessagesRepository;
    this.hasUnreadConversations = hasUnreadConversations;
    this.deleteHistoryProvider = deleteHistoryProvider;
    this.conversationsRepository = conversationsRepository;
  }

  /**
   * Goes through setState, so each component is stopped and state ends at STOPPED; from STOPPED
   * this still stops the components again, because STOPPING differs from the current state.
   */
  @Override
  public void stop() {
    setState(ComponentState.STOPPING);
  }

  @Override
  public void start() {
    // The lazy dependencies are resolved here, not in the constructor, so ElrefenChat and the
    // deletion repository are first obtained when the core starts.
    if (state != ComponentState.STOPPED) stop();
    // Clearing first drops the components of an earlier start, so a restart does not start the old
    // set alongside the new one.
    components.clear();
    // deleteHistoryProvider.create(this) runs again on every start, passing this core in.
    components.add(new ConversationInteractionComponent(busQueue, audioCache,
        elrefenChatLazy.get(), conversationDataProvider, this, timeProvider, fileHelper,
        xmppUtils, chatStateProvider, messageSender, outgoingMessageFactory,
        messageDeletionRepositoryLazy.get(), pendingMessagesRepository, hasUnreadConversations,
        deleteHistoryProvider.create(this), appBusQueue, conversationsRepository));
    components.add(new MucInteractionComponent(busQueue));
    // Components already hold their dependencies; setState now starts them with the current
    // chatApi and moves on to STARTED.
    setState(ComponentState.STARTING);
  }

  /*
   * Starting and stopping start or stop every component and then move on
   * to STARTED or STOPPED.
   */
  public final void setState(ComponentState newState) {
    // A repeated state is only logged, which also lets the recursive calls below end after one
    // step.
    if (!newState.equals(state)) {
      state = newState;
      switch (newState) {
        case STOPPED:
          break;
        case STARTING:
          for (TChatComponent component : components) {
            component.start(chatApi);
          }
          // Recursive call: STARTED differs from STARTING, so it assigns and breaks, leaving the
          // state at STARTED.
          setState(ComponentState.STARTED);
          break;
        case STARTED:
          break;
        case STOPPING:
          for (TChatComponent component : components) {
            component.stop();
          }
          // Same pattern as STARTING: after every component has stopped, the nested call records
          // STOPPED and returns.
          setState(ComponentState.STOPPED);
          break;
      }
    } else {
      Logger.warn("MainModule", "Attemping to set again current state -> " + newState);
    }
  }

  @Override
  public void postItem(BusPostableItem item) {
    // An item with several domains is posted once per domain, so an item with two domains is
    // delivered twice.
    for (BusPostableItem.ItemDomain domain : item.getDomains()) {
      BusQueue bus = busQueue;
      // Only the exact string APP_ITEM_DOMAIN selects appBusQueue; a null domain falls back to
      // busQueue, since equals on the literal returns false.
      if ("APP_ITEM_DOMAIN".equals(domain.getDomain())) bus = appBusQueue;
      // Routing follows the enum ordinal: 1 posts immediately, 2 posts, and 0 or any ordinal above
      // 2 enqueues, so reordering the post-type constants changes where items go.
      switch (item.getPostType().ordinal()) {
        case 1:
          bus.postImmediately(item);
          break;
        case 2:
          bus.post(item);
          break;
        default:
          bus.enqueue(item);
          break;
      }
    }
  }

  @Override
  public void setChatApi(ChatApi chatApi) {
    this.chatApi = chatApi;
  }

  /**
   * Skips domain routing: every object goes to busQueue through post(), never to appBusQueue.
   */
  @Override public void post(Object object) {
    busQueue.post(object);
  }
}
