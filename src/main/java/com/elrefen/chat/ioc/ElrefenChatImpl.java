/*
 * Acts as the chat facade: it holds the injected collaborators, receives session objects once
 * through initialize, and drives the connection by posting XmppAction requests on xmppBus. It then
 * reacts to the XmppEvent and ChatEvent messages that reach its @Subscribe methods. Each handler
 * updates the conversation model in conversationDataProvider and tells the rest of the app through
 * ChatEvent values posted on chatCore. Group operations run as jobs on jobDispatcher and hand back
 * a Promise. Fields such as chatApi, xmppManager and configurationProvider stay null until
 * initialize runs, so connect, login and most handlers depend on that call coming first. The
 * status handler chains the steps: one status triggers connectChat, another triggers
 * ensureLoggedIn, and the logged-in status resends pending messages.
 */
package com.elrefen.chat.ioc;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.squareup.otto.Subscribe;
import com.elrefen.chat.ChatConstants;
import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.bus.ConversationInteraction;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationProcessHistory;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.ConversationRepresentationFactory;
import com.elrefen.chat.conversation.CustomerCareConversation;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.CouldNotCreateConversationException;
import com.elrefen.chat.data.adapter.XmppNotificationReceivedHandler;
import com.elrefen.chat.data.api.mapper.GroupTypeDTOMapper;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.ConversationCreationData;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.chat.data.presence.Presence;
import com.elrefen.chat.data.presence.PresenceRepository;
import com.elrefen.chat.deletion.model.MessageDeletionRequest;
import com.elrefen.chat.deletion.model.MessageDeletionResponse;
import com.elrefen.chat.deletion.model.mapper.DeletedMessagesXmppEventToMessageDeletionResponseMapper;
import com.elrefen.chat.deletion.model.mapper.MessageDeletionRequestToXmppActionMessagesMapper;
import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterReadOnlyChangeIfNeeded;
import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterUserIsMemberChangeIfNeeded;
import com.elrefen.chat.facade.GroupConversationMessagingApi;
import com.elrefen.chat.facade.SupportChatConversationApi;
import com.elrefen.chat.groupcreator.listeners.GroupJoinsListener;
import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.helper.ChatConfigurationProvider;
import com.elrefen.chat.helper.ChatConnectEnabledMonitor;
import com.elrefen.chat.helper.ChatContacts;
import com.elrefen.chat.helper.ConversationProcessInfo;
import com.elrefen.chat.history.HistoryFetchedHandler;
import com.elrefen.chat.history.usecases.DeleteConversationHistory;
import com.elrefen.chat.interactor.DeleteGroupHandler;
import com.elrefen.chat.interactor.HasUnreadConversations;
import com.elrefen.chat.interactor.HistoryFetcher;
import com.elrefen.chat.interactor.InvitationReceivedHandler;
import com.elrefen.chat.interactor.MessageReceivedHandler;
import com.elrefen.chat.interactor.ReceiptReceivedHandler;
import com.elrefen.chat.interactor.ResendPendingMessages;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.chat.provider.ContactDataProvider;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.chat.util.ChatMessageHelper;
import com.elrefen.commons.collections.WeakSet;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.concurrent.JobTimer;
import com.elrefen.commons.log.Logger;
import com.elrefen.content.domain.RefreshChannelsIfNeeded;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.XmppManager;
import com.elrefen.xmpp.XmppStateProvider;
import com.elrefen.xmpp.config.XmppConfig;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.extensions.neuralyzer.NotificationsSeenReceived;
import com.elrefen.xmpp.muc.ElrefenMUC;
import com.elrefen.xmpp.plugin.TypingStatus;
import com.elrefen.xmpp.util.LowCommStateMonitor;
import com.elrefen.xmpp.util.XmppUtils;

import dagger.Lazy;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.TimerTask;
import java.util.UUID;

public class ElrefenChatImpl
    implements
        ElrefenChat,
        SupportChatConversationApi,
        GroupConversationMessagingApi {

  public final ConversationDataProvider conversationDataProvider;
  public final ContactDataProvider contactDataProvider;
  /**
   * Secondary bus: it gets ConversationClosed and MarkNotificationsSeen, and logout passes it to
   * the monitor that schedules a later notifications-seen mark.
   */
  public final BusQueue eventBus;
  /**
   * Carries outgoing XmppAction requests such as Connect, Login, JoinRoom and DeleteMessages. The
   * constructor registers this instance on it, so the events posted here reach the handlers below.
   */
  public final BusQueue xmppBus;
  /**
   * Main outlet for notifications to the rest of the app. Most ChatEvent values go through it, and
   * so do the FollowJid and UnfollowJid actions.
   */
  public final ChatCore chatCore;
  public final TimeProvider timeProvider;
  public final XmppUtils xmppUtils;
  public final JobDispatcher jobDispatcher;
  public final HistoryFetcher historyFetcher;
  public final ChatStateProvider chatStateProvider;
  public final ConnectionMonitor connectionMonitor;
  public final ResendPendingMessages resendPendingMessages;
  public final ReceiptReceivedHandler receiptReceivedHandler;
  public final MessageReceivedHandler messageReceivedHandler;
  public final HistoryFetchedHandler historyFetchedHandler;
  public final DeleteConversationHistory deleteConversationHistory;
  public final InvitationReceivedHandler invitationReceivedHandler;
  public final ChatStatusForSendNotificationsSeenMonitor sendNotificationsSeenMonitor;
  public final XmppNotificationReceivedHandler notificationReceivedHandler;
  public final GroupJoinsListener groupJoinsListener;
  public final HasUnreadConversations hasUnreadConversations;
  public final PresenceRepository presenceRepository;
  public final MessageDeletionRequestToXmppActionMessagesMapper deletionRequestMapper;
  public final DeletedMessagesXmppEventToMessageDeletionResponseMapper deletedMessagesResponseMapper;
  public final DeleteGroupHandler deleteGroupHandler;
  /**
   * Wrapped in dagger.Lazy, so the use case is built on the first get() and reused after that.
   * That first get() happens when a group's read-only flag is applied.
   */
  public final Lazy<RemovePendingMessagesAfterReadOnlyChangeIfNeeded> removePendingAfterReadOnlyChange;
  /**
   * Also resolved through get() on first use, when a group's membership flag changes or the user
   * leaves a group.
   */
  public final Lazy<RemovePendingMessagesAfterUserIsMemberChangeIfNeeded> removePendingAfterMembershipChange;
  /**
   * Not final and null until initialize. The check-and-start logic in connect reads isAlive from
   * it.
   */
  public XmppStateProvider xmppStateProvider;
  /**
   * Wrapped with Collections.synchronizedSet. notifyPreLogout holds the set's own monitor while
   * iterating, as a synchronized set requires for iteration.
   */
  public final Set<PreLogoutListener> preLogoutListeners;
  /**
   * Makes the isAlive check and xmppManager.start() in connect one step, so two concurrent connect
   * calls cannot both see a dead manager and both start it.
   */
  public final Object connectionLock = new Object();
  public final GroupCreatorProgressInfo groupCreatorProgressInfo;
  /**
   * Holds the pending disconnect timer, or null when none is scheduled. It is written only by
   * scheduleDisconnect and cancelDisconnectTimer, and both are synchronized on this instance.
   */
  public JobTimer jobTimer;
  /**
   * Set by initialize. isInitialized reports true only after both this and chatApi are non-null.
   */
  public XmppManager xmppManager;
  public ChatApi chatApi = null;
  public ChatConfigurationProvider configurationProvider = null;
  /**
   * Both the enabled and the available flags must hold before connectChat sends a Connect request.
   */
  public ChatConnectEnabledMonitor connectEnabledMonitor;
  public LowCommStateMonitor lowCommStateMonitor;
  public ConversationProcessInfo conversationProcessInfo;
  /**
   * Starts as a default config. initialize replaces it with the caller's object and stop replaces
   * it with a fresh one. connect refills the ping, capability and reconnection settings before
   * every configure call.
   */
  public XmppConfig xmppConfig = new XmppConfig();
  public RefreshChannelsIfNeeded refreshChannelsIfNeeded;

  /**
   * Only stores the injected collaborators. The session-bound objects (chat API, XMPP manager,
   * configuration provider, monitors) arrive later through initialize.
   */
  public ElrefenChatImpl(
      ConversationDataProvider conversationDataProvider,
      ContactDataProvider contactDataProvider,
      BusQueue eventBus,
      BusQueue xmppBus,
      ChatCore chatCore,
      XmppUtils xmppUtils,
      TimeProvider timeProvider,
      JobDispatcher jobDispatcher,
      HistoryFetcher historyFetcher,
      ChatStateProvider chatStateProvider,
      ConnectionMonitor connectionMonitor,
      ResendPendingMessages resendPendingMessages,
      GroupJoinsListener groupJoinsListener,
      GroupCreatorProgressInfo groupCreatorProgressInfo,
      ChatStatusForSendNotificationsSeenMonitor sendNotificationsSeenMonitor,
      PresenceRepository presenceRepository,
      MessageDeletionRequestToXmppActionMessagesMapper deletionRequestMapper,
      DeletedMessagesXmppEventToMessageDeletionResponseMapper deletedMessagesResponseMapper,
      ReceiptReceivedHandler receiptReceivedHandler,
      MessageReceivedHandler messageReceivedHandler,
      HistoryFetchedHandler historyFetchedHandler,
      HasUnreadConversations hasUnreadConversations,
      InvitationReceivedHandler invitationReceivedHandler,
      RefreshChannelsIfNeeded refreshChannelsIfNeeded,
      DeleteConversationHistory deleteConversationHistory,
      XmppNotificationReceivedHandler notificationReceivedHandler,
      DeleteGroupHandler deleteGroupHandler,
      Lazy<RemovePendingMessagesAfterReadOnlyChangeIfNeeded> removePendingAfterReadOnlyChange,
      Lazy<RemovePendingMessagesAfterUserIsMemberChangeIfNeeded> removePendingAfterMembershipChange) {
    this.groupCreatorProgressInfo = groupCreatorProgressInfo;
    this.conversationDataProvider = conversationDataProvider;
    this.contactDataProvider = contactDataProvider;
    this.eventBus = eventBus;
    this.xmppBus = xmppBus;
    this.chatCore = chatCore;
    this.xmppUtils = xmppUtils;
    this.timeProvider = timeProvider;
    this.jobDispatcher = jobDispatcher;
    this.historyFetcher = historyFetcher;
    this.chatStateProvider = chatStateProvider;
    this.connectionMonitor = connectionMonitor;
    this.resendPendingMessages = resendPendingMessages;
    this.sendNotificationsSeenMonitor = sendNotificationsSeenMonitor;
    this.groupJoinsListener = groupJoinsListener;
    this.presenceRepository = presenceRepository;
    this.deletionRequestMapper = deletionRequestMapper;
    this.deletedMessagesResponseMapper = deletedMessagesResponseMapper;
    this.receiptReceivedHandler = receiptReceivedHandler;
    this.messageReceivedHandler = messageReceivedHandler;
    this.historyFetchedHandler = historyFetchedHandler;
    this.hasUnreadConversations = hasUnreadConversations;
    this.invitationReceivedHandler = invitationReceivedHandler;
    this.refreshChannelsIfNeeded = refreshChannelsIfNeeded;
    this.deleteConversationHistory = deleteConversationHistory;
    this.notificationReceivedHandler = notificationReceivedHandler;
    this.deleteGroupHandler = deleteGroupHandler;
    this.removePendingAfterReadOnlyChange = removePendingAfterReadOnlyChange;
    this.removePendingAfterMembershipChange = removePendingAfterMembershipChange;
    this.preLogoutListeners = Collections.synchronizedSet(new WeakSet<PreLogoutListener>());
    // From here on the bus can call the @Subscribe methods. Many of them read
    // configurationProvider, chatApi or xmppManager, so initialize has to run before such events
    // are posted.
    this.xmppBus.register(this);
  }

  /**
   * The guard is chatStateProvider.isInitialized, not this class's own isInitialized. A repeated
   * call is therefore logged and ignored whenever the state provider reports initialized. Being
   * synchronized keeps two concurrent calls from interleaving the field assignments.
   */
  @Override
  public synchronized void initialize(ChatConfigurationProvider configurationProvider,
      ChatApi chatApi, ChatContacts chatCache, ChatMessageHelper chatMessageHelper,
      XmppConfig xmppConfig, XmppStateProvider xmppStateProvider, XmppManager xmppManager,
      ChatConnectEnabledMonitor chatConnectEnabledMonitor,
      ConversationRepresentationFactory conversationRepresentationFactory,
      LowCommStateMonitor lowCommStateMonitor, ConversationProcessInfo conversationProcessInfo,
      ConversationProcessHistory conversationProcessHistory) {
    if (!chatStateProvider.isInitialized()) {
      // The data provider gets the configuration provider before any session field of this class
      // is assigned.
      conversationDataProvider.setConfigurationProvider(configurationProvider);

      this.chatApi = chatApi;
      this.configurationProvider = configurationProvider;
      this.xmppConfig = xmppConfig;
      this.xmppManager = xmppManager;
      this.xmppStateProvider = xmppStateProvider;
      this.connectEnabledMonitor = chatConnectEnabledMonitor;
      this.lowCommStateMonitor = lowCommStateMonitor;
      this.conversationProcessInfo = conversationProcessInfo;
      // xmppConfig now refers to the caller's object, so these flag writes change that object too.
      // The delivery and typing support flags always come from ChatConstants, whatever the caller
      // set.
      this.xmppConfig.supportDeliveryStatus = ChatConstants.DELIVERY_STATUS_SUPPORTED;
      this.xmppConfig.supportTypingStatus = ChatConstants.TYPING_STATUS_SUPPORTED;
      // The Android context is held through a WeakReference, so the config does not keep it
      // reachable by itself.
      this.xmppConfig.contextRef = new WeakReference<>(configurationProvider.getContext());
    } else {
      Logger.w("ElrefenChatImpl", "ElrefenChat has already been initialized");
    }
  }

  /**
   * Runs the local deleteConversation steps first, and deletes the stored history too when
   * isPinned is true. Only then does it ask chatApi to delete the conversation on the server.
   * leaveGroup calls this with true. If the API call fails, the error is logged and the local
   * steps already taken stay in place.
   */
  @Override
  public void setConversationPinned(ConversationId conversationId, boolean isPinned) {
    deleteConversation(conversationId);
    if (isPinned) deleteConversationHistory.deleteHistory(conversationId);
    chatApi.deleteConversation(conversationId)
        .done((Done.Immediately<EmptyApiResult>) apiResult -> {
          // These steps run only after the server confirms. The channel refresh is keyed by the
          // conversation id's string form.
          refreshChannelsIfNeeded.refreshIfNeeded(conversationId.toString());
          removeNotification(conversationId);
          conversationDataProvider.isConversationActive(conversationId);
          notifyConversationCreatedOrDeleted();
        })
        .fail((FailCallback) ((Fail.Immediately<ApiError>) apiError -> {
          Logger.e("ElrefenChatImpl", "Error closing conversation " + MediaSessionCompat.describeError(apiError));
        }));
  }

  @Override
  public void deleteConversation(ConversationId conversationId) {
    Logger.d("ElrefenChatImpl", "ElrefenChatImpl " + "closeConversation - conversationId = " +
        conversationId.toString());
    Optional<Conversation> conversationOptional =
        conversationDataProvider.findConversation(conversationId);
    if (conversationOptional.isPresent()) {
      Logger.d("ElrefenChatImpl",
          "ElrefenChatImpl " + "closeConversation - conversationOptional.isPresent");
      Conversation conversation = conversationOptional.get();
      if (conversation.isFollowed()) { // If the conversation is being followed, it should be unfollowed
        chatCore.post(new XmppAction.UnfollowJid(conversation.getJid()));
      }
      conversationDataProvider.isConversationUnread(conversationId);
      removeNotification(conversationId);
      // Group conversations are never removed here, even when shouldRemoveOnClose is true.
      if (conversation.shouldRemoveOnClose() && !conversation.getConversationId().isGroup()) {
        removeConversation(conversation.getConversationId());
      }
    }
  }

  /**
   * Posts RemoveChatNotification before handing the id to the data provider, so the notification
   * is cleared whatever the provider does.
   */
  public final void removeConversation(ConversationId conversationId) {
    removeNotification(conversationId);
    conversationDataProvider.isConversationActive(conversationId);
  }

  @Override
  public boolean isParticipant(ConversationId conversationId, String userName) {
    if (chatApi != null) {
      chatApi.setSubject(conversationId, userName);
      return true;
    }
    Logger.e("ElrefenChatImpl",
        "Chat API Helper not initialized in " + "getMoreConversationMessages for "
            + conversationId);
    return false;
  }

  @Override
  public void startSupportChat(ChatApi.SupportChatData info) {
    ConversationId infoConversationId = new ConversationId(info.name);
    Optional<Conversation> conversationOptional =
        conversationDataProvider.findConversation(infoConversationId);
    if (conversationOptional.isPresent()) {
      CustomerCareConversation customerCareConversation =
          (CustomerCareConversation) conversationOptional.get();
      boolean wasNotified = false;
      // Only the avatar is compared, and equals is called on info.avatar, so that value must be
      // non-null. When the avatar is unchanged, no notification goes out.
      if (!info.avatar.equals(customerCareConversation.getAvatar())) {
        customerCareConversation.setAvatar(info.avatar);
        wasNotified = true;
      }
      if (wasNotified) {
        notifyConversationModified(infoConversationId);
        notifyPreviewDataModified();
      }
    }
  }

  @Override
  public boolean isLoggedIn() {
    return conversationDataProvider.isInitialized();
  }

  @Override
  public boolean canDeleteConversation(ConversationId conversationId) {
    return conversationDataProvider.removeConversation(conversationId);
  }

  @Override
  public void setConversationActive(
      ConversationId conversationId, boolean cancelNotification) {
    chatCore.post(
        new ConversationInteraction.MarkMessagesAsRead(conversationId, cancelNotification));
    chatCore.post(new ChatEvent.PreviewDataModified());
  }

  @Override
  public ConversationRepresentation createRepresentationForJids(Jid... userIds) {
    return openOrCreateConversation(true, userIds);
  }

  @Override
  public ConversationRepresentation createConversationRepresentation(
      ConversationId conversationId, Jid otherJid) {
    conversationDataProvider.openConversation(conversationId, otherJid);
    notifyConversationCreatedOrDeleted();
    return getConversationRepresentation(conversationId);
  }

  /**
   * Requires at least one jid, and the first one must be non-null. A single jid is looked up
   * first. Several jids are never looked up and always lead to a new conversation from
   * createConversationForJids.
   */
  public ConversationRepresentation openOrCreateConversation(boolean closePreviousOnError,
      Jid... userIds) {
    if (userIds == null || userIds.length == 0 || userIds[0] == null) {
      throw new IllegalArgumentException("At least one userId must be provided to start a " +
          "conversation");
    }

    Optional<Conversation> conversation = Optional.empty();

    if (userIds.length == 1) {
      conversation = conversationDataProvider.findConversationWith(userIds[0]);
      // Example: opening a chat with one jid that already has a conversation turns the flag false,
      // so reopening it posts no MarkMessagesAsRead. For a jid with no conversation, the caller's
      // value is kept.
      closePreviousOnError = !conversation.isPresent() && closePreviousOnError;
    }

    // The parameter is reassigned above, so it is copied into a final local before the lambda in
    // openConversation's call chain captures it.
    final boolean shouldClosePrevious = closePreviousOnError;
    final ConversationId conversationId = conversation.map(Conversation::getConversationId)
        .orElseGet(() -> {
          ConversationId newConversationId =
              conversationDataProvider.createConversationForJids(userIds).getConversationId();
          notifyConversationCreatedOrDeleted();
          return newConversationId;
        });
    return openConversation(conversationId, shouldClosePrevious);
  }

  @Override
  public ConversationRepresentation getConversationRepresentation(ConversationId conversationId) {
    return openConversation(conversationId, false);
  }

  /**
   * Returns null when the provider has no representation for the id. Otherwise it follows the
   * representation if needed and then handles every conversation id the representation covers.
   */
  public ConversationRepresentation openConversation(ConversationId conversationId,
                                                     boolean closePreviousOnError) {
    Logger.d("ElrefenChatImpl", "openConversation " + conversationId);
    return conversationDataProvider.findConversationRepresentation(conversationId)
      .executeIfPresent(this::followRepresentation)
      .executeIfPresent(representation -> {
        Stream.of(representation.getConversationIds())
              .forEach(id -> {
                // MarkMessagesAsRead is posted only when the flag is true and the representation
                // is not stale. Notification removal, local read marking and the history check run
                // for every id regardless.
                final boolean stale = representation.isStale();
                if (closePreviousOnError && !stale) {
                  chatCore.post(new ConversationInteraction.MarkMessagesAsRead(id));
                }
                removeNotification(id);
                conversationDataProvider.markConversationRead(id);
                conversationDataProvider.findConversation(id)
                                        .ifPresent(this::fetchHistoryIfNeeded);
              });
      })
      .orElse(null);
  }

  @Override
  public void refreshConversation(ConversationId conversationId) {
    chatCore.post(new ChatEvent.ConversationModified(conversationId, false));
  }

  @Override
  public void closeConversation(ConversationId conversationId) {
    historyFetcher.fetchHistory(conversationId);
  }

  @Override
  public void ensureLoggedIn() {
    Logger.d("ElrefenChatImpl", "Will try to login with data " + chatStateProvider.getState()
        + " : " + Logger.getCallerInfo());
    if (!isConnectedAndLoggedIn()) {
      if (isConnected()) {
        chatCore.post(new ChatEvent.ChatLogging());
        xmppBus.postAsync(new XmppAction.Login(
            configurationProvider.getUserName(),
            configurationProvider.getPassword()
        ));
        Logger.d("ElrefenChatImpl", "Logging...");
      } else {
        Logger.d("ElrefenChatImpl", "Login requested, but need to connect before");
        connect();
      }
    } else {
      Logger.e("ElrefenChatImpl", String.format("Cannot login with this values. isInitialized " +
              "%b; isConnected %b, isLogged %b", isInitialized(), chatStateProvider.isConnected(),
          chatStateProvider.isLogged()));
    }
  }

  @Override
  public void connect() {
    Logger.d("ElrefenChatImpl", "Will connect to " + configurationProvider.getServerHost() + " : "
        + Logger.getCallerInfo());
    if (xmppManager != null) {
      xmppConfig.pingConfig = configurationProvider.getPingConfig();
      xmppConfig.capabilitiesConfig = configurationProvider.getCapabilitiesConfig();
      xmppConfig.reconnectionAllowed = configurationProvider.isReconnectEnabled();
      xmppManager.configure(xmppConfig);

      boolean shouldConnectChat = false;
      synchronized (connectionLock) {
        // When the manager is not alive, it is started and connectChat is not called here. The
        // Connect request is left to onStatusChanged, which calls connectChat for one of the
        // statuses.
        shouldConnectChat = !xmppStateProvider.isAlive();
        if (shouldConnectChat) {
          xmppManager.start();
          Logger.d("ElrefenChatImpl", "Starting XMPP manager before " + "connect, this not " +
              "should happen again");
        }
      }

      // A manager that is already alive gets the Connect request right away through connectChat.
      if (!shouldConnectChat) {
        connectChat();
      }
    } else {
      Logger.e("ElrefenChatImpl", "Cannot connect because XmppManager " + "is NULL");
    }
  }

  /**
   * Posts Disconnect only when connected and logged in. In any other state it just logs a warning.
   * Exceptions thrown while posting are caught and logged, not rethrown.
   */
  public void disconnect() {
    Logger.d("ElrefenChatImpl", "Disconnect requested");
    try {
      if (isConnectedAndLoggedIn()) {
        Logger.d("ElrefenChatImpl", "disconnect - " + "isConnectingOrConnected, " +
            "disconnect action to be triggered");
        xmppBus.postAsync(new XmppAction.Disconnect());
      } else {
        Logger.w("ElrefenChatImpl", "Cannot disconnect without be logged");
      }
    } catch (Exception e) {
      Logger.e("ElrefenChatImpl", "Error while disconnect. Exception", e);
    }
  }

  @Override
  public void clearSession() {
    xmppConfig.capabilitiesConfig = configurationProvider.getCapabilitiesConfig();
    xmppManager.configure(xmppConfig);
    xmppManager.stop();
  }

  @Override
  public void stop() {
    Logger.d("ElrefenChatImpl", "clearSessionData");
    if (isInitialized()) {
      conversationDataProvider.clearConversations();
      groupJoinsListener.stop();
      contactDataProvider.setOwnJid(null);
      xmppConfig = new XmppConfig();
      xmppConfig.contextRef = new WeakReference<>(configurationProvider.getContext());
    }
  }

  /**
   * Pre-logout listeners run first, on the caller's thread, before the Logout action is queued.
   * When the state is not connected-and-logged-in at that moment, ChatDisconnected is posted here
   * directly.
   */
  public synchronized void requestLogout() {
    Logger.d("ElrefenChatImpl", "Requesting logout");

    notifyPreLogout();
    try {
      xmppBus.postAsync(new XmppAction.Logout());
      if (!isConnectedAndLoggedIn()) {
        chatCore.post(new ChatEvent.ChatDisconnected());
      }
      Logger.d("ElrefenChatImpl", "Requested logout");
    } catch (Exception e) {
      Logger.e("ElrefenChatImpl", "There was an error closing chat", e);
    }
  }

  @Override
  public void logout() {
    hasUnreadConversations.execute()
        .done((Done.Immediately<Boolean>) value -> {
          if (value) {
            if (chatStateProvider.isLogged()) {
              sendNotificationsSeenMonitor.markNotificationsSeen();
            } else {
              sendNotificationsSeenMonitor.scheduleMarkNotificationsSeen(eventBus);
            }
          }
        });
  }

  @Override
  public String requestMessageDeletion(MessageDeletionRequest request) {
    String requestId = UUID.randomUUID().toString();
    xmppBus.postAsync(
        new XmppAction.DeleteMessages(
            requestId, deletionRequestMapper.map(request)));
    return requestId;
  }

  /**
   * Also requires isInitialized, because isConnected checks it first.
   */
  public final boolean isConnectedAndLoggedIn() {
    return isConnected() && chatStateProvider.isLogged();
  }

  @Override
  public Promise<Void, Throwable, Void> archiveGroup(ConversationId conversationId) {
    return jobDispatcher.execute(JobConfig.DEFAULT, () -> {
      if (connectionMonitor.isConnected()) {
          conversationDataProvider.findConversation(conversationId)
                                  .ifPresent(conversation -> {
                                    GroupConversation groupConversation = (GroupConversation) conversation;
                                    groupConversation.setJoinState(GroupConversation.JoinState.JOINING);
                                    xmppBus.post(new XmppAction.SubscribeRoomListeners(
                                        Collections.singleton(groupConversation.getJid())));
                                    // The join time is kept as the conversation's creationTime
                                    // (ConversationBuilder.setJoinTime, stored as the DO's
                                    // conversationTimestamp); unset it is 0 or Long.MIN_VALUE, so
                                    // it is written, and stored, only on the first join.
                                    if (groupConversation.getCreationTime() <= 0L) {
                                      groupConversation.creationTime =
                                          timeProvider.currentTimeMillis();
                                      // notifyChanged follows the creationTime write so observers
                                      // of the conversation see the new join time.
                                      groupConversation.notifyChanged();
                                    }
                                    xmppBus.post(new XmppAction.JoinRoom(conversation.getJid(),
                                          configurationProvider.getUserName()));
                                  });
      }
    });
  }

  @Override
  public Promise<Void, Throwable, Void> leaveGroup(ConversationId conversationId) {
    return jobDispatcher.execute(JobConfig.DEFAULT, () -> {
      if (isValidConversation(conversationId, chatStateProvider.isLogged())) {
        conversationDataProvider.findConversation(conversationId)
            .executeIfPresent(conversation -> {
              xmppBus.postAsync(new XmppAction.CloseRoom(conversation.getJid(), contactDataProvider.getOwnJid()));
              eventBus.postAsync(new ChatEvent.ConversationClosed(conversation.getConversationId()));
            });
        setConversationPinned(conversationId, true);
      }
    });
  }

  @Override
  public Promise<Void, Throwable, Void> muteGroup(ConversationId conversationId) {
    return jobDispatcher.execute(JobConfig.DEFAULT, () -> {
      if (isValidConversation(conversationId, chatStateProvider.isLogged())) {
        GroupConversation conversation =
            (GroupConversation) conversationDataProvider.getConversationById(conversationId);
        xmppBus.postAsync(new XmppAction.LeaveRoom(conversation.getJid(), contactDataProvider.getOwnJid()));
      }
    });
  }

  @Override
  public Promise<Void, Throwable, Void> sendGroupMessage(ConversationId conversationId,
      String fullSizeUrl, String thumbnail, String hash, boolean shouldBePersisted) {
    return jobDispatcher.execute(JobConfig.DEFAULT, () -> {
      if (isValidConversation(conversationId, chatStateProvider.isLogged())) {
        Conversation conversation =
            conversationDataProvider.getConversationById(conversationId);
        xmppBus.postAsync(new XmppAction.ChangeRoomAvatar(conversation.getJid(), fullSizeUrl, thumbnail, hash,
            shouldBePersisted));
      }
    });
  }

  @Subscribe
  public void onStatusChanged(final XmppEvent.StatusChanged statusEvent) {
    Logger.d("ElrefenChatImpl",
        "New Xmpp status received. From " + chatStateProvider.getState() + " to " + statusEvent);

    // Dispatches on the ordinal of the received XMPP status
    switch (statusEvent.status.ordinal()) {
      case 1:
        connectChat();
        break;
      case 2:
        // minValidTime is static, so setting it to the current time applies to every Conversation
        // instance, not only one.
        Conversation.minValidTime = timeProvider.currentTimeMillis();
        chatCore.post(new ChatEvent.ChatXMPPConnecting());

        break;
      case 4:
        break;
      case 3:
        chatCore.post(new ChatEvent.ChatXMPPConnected());
        Logger.d("ElrefenChatImpl", "Login requested");
        // canLogin is evaluated again inside the warning only to print its value. When it fails,
        // no Login is sent and nothing retries here.
        if (canLogin()) {
          ensureLoggedIn();
        } else {
          Logger.w("ElrefenChatImpl",
              String.format("Login requested, but cannot be done with this params. canLogin %b",
                  canLogin()));
        }

        break;
      case 7:
      case 9:
      case 10:
        // When any unread conversations exist, their count goes out on xmppBus as
        // MessageMarkedAsPendingToDelivery. With zero unread conversations, nothing is posted.
        int unreadConversations = conversationDataProvider.getUnreadCount();
        if (unreadConversations > 0) {
          ChatEvent.MessageMarkedAsPendingToDelivery notificationEvent =
              new ChatEvent.MessageMarkedAsPendingToDelivery(unreadConversations);
          xmppBus.post(notificationEvent);
        }

        // Every known conversation is marked modified before the joins listener stops and
        // ChatDisconnected is posted, so views refresh their state for the disconnect.
        for (ConversationId conversationId : conversationDataProvider.getConversationIds()) {
          notifyConversationModified(conversationId);
        }

        groupJoinsListener.stop();
        chatCore.post(new ChatEvent.ChatDisconnected());

        break;
      case 5:
        chatCore.post(new ChatEvent.ChatLogged());
        // The joins listener starts with this instance before the resend steps run.
        groupJoinsListener.start(configurationProvider, this);
        chatCore.post(new ConversationInteraction.ResendMessages());
        if (isInitialized()) {
          // Pending messages are resent using the configured keep-alive interval. Conversation
          // states are sent only when no conversation process is running.
          resendPendingMessages.execute(configurationProvider.getKeepAliveInterval());
          if (!conversationProcessInfo.isProcessing()) {
            sendConversationStates();
          }
        }
        break;
      case 6:
        chatCore.post(new ChatEvent.ChatLoggingError());

        break;
      case 8:
        chatCore.post(new ChatEvent.ChatLoggedOut());

        break;
      default:
        Logger.e("ElrefenChatImpl",
            "Received a unknown chat state " + statusEvent.status);
        break;
    }
  }

  @Subscribe
  public void onGroupDataReceived(final ChatEvent.GroupDataReceived groupDataBusEvent) {
    final GroupData groupData = groupDataBusEvent.groupData;
    Logger.d("ElrefenChatImpl",
        "onGroupDataReceived " + groupData + " : " + groupDataBusEvent.isNewGroup);
    if (groupDataBusEvent.isNewGroup && !groupCreatorProgressInfo.isGroupDone(groupData.getJid().getUser())) {
      conversationDataProvider.findConversation(groupData.getConversationId())
          .ifPresentOrElse(c -> {
            GroupConversation groupConversation = (GroupConversation) c;
            groupConversation.setAvatar(groupData.getAvatar());
            groupConversation.updateSubject(groupData.getName());
            groupConversation.setClosed(false);
            groupConversation.setOpen(groupData.isUserIsMember());
            groupConversation.setGroupType(GroupTypeDTOMapper.toGroupType(groupData.getGroupType()));
            groupConversation.setRestricted(groupData.isReadOnly());
            groupConversation.setOpen(groupData.isUserIsMember());
            groupConversation.setGroupType(GroupTypeDTOMapper.toGroupType(groupData.getGroupType()));

            ConversationId conversationId = groupConversation.getConversationId();
            // The new read-only and membership flags go to the two use cases, and each decides
            // whether pending messages are dropped. Both run before the conversation is saved.
            removePendingAfterReadOnlyChange.get()
                                            .removePendingMessagesIfReadOnly(
                                                conversationId,
                                                groupData.isReadOnly());
            removePendingAfterMembershipChange.get()
                                            .removePendingMessagesIfNotMember(
                                                conversationId,
                                                groupData.isUserIsMember());

            conversationDataProvider
                .saveConversation(groupConversation);

            // Room listeners are subscribed after the save, for the single room jid.
            xmppBus.post(
                new XmppAction.SubscribeRoomListeners(Collections.singleton(
                    groupConversation.getJid())));
            notifyConversationModified(groupData.getConversationId());
            notifyPreviewDataModified();
          }, () -> {
            // Create new group conversation
            conversationDataProvider
                .createGroupConversation(groupData);
            if (isConnectedAndLoggedIn()) {
              // The join runs as an asynchronous job. The notifications below do not wait for it.
              archiveGroup(groupData.getConversationId());
            }
            notifyConversationCreatedOrDeleted();
            notifyPreviewDataModified();
          });
    }
  }

  @Subscribe
  public void onPushReceived(final ChatEvent.PushReceived pushReceived) {
    if (pushReceived.isOneToOne()
        || pushReceived.isGroup()
        || pushReceived.isCode124()
        || pushReceived.isMsisdn()
        || pushReceived.isAlphanumeric()) {
      XmppEvent.MessageReceived.Type type =
          pushReceived.conversationId.isGroup() ?
              XmppEvent.MessageReceived.Type.GROUP : XmppEvent.MessageReceived.Type.CHAT;
      // A conversation is built from the push's jid, signature and id only when the provider's
      // removeConversation returns false. If creation throws, the error is logged and the message
      // is not delivered.
      if (!conversationDataProvider.removeConversation(
          pushReceived.conversationId)) {
        ConversationCreationData data = new ConversationCreationData(pushReceived.jid);
        data.handleString(pushReceived.signature);
        data.setConversationId(pushReceived.conversationId);
        try {
          conversationDataProvider.createConversation(data);
        } catch (CouldNotCreateConversationException e) {
          Logger.e("ElrefenChatImpl", "Could not create conversation for " + data, e);
          return;
        }
        if (pushReceived.conversationId.isGroup()) {
          // For groups, a newly created conversation is also marked read through chatApi.
          chatApi.markConversationRead(pushReceived.conversationId);
        }
      }

      // True only when the author type is USER and the sender name equals the contact name from
      // contactDataProvider. Both conditions must hold.
      boolean isAuthorUser =
          AuthorType.USER.equals(pushReceived.authorType)
              && contactDataProvider.getContactName().equals(pushReceived.senderName);

      // The push is rebuilt as an XmppEvent.MessageReceived and handed to the same path as live
      // messages: a group's sender is the resource of the room jid, as in a live room message.
      // messageId fills both id slots; with no timestamp the message is stamped on arrival.
      onMessageReceived(new XmppEvent.MessageReceived(
          pushReceived.conversationId.isGroup()
              ? new Jid(pushReceived.jid + "/" + pushReceived.senderName) : pushReceived.jid,
          pushReceived.messageBody,
          isAuthorUser,
          XmppEvent.MessageReceived.Status.NOTHING,
          pushReceived.messageId,
          pushReceived.messageId,
          null,
          null,
          null,
          false,
          type, true, pushReceived.isGroup(),
          false,
          false,
          pushReceived.payload,
          pushReceived.senderAlias,
          pushReceived.authorType.getType()));
    }
  }

  @Subscribe
  public void onMessageReceived(final XmppEvent.MessageReceived messageEvent) {
    Logger.d("ElrefenChatImpl", "Received a " + "new message with Id: " +
        messageEvent.messageId + " timestamp : " +
        messageEvent.timestamp + " jid : " + messageEvent.from);
    messageReceivedHandler.handle(xmppManager, messageEvent);
  }

  @Subscribe
  public void onDeletedMessages(XmppEvent.DeletedMessages deletedMessagesEvent) {
    chatCore.post(new ChatEvent.DeletedMessages(
        new MessageDeletionResponse(
            deletedMessagesEvent.operationId,
            deletedMessagesResponseMapper.map(deletedMessagesEvent.conversations))));
  }

  @Subscribe
  public void onMessageReceiptReceived(final XmppEvent.MessageReceiptReceived messageReceiptEvent) {
    Logger.d("ElrefenChatImpl", "receipt received for " + messageReceiptEvent.messageId +
        " (" + messageReceiptEvent.from.getUser() + (messageReceiptEvent.to != null ?
        " => " + messageReceiptEvent.to.getUser() : "") + ") with new " +
        "status " + messageReceiptEvent.status);
    receiptReceivedHandler.handle(xmppManager, messageReceiptEvent);
  }

  @Subscribe
  public void onInvitationDeclined(XmppEvent.InvitationDeclined declineEvent) {
    if (declineEvent.isNone()) {
      if (conversationDataProvider.hasConversationWith(declineEvent.roomJid)) {
        Conversation conversation =
            conversationDataProvider.getConversationWith(declineEvent.roomJid);
        ConversationId conversationId = conversation.getConversationId();
        if (conversationId != null) {
          removeNotification(conversationId);
        }
        conversationDataProvider.containsConversationWith(declineEvent.roomJid);
        notifyConversationCreatedOrDeleted();
      }
    } else {
      Conversation conversation = conversationDataProvider.getConversationWith(declineEvent.roomJid);
      ConversationId conversationId = conversation.getConversationId();
      // This code is a raw ordinal, unlike the fixed negative codes in onParticipantsInvited, so
      // InvitationFailure receives both kinds of number.
      int error = declineEvent.error.ordinal();
      chatCore.post(new ChatEvent.InvitationFailure(conversationId, error));
    }
  }

  @Subscribe
  public void onParticipantModified(
      final XmppEvent.ParticipantModified participantModified) {
    Optional<Conversation> conversationOptional =
        conversationDataProvider.findConversationWith(participantModified.jid);
    if (conversationOptional.isPresent()
        && conversationOptional.get().getConversationId().isGroup()) {
      GroupConversation groupConversation =
          (GroupConversation) conversationOptional.get();

      Logger.d("ElrefenChatImpl",
          "onParticipantModified  : " + participantModified.jid
              + participantModified.reason + " : " + participantModified.affiliation +
              ", room joined : " + groupConversation.getJoinState());

      participantModified.enabled.executeIfPresent(enabled -> {
        groupConversation.setRestricted(enabled);
        removePendingAfterReadOnlyChange.get().removePendingMessagesIfReadOnly(
                groupConversation.getConversationId(),
                enabled);
      });

      boolean setNeedToNotify = false;

      // The event's reason field is used as the participant's name when adding, removing or
      // looking up a participant.
      if (participantModified.type.equals(XmppEvent.ParticipantModified.Type.membershipGranted)) {
        groupConversation.addParticipant(new GroupConversation.Participant(participantModified.reason,
                participantModified.affiliation));
        setNeedToNotify = true;
        groupConversation.notifyChanged();
      } else if (participantModified.type.equals(XmppEvent.ParticipantModified.Type.membershipRevoked)) {
        groupConversation.removeParticipant(participantModified.reason);
        setNeedToNotify = true;
      } else if (participantModified.type.equals(XmppEvent.ParticipantModified.Type.banned)) {
        // A ban only updates the affiliation of a participant already in the list. An unknown name
        // changes nothing, but the notifications still go out.
        GroupConversation.Participant bannedParticipant =
            groupConversation.getParticipant(participantModified.reason);
        if (bannedParticipant != null) {
          bannedParticipant.setAffiliation(participantModified.affiliation);
        }
        setNeedToNotify = true;
      }

      if (setNeedToNotify) {
        ConversationId conversationId = groupConversation.getConversationId();
        notifyConversationModified(conversationId);
        chatCore.post(new ChatEvent.ParticipantModified());
        groupConversation.notifyChanged();
      }
      // PreviewDataModified is posted for every group event, even when the type matched none of
      // the three cases.
      notifyPreviewDataModified();
    } else {
      Logger.w(
              "ElrefenChatImpl",
              "on Participant Modified for a non-existing or non-group roomJid: "
                      + participantModified.jid);
    }
  }

  @Subscribe
  public void onParticipantsInvited(XmppEvent.InvitationCompleted invitationCompleted) {
    Conversation conversation =
        (GroupConversation) conversationDataProvider.getConversationWith(invitationCompleted.roomJid);
    if (!invitationCompleted.isNone()) {
      int error = -100;
      if (invitationCompleted.getError().equals(XmppEvent.InvitationCompleted.Error.MaxUsersExceeded)) {
        error = -1;
      } else if (invitationCompleted.getError().equals(XmppEvent.InvitationCompleted.Error.AlreadyInvited)) {
        error = -2;
      }
      ConversationId conversationId = conversation.getConversationId();
      chatCore.post(new ChatEvent.InvitationFailure(conversationId, error));
    } else {
      ConversationId conversationId = conversation.getConversationId();
      notifyPresenceChanged(conversationId);
    }
  }

  @Subscribe
  public void onSubjectReceived(XmppEvent.SubjectReceived event) {
    Conversation conversation = conversationDataProvider.getConversationWith(event.roomJid);
    if (conversation != null && conversation.getConversationId().isGroup()) {
      GroupConversation groupConversation = (GroupConversation) conversation;
      String subject = event.subject;
      if (!subject.equals(groupConversation.getSubject())) {
        groupConversation.updateSubject(subject);
        groupConversation.notifyChanged();
        notifyConversationModified(groupConversation.getConversationId());
        groupConversation.setLastMessageTimestamp(groupConversation.getLastMessageTimestamp());
        notifyPreviewDataModified();
        chatCore.post(new ChatEvent.SubjectChanged(groupConversation.getConversationId(), subject));
      }
    }
  }

  @Subscribe
  public void onPresenceReceived(XmppEvent.PresenceReceived event) {
    Jid jid = event.jid;
    if (jid.getUser().equals(configurationProvider.getUserName())) {
      return; //If presence from own user, ignore it.
    } else if (!contactDataProvider.findContact(jid.getUser())
                            .isPresent()) {
      return; //Not a contact, shouldn't have any representation
    }

    boolean notifyChanges = false;
    boolean availableForSure = presenceRepository.isOnline(jid);
    boolean available = presenceRepository.isOnline(jid);
    // Example: an offline contact reports available, so a new online presence is saved and changes
    // are flagged. An online contact that turns unavailable is reset. An already-online contact
    // reporting available again goes through setAway with its isMuc flag.
    if (!available && event.available) {
      notifyChanges = !availableForSure;
      Presence presence =
          new Presence(jid, event.priority, event.isMuc, true, -1L);
      presenceRepository.savePresence(presence);
    } else if (presenceRepository.hasPresence(jid) && !event.available) {
      presenceRepository.resetPresence(jid);
    } else if (presenceRepository.hasPresence(jid) && event.available) {
      presenceRepository.setAway(jid, event.isMuc);
    }

    // Going from online to offline stamps the presence with the current time. Either direction of
    // change flags a notification.
    if (availableForSure && !presenceRepository.isOnline(jid)) {
      notifyChanges = true;
      presenceRepository.updateTimestamp(jid, timeProvider.currentTimeMillis());
    } else if (!availableForSure && presenceRepository.isOnline(jid)) {
      notifyChanges = true;
    }

    // PresenceChanged is posted only when a conversation with the jid exists.
    if (notifyChanges && conversationDataProvider.hasConversationWith(event.jid)) {
      conversationDataProvider.findConversationWith(event.jid)
          .ifPresent(conversation -> notifyPresenceChanged(conversation.getConversationId()));
    }
  }

  @Subscribe
  public void onHistoryFetched(ChatEvent.HistoryFetched historyFetchedEvent) {
    Logger.d("ElrefenChatImpl",
        String.format("onHistoryFetched(%s)", historyFetchedEvent.conversationId));
    conversationDataProvider.findConversation(historyFetchedEvent.conversationId)
        .ifPresentOrElse(
            conversation -> historyFetchedHandler.handleHistoryFetched(conversation, historyFetchedEvent),
            () -> {
              Logger.d("ElrefenChatImpl",
                  "Received history for an unknown conversation "
                      + historyFetchedEvent.conversationId);
              if (((historyFetchedEvent.messages == null) || (historyFetchedEvent.messages.isEmpty()))
                  && historyFetchedEvent.conversationId.isGroup()) {
                chatCore.post(new ChatEvent.GroupLeft(
                    historyFetchedEvent.conversationId, true));
              }
            });
  }

  @Subscribe
  public void onGroupLeft(XmppEvent.GroupLeft groupLeft) {
    if (conversationDataProvider.hasConversationWith(groupLeft.roomJid)) {
      GroupConversation conversation =
          (GroupConversation) conversationDataProvider.getConversationWith(
              groupLeft.roomJid);
      ConversationId conversationId = conversation.getConversationId();
      if (groupLeft.notify) {
        conversation.setJoinState(GroupConversation.JoinState.NOTJOINED);
        conversation.setOpen(false);
        removePendingAfterMembershipChange.get().removePendingMessagesIfNotMember(conversationId, false);
        conversation.removeParticipant(configurationProvider.getUserName());
      } else {
        Logger.e("ElrefenChatImpl", "Room could not be left");
      }
      chatCore.post(new ChatEvent.GroupLeft(conversationId, groupLeft.notify));
    } else {
      Logger.w("ElrefenChatImpl",
          "Received leave of an unknown group " + groupLeft.roomJid);
    }
  }

  @Subscribe
  public void onNotificationReceived(XmppEvent.NotificationReceived notification) {
    ChatEvent.AppNotificationReceived event = new ChatEvent.AppNotificationReceived(notification.message);
    notificationReceivedHandler.handleNotificationReceived(event);
  }

  @Subscribe
  public void onResourceReceived(XmppEvent.JidReceived event) {
    if (!event.jid.getUser().equals(
        configurationProvider.getUserName())) {
      Logger.w("ElrefenChatImpl",
          "Received a Jid that does not match the current " + "userId " + event.jid +
              " : " + configurationProvider.getUserName());
    }
    contactDataProvider.setOwnJid(event.jid);
  }

  @Subscribe
  public void onCompositionStateReceived(XmppEvent.TypingStatusReceived event) {
    if (conversationDataProvider.hasConversationWith(event.jid)) {
      TypingStatus.CompositionState state = event.state;
      boolean isComposing = TypingStatus.CompositionState.composing.equals(state);
      chatCore.post(new ChatEvent.TypingStatusReceived(
          conversationDataProvider.getConversationWith(event.jid).getConversationId(),
          isComposing));
    } else {
      Logger.w("ElrefenChatImpl", "Received state of a non conversation");
    }
  }

  @Subscribe
  public void onAvatarReceived(XmppEvent.AvatarReceived event) {
    Conversation conversation = conversationDataProvider.getConversationWith(event.roomJid);
    if (conversation != null && conversation.getConversationId().isGroup() && event.isDefault)  {
      GroupConversation groupConversation = (GroupConversation) conversation;
      if (event.avatarHash != null) {
          AvatarRenderInfo avatarRenderInfo =
              GroupAvatarRenderInfoFactory.fromAvatarReceived(event, groupConversation);
          groupConversation.setAvatar(new ChatAvatar(avatarRenderInfo));
      } else if (event.avatarId != null
              && groupConversation.getAvatar() != null
              && groupConversation.getAvatar().getRenderInfo() != null) {
        ChatAvatar avatar = groupConversation.getAvatar();
        // Example: a group-chat render with initials AB and an event avatarId of AB gives false,
        // so nothing is deleted, though AvatarChanged is still posted.
        boolean needUpdate =
            avatar.getRenderInfo().getRenderType()
              .equals(AvatarRenderInfo.RenderType.RENDER_GROUP_CHAT_AVATAR)
                && !event.avatarId.equals(((GroupAvatarRenderInfo) avatar.getRenderInfo()).getInitials());
        if (needUpdate) {
          chatApi.deleteGroupsByJid(event.roomJid);
        }
      } else {
        chatApi.deleteGroupsByJid(event.roomJid);
      }
      ConversationId id = groupConversation.getConversationId();
      ChatEvent.AvatarChanged changeAvatarEvent = new ChatEvent.AvatarChanged(id);
      chatCore.post(changeAvatarEvent);
    } else {
      Logger.e("ElrefenChatImpl", "Error setting the avatar!");
    }
  }

  @Subscribe
  public void onInvitationReceived(XmppEvent.InvitationReceived event) {
    invitationReceivedHandler.handle(event);
  }

  @Subscribe
  public void onDeleteGroupResult(XmppEvent.DeleteGroup event) {
    deleteGroupHandler.handle(event);
  }

  @Subscribe
  public void onOwner(XmppEvent.GroupOwner event) {
    GroupConversation conversation =
        (GroupConversation) conversationDataProvider.getConversationWith(event.ownerJid);
    conversation.setNickname(configurationProvider.getUserName());
    conversation.setOwner(true);
    conversation.addParticipant(new GroupConversation.Participant(
        configurationProvider.getUserName(), ElrefenMUC.Affiliation.owner));
  }

  @Subscribe
  public void onNotificationsSeenEvent(NotificationsSeenReceived ex) {
    eventBus.postImmediately(new ChatEvent.MarkNotificationsSeen());
  }

  @Subscribe
  public void onUserActive(ChatEvent.UserActive event) {
    cancelDisconnectTimer();
    if (configurationProvider != null && configurationProvider.isDebugMode()) {
      if (isInitialized() && chatStateProvider.isLogged()) {
        Logger.d("ElrefenChatImpl",
            "onUserActive when logged -> send and set low-comm state as disabled");
        if (lowCommStateMonitor.isEnabled()) {
          jobDispatcher.submit(() -> xmppBus.postAsync(new XmppAction.SetLowCommState(false)),
              JobConfig.DEFAULT);
        }
      } else {
        Logger.d("ElrefenChatImpl",
            "onUserActive when not logged -> set low-comm state as disabled");
        lowCommStateMonitor.setEnabled(false);
      }
    }

    if (isInitialized() && !chatStateProvider.isLogged() && canLogin()) {
        ensureLoggedIn();
    }
  }

  @Subscribe
  public void onUserInactive(ChatEvent.UserInactive event) {
    if (event.isManual) {
      scheduleDisconnect(event.inactiveSeconds);
    }
  }

  public final void removeNotification(ConversationId conversationId) {
    ChatEvent.RemoveChatNotification notificationEvent =
        new ChatEvent.RemoveChatNotification(conversationId);
    chatCore.post(notificationEvent);
  }

  public final void notifyConversationCreatedOrDeleted() {
    Logger.d("ElrefenChatImpl", "notifyConversationCreatedOrDeleted");
    chatCore.post(new ChatEvent.ConversationCreatedOrDeleted());
  }

  public final void notifyPreviewDataModified() {
    chatCore.post(new ChatEvent.PreviewDataModified());
  }

  public final void notifyPresenceChanged(ConversationId conversationId) {
    chatCore.post(new ChatEvent.PresenceChanged(conversationId));
  }

  /**
   * The set's monitor is held for the whole loop, so each listener runs on the caller's thread
   * while the set is locked.
   */
  public final void notifyPreLogout() {
    synchronized (preLogoutListeners) {
      for (PreLogoutListener logoutListener : preLogoutListeners) {
        logoutListener.onPreLogout();
      }
    }
  }

  /**
   * Does nothing with zero conversations. For each id that still resolves to a conversation,
   * chatApi.sendTextMessage is called with its last message key.
   */
  public void sendConversationStates() {
    if (conversationDataProvider.getConversationCount() > 0) {
      synchronized (conversationDataProvider.getConversationIds()) {
        for (ConversationId conversationId : conversationDataProvider.getConversationIds()) {
          Optional<Conversation> conversationOptional =
              conversationDataProvider.findConversation(conversationId);
          if (conversationOptional.isPresent()) {
              chatApi.sendTextMessage(conversationId, conversationOptional.get().getLastMessageKey());
          }
        }
      }
    }
  }

  public final synchronized void cancelDisconnectTimer() {
    if (jobTimer != null) {
      jobTimer.cancel();
      jobTimer = null;
    }
  }

  /**
   * True only after initialize, and only when xmppUtils finds the user name, password and server
   * host all non-empty.
   */
  public final boolean canLogin() {
    return isInitialized() && !xmppUtils.isEmpty(configurationProvider.getUserName()) &&
        !xmppUtils.isEmpty(configurationProvider.getPassword()) &&
        !xmppUtils.isEmpty(configurationProvider.getServerHost());
  }

  /**
   * Unrelated to chatStateProvider.isInitialized, which initialize itself checks.
   */
  public final boolean isInitialized() {
    return (xmppManager != null) && (chatApi != null);
  }

  public final void notifyConversationModified(ConversationId conversationId) {
    ChatEvent.ConversationModified event =
        new ChatEvent.ConversationModified(conversationId, false);
    Logger.d("ElrefenChatImpl", "ElrefenChatImpl notifyConversationModified " +
        "called with id:" + conversationId + " with event: " + event);
    chatCore.post(event);
  }

  /**
   * The flag is named isConnected, but callers pass either the logged-in state or the connection
   * monitor's state. The warning is logged whether the id is unknown or the flag is false.
   */
  public final boolean isValidConversation(ConversationId conversationId, boolean isConnected) {
    boolean isValid = conversationDataProvider.containsConversation(conversationId) && isConnected;
    if (!isValid) {
      Logger.w("ElrefenChatImpl",
          "HttpRequest to operate on an unknown conversation " + conversationId);
    }
    return isValid;
  }

  /**
   * Sends Connect only when not already connected, the monitor reports both enabled and available,
   * and the server host is non-empty. For example, an empty host leaves it logging a warning with
   * no request sent.
   */
  public final void connectChat() {
    Logger.d("ElrefenChatImpl", "Requested for connect. Comes from " + Logger.getCallerInfo());

    if (!isConnected() && connectEnabledMonitor.isEnabled() &&
        connectEnabledMonitor.isAvailable() && StringUtils.isNotEmpty(
        configurationProvider.getServerHost())) {
      xmppBus.postAsync(new XmppAction.Connect(
          configurationProvider.getServerHost(), configurationProvider.getPort()));
      Logger.d("ElrefenChatImpl",
          "Connecting with chat server " + configurationProvider.getServerHost()
              + ":"
              + configurationProvider.getPort());
    } else {
      Logger.w("ElrefenChatImpl", "Cannot connect with current params; isConnected: "
          + isConnected() + " canConnectToChat: " + connectEnabledMonitor.isEnabled()
          + " isApiConnectEnabled: isApiConnectEnabled "
          + connectEnabledMonitor.isAvailable());
    }
  }

  public final boolean isConnected() {
    return isInitialized() && chatStateProvider.isConnected();
  }

  /**
   * Cancelling first keeps at most one timer pending. Multiplying by 1000L does the math in long:
   * 3,000,000 seconds gives 3,000,000,000 ms, past the int range.
   */
  public final synchronized void scheduleDisconnect(int inactiveSeconds) {
    cancelDisconnectTimer();
    long delayMillis = inactiveSeconds * 1000L;
    Logger.d("ElrefenChatImpl", "Disconnecting chat in " + delayMillis + " ms");
    jobTimer = jobDispatcher.createTimer("ElrefenChatImplTimer");
    jobTimer.schedule(
        new TimerTask() {
          @Override public void run() {
            // Monitoring starts before the disconnect request. disconnect() does nothing unless
            // logged in.
            connectEnabledMonitor.startMonitoring();
            disconnect();
          }
        },
        delayMillis);
  }

  /**
   * Posts FollowJid only when the representation asks to be followed. deleteConversation posts the
   * matching UnfollowJid.
   */
  public final void followRepresentation(ConversationRepresentation representation) {
    if (representation.shouldFollow()) {
      chatCore.post(new XmppAction.FollowJid(representation.getJid()));
    }
  }

  /**
   * Validity is checked against connectionMonitor's connection state. A valid conversation calls
   * chatApi.sendTextMessage with its last message key only when needsRefresh is true. An invalid
   * one just logs a warning.
   */
  public final void fetchHistoryIfNeeded(@NonNull Conversation conversation) {
    if (isValidConversation(conversation.getConversationId(), connectionMonitor.isConnected())) {
      if (conversation.needsRefresh()) {
          chatApi.sendTextMessage(conversation.getConversationId(), conversation.getLastMessageKey());
      }
    } else {
      Logger.w("ElrefenChatImpl",
          "Attemting to fetch history when not connected for " + conversation.getConversationId().toString());
    }
  }
}
