/*
 * Runs one chat screen. It works out which conversation to show from a jid and/or a conversation
 * id, builds a presentation model for it, binds that model to the view, and keeps it current from
 * chat bus events, connectivity callbacks and contact sync. For individual, alphanumeric and
 * MSISDN conversations with a jid, the participant is loaded first. The fields userJid,
 * conversationId and presentationModel are shared state: initializeWithParams and
 * initializeConversation fill them, and most handlers act only when the event's conversation
 * matches the model. The expected call order is onCreate, start, resume/pause pairs, stop and
 * finally onDestroy, which nulls the view and the model.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.presenter;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.annimon.stream.Optional;
import com.squareup.otto.Subscribe;
import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.base.Func0;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.ContactSyncStateListener;
import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.core.chat.ChatConnectivityChangesHandler;
import com.elrefen.core.chat.ChatConnectivityChangesObserver;
import com.elrefen.core.chat.interactor.GetCurrentChatConnectivityState;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.FailCallback;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.messenger.R;
import com.elrefen.messenger.chat.markasread.MarkConversationAsRead;
import com.elrefen.messenger.chat.sendmessage.ConversationsMessageSender;
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges;
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges;
import com.elrefen.messenger.conversations.audio.ConversationAudioPlayerController;
import com.elrefen.messenger.conversations.conversationscreen.ConversationPresentationModelFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationEditModePresenter;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationEditModeView;
import com.elrefen.messenger.conversations.conversationscreen.storage.ChatUIStateValuesStorage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.banner.ConversationBannerPresenter;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.banner.ConversationBannerView;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.newbubbles.action.ErrorMessageHandler;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ChatActivityParams;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ConversationPresentationModel;
import com.elrefen.messenger.conversations.conversationscreen.ui.stat.ConversationPresentationStats;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatConnectivityView;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatSecondaryActionsView;
import com.elrefen.messenger.conversations.conversationscreen.unreadmessages.UnreadMessagesCountStateHandler;
import com.elrefen.messenger.conversations.history.presenter.ChatHistory;
import com.elrefen.messenger.conversations.history.presenter.ChatHistoryProvider;
import com.elrefen.messenger.conversations.history.presenter.ChatHistoryView;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.participants.interactor.LoadParticipant;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.MediaLauncher;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.model.RecordedAudio;
import com.elrefen.messenger.shareinchat.chatbar.presenter.ChatBarPresenter;
import com.elrefen.messenger.support.chat.ui.presenter.SupportChatPresenter;
import com.elrefen.messenger.support.chat.ui.view.SupportChatView;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.util.DateUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class ChatPresenter implements ChatConnectivityChangesObserver, ContactSyncStateListener,
        ErrorMessageHandler.OnErrorMessageActionListener {

    /**
     * This presenter is added as its observer in resume and removed in pause, so connectivity
     * callbacks only arrive between those two calls.
     */
    public final ChatConnectivityChangesHandler connectivityHandler;

    public final ChatTitlePresenter titlePresenter;

    /**
     * A fresh GetCurrentChatConnectivityState is taken from this provider on each start rather
     * than held, so the query reflects the moment of the call.
     */
    public final Provider<GetCurrentChatConnectivityState> connectivityStateProvider;

    public final ChatSecondaryActionsPresenter secondaryActionsPresenter;

    /**
     * Receives the unsent draft text per conversation id when closeCurrentConversation runs.
     */
    public final ChatUIStateValuesStorage uiStateStorage;

    public final ConversationsMessageSender messageSender;

    /**
     * Obtained once from ChatHistoryProvider in the constructor. Its bus registration follows
     * resume and pause, and its conversation is set in initializeConversation and cleared in
     * onDestroy.
     */
    public final ChatHistory chatHistory;

    public final SupportChatPresenter supportChatPresenter;

    /**
     * Injected as an activity singleton. Its view is attached in start and detached in onDestroy.
     */
    public final ConversationEditModePresenter editModePresenter;

    public final ConversationBannerPresenter bannerPresenter;

    public final SubscribeToContactSyncStateChanges subscribeContactSync;

    public final UnsubscribeToContactSyncStateChanges unsubscribeContactSync;

    public final ConversationDataProvider conversationDataProvider;

    public final ElrefenChat elrefenChat;

    public final ConversationPresentationModelFactory presentationModelFactory;

    public final ErrorMessageHandler errorMessageHandler;

    public final TimeProvider timeProvider;

    public final SupportConversationAnalyticsTracker analyticsTracker;

    public final MarkConversationAsRead markAsReadUseCase;

    /**
     * Follows a lifecycle: reset in onCreate and onNewIntent, restored from the transcript in
     * initializeConversation, saved then cleared in stop, and discarded in onDestroy.
     */
    public final UnreadMessagesCountStateHandler unreadCountStateHandler;

    /**
     * Both queues are always registered and unregistered together: in registerBusListeners,
     * onActivityResult, onNewIntent and onDestroy.
     */
    public final BusQueue busQueue;

    public final BusQueue uiBusQueue;

    public final ConversationPresentationStats presentationStats;

    /**
     * Gates stop: the conversation is closed and unread counts are saved only while an account is
     * logged in.
     */
    public final HasLoggedAccount loggedAccountChecker;

    public final LoadParticipant loadParticipant;

    /**
     * Moves bus-handler work onto the UI thread and the representation refresh in
     * closeCurrentConversation onto a background job.
     */
    public final JobDispatcher jobDispatcher;

    public final FeedbackProvider feedbackProvider;

    public final ConversationAudioPlayerController audioPlayerController;

    /**
     * The last params given to initializeWithParams; they are passed to the support chat presenter
     * there and again in start.
     */
    public ChatActivityParams activityParams;

    /**
     * Null until createConversationPresentationModel runs, and again after onDestroy;
     * hasConversationModel and runIfConversationReady guard on it.
     */
    public ConversationPresentationModel presentationModel;

    /**
     * Set in onCreate and nulled in onDestroy. The same object serves as the view for every
     * sub-presenter attached in start.
     */
    public ChatView view;

    public ConversationEditModeView editModeView;

    /**
     * Overwritten from params only when the params carry a jid, then replaced with the resolved
     * representation's jid in initializeConversation.
     */
    public Jid userJid;

    /**
     * Kept from earlier params when new params carry no id. For example, an id X followed by
     * params with only a jid J leaves conversationId at X and sets userJid to J.
     */
    public ConversationId conversationId;

    /**
     * Combines the view interfaces of all the sub-presenters, so a single screen object can be
     * attached to secondary actions, history, banner, title and support chat in start.
     */
    public interface ChatView
            extends ChatSecondaryActionsView, ChatConnectivityView, ConversationBannerView,
            ChatHistoryView, MediaLauncher, ChatBarPresenter.ContentSender,
            ChatTitlePresenter.ChatTitleView, SupportChatView {

        void showErrorMessage(@StringRes int text);

        void bindConversationModel(ConversationPresentationModel presentationModel);

        void storePendingAttachments(List<Uri> attachments);

        void setUpHistoryList(ConversationPresentationModel presentationModel);

        void markChatScreenActive();

        void refreshChatBar();

        void unlockOrientation();

        void leaveChatScreen();

        void clearElementCollection();

        void refreshMessages();

        void onTypingStopped();

        /**
         * Read by closeCurrentConversation; an empty Optional means no draft is stored for the
         * conversation.
         */
        Optional<String> getDraftText();

        void onTypingStarted();
    }

    /**
     * Only stores the dependencies; nothing is registered or attached here, which waits for
     * onCreate, start and resume.
     */
    @Inject
    public ChatPresenter(ChatConnectivityChangesHandler connectivityHandler,
            Provider<GetCurrentChatConnectivityState> connectivityStateProvider,
            ChatSecondaryActionsPresenter secondaryActionsPresenter,
            ChatTitlePresenter titlePresenter, ChatUIStateValuesStorage uiStateStorage,
            SupportChatPresenter supportChatPresenter,
            ConversationAudioPlayerController audioPlayerController,
            ConversationsMessageSender messageSender,
            @ActivitySingleton ConversationEditModePresenter editModePresenter,
            ConversationBannerPresenter bannerPresenter,
            SubscribeToContactSyncStateChanges subscribeContactSync,
            UnsubscribeToContactSyncStateChanges unsubscribeContactSync,
            ConversationDataProvider conversationDataProvider, ElrefenChat elrefenChat,
            LoadParticipant loadParticipant, ConversationPresentationStats presentationStats,
            ConversationPresentationModelFactory presentationModelFactory,
            ChatHistoryProvider chatHistoryProvider, ErrorMessageHandler errorMessageHandler,
            TimeProvider timeProvider, SupportConversationAnalyticsTracker analyticsTracker,
            MarkConversationAsRead markAsReadUseCase,
            UnreadMessagesCountStateHandler unreadCountStateHandler, BusQueue busQueue,
            BusQueue uiBusQueue, HasLoggedAccount loggedAccountChecker,
            JobDispatcher jobDispatcher, FeedbackProvider feedbackProvider) {
        this.connectivityHandler = connectivityHandler;
        this.connectivityStateProvider = connectivityStateProvider;
        this.titlePresenter = titlePresenter;
        this.supportChatPresenter = supportChatPresenter;
        this.editModePresenter = editModePresenter;
        this.loadParticipant = loadParticipant;
        this.presentationStats = presentationStats;
        // The history object comes from the provider once and is kept for the presenter's whole
        // life.
        this.chatHistory = chatHistoryProvider.provideChatHistory();
        this.secondaryActionsPresenter = secondaryActionsPresenter;
        this.uiStateStorage = uiStateStorage;
        this.audioPlayerController = audioPlayerController;
        this.messageSender = messageSender;
        this.bannerPresenter = bannerPresenter;
        this.subscribeContactSync = subscribeContactSync;
        this.unsubscribeContactSync = unsubscribeContactSync;
        this.conversationDataProvider = conversationDataProvider;
        this.elrefenChat = elrefenChat;
        this.presentationModelFactory = presentationModelFactory;
        this.errorMessageHandler = errorMessageHandler;
        this.timeProvider = timeProvider;
        this.analyticsTracker = analyticsTracker;
        this.markAsReadUseCase = markAsReadUseCase;
        this.unreadCountStateHandler = unreadCountStateHandler;
        this.busQueue = busQueue;
        this.uiBusQueue = uiBusQueue;
        this.loggedAccountChecker = loggedAccountChecker;
        this.jobDispatcher = jobDispatcher;
        this.feedbackProvider = feedbackProvider;
    }

    /**
     * Undoes what resume set up. Removing the connectivity observer stops show/hide connectivity
     * calls on a screen that is no longer in the foreground.
     */
    public void pause() {
        Logger.info("ChatActivity_Flow", "ChatPresenter onPause");
        chatHistory.unregisterBus();
        titlePresenter.unregister();
        secondaryActionsPresenter.unregister();
        audioPlayerController.restartPlayback();
        supportChatPresenter.dispose();
        connectivityHandler.removeObserver(this);
    }

    /**
     * Registers the history, title and secondary-action presenters on their buses and adds the
     * connectivity observer, mirroring pause step for step.
     */
    public void resume() {
        Logger.info("ChatActivity_Flow", "ChatPresenter onResume");
        chatHistory.registerBus();
        titlePresenter.register();
        secondaryActionsPresenter.register();
        audioPlayerController.playStoredConversation();
        connectivityHandler.addObserver(this);
        // The representation is resolved again through getConversationRepresentation rather than
        // read from the model, and only a SUPPORT_CHAT type subscribes to support conversation
        // state.
        if (getConversationRepresentation().getConversationType() == ConversationType.SUPPORT_CHAT) {
            supportChatPresenter.subscribeToConversationState();
        }
    }

    /**
     * Start has three outcomes. A hidden conversation id returns with nothing attached. Neither id
     * nor jid leaves the screen. Otherwise every sub-presenter is wired to the view and the
     * conversation is loaded.
     */
    public void start() {
        Logger.info("ChatActivity_Flow", "ChatPresenter onStart");
        // A hidden id stops start before any view is attached or any conversation is resolved.
        boolean showEmptyState = conversationId != null && conversationId.isHidden();
        if (showEmptyState) {
            return;
        }

        // With both conversationId and userJid null there is nothing to resolve, so the screen is
        // left instead of loading.
        boolean conversationTarget = conversationId == null && userJid == null;
        if (conversationTarget) {
            view.leaveChatScreen();
        } else {
            // The sub-presenters are attached before initializeConversation, because its
            // participant callback and showConversation call into them.
            view.markChatScreenActive();
            secondaryActionsPresenter.setView(view);
            chatHistory.attachView(view);
            bannerPresenter.attachView(view);
            titlePresenter.setView(view);
            supportChatPresenter.initialize(view, activityParams);
            editModePresenter.attachView(editModeView);
            // The connectivity observer is only added later in resume, so a disconnected state at
            // start is shown from this direct query.
            if (!connectivityStateProvider.get().isConnected()) {
                view.showDisconnected();
            }
            // Paired with the unsubscribe in onDestroy; onContactSyncStateChanged receives the
            // updates.
            subscribeContactSync.execute(this);
            errorMessageHandler.setListener(this);
            // Runs last, after all listeners and views are in place, because it may build and show
            // the model synchronously.
            initializeConversation();
        }
    }

    public void hideKeyboardIfVisible() {
        view.hideKeyboardIfVisible();
    }

    /**
     * Closing first saves the draft and schedules the representation refresh. The unread count is
     * then saved before it is cleared, so the stored value is the one the screen held.
     */
    public void stop() {
        Logger.info("ChatActivity_Flow", "ChatPresenter onStop");
        if (loggedAccountChecker.get()) {
            closeCurrentConversation();
            unreadCountStateHandler.saveUnreadMessages();
            unreadCountStateHandler.clearUnreadMessages();
        }
    }

    public final void registerBusListeners() {
        busQueue.register(this);
        uiBusQueue.register(this);
    }

    /**
     * The chat screen hid its empty case (the conversation has content now): the model's
     * empty-case data is recomputed so that it matches the conversation when shown again.
     */
    public void onEmptyCaseHidden() {
        // The refresh is skipped without a view or model.
        runIfConversationReady(() -> presentationModelFactory.refreshEmptyCaseData(presentationModel));
    }

    /**
     * A read-only model is left as it is. Otherwise the menu items are recomputed with whether a
     * clear-history option is present, then the chat bar config and the empty case, before the
     * view redraws the secondary actions and chat bar. Bus handlers post this to the UI thread.
     */
    public final void setUpConversationView() {
        if (!presentationModel.isReadOnly()) {
            presentationModelFactory.refreshMenuItems(presentationModel,
                    secondaryActionsPresenter.getClearHistoryOption().isPresent());
            presentationModelFactory.refreshChatBarConfig(presentationModel);
            presentationModelFactory.refreshEmptyCaseData(presentationModel);
            view.showSecondaryActions();
            view.rebindChatBar();
        }
    }

    /**
     * Only stores the views and applies the params; the conversation itself is resolved later in
     * start.
     */
    public void onCreate(ChatView view, ConversationEditModeView editModeView,
            ChatActivityParams chatActivityParams) {
        Logger.info("ChatActivity_Flow",
                "ChatPresenter onCreate, with conversationId:" + chatActivityParams
                        .getConversationId());
        // The view is set before initializeWithParams because that method hands this.view to the
        // support chat presenter.
        this.view = view;
        this.editModeView = editModeView;
        unreadCountStateHandler.reset();
        initializeWithParams(chatActivityParams);
    }

    /**
     * Switches the screen to another target. Bus listeners are removed and the current
     * conversation is closed, saving its draft, before the fields change, so events for the old
     * conversation stop reaching the handlers.
     */
    public void onNewIntent(ChatActivityParams chatActivityParams) {
        Logger.info("ChatActivity_Flow",
                "ChatPresenter onNewIntentWithParams, with conversationId:" + chatActivityParams
                        .getConversationId());
        busQueue.unregister(this);
        uiBusQueue.unregister(this);
        closeCurrentConversation();
        unreadCountStateHandler.reset();

        // Compared before initializeWithParams changes conversationId. The elements are also
        // cleared when there was no id before or the new params carry none.
        boolean newConversationId =
                conversationId == null || !conversationId.equals(chatActivityParams.getConversationId());
        if (newConversationId) {
            view.clearElementCollection();
        }
        initializeWithParams(chatActivityParams);

        // Because initializeWithParams keeps old values when the params are null, this is true
        // only if neither the old nor the new params gave an id or a jid.
        boolean hasTarget = conversationId == null && userJid == null;
        if (hasTarget) {
            view.leaveChatScreen();
        } else {
            view.markChatScreenActive();
        }

        // Runs in both branches. With no id and no jid it resolves nothing and calls
        // leaveChatScreen through its null path. Otherwise showConversation registers the bus
        // listeners again.
        initializeConversation();
    }

    /**
     * Arrives only while this presenter is a connectivity observer, between resume and pause.
     */
    @Override
    public void onChatConnected() {
        view.hideConnectivityBanner();
    }

    /**
     * Needs an existing model. For a read-only model the text is tracked as a chat message when
     * the model is active and as a bot message otherwise; the text is sent to the model's
     * conversation id in every case.
     */
    public void sendMessage(String message) {
        if (presentationModel.isReadOnly()) {
            if (presentationModel.isActive()) {
                analyticsTracker.trackChatMessageSentByUser(message);
            } else {
                analyticsTracker.trackBotMessageSentByUser(message);
            }
        }
        presentationModel.getEvents().onHide();
        messageSender.sendText(presentationModel.getConversationId(), message);
    }

    /**
     * Without a view nothing happens. When the model can show a banner, the conversation is closed
     * instead of bound, and no bus listeners are registered. Otherwise the history list is set up
     * before the model is bound, then listeners are registered and the banner is updated.
     */
    public final void showConversation() {
        if (view != null) {
            if (presentationModel.canShowBanner()) {
                closeCurrentConversation();
            } else {
                view.setUpHistoryList(presentationModel);
                view.bindConversationModel(presentationModel);
                registerBusListeners();
                updateBanner();
            }
        }
    }

    /**
     * The id takes precedence, but only when removeConversation returns true for it. Otherwise a
     * jid builds the representation: from the jid alone when there is no id, or from the id and
     * jid together. With neither it returns null. For example, id X rejected by the provider plus
     * jid J gives createConversationRepresentation(X, J).
     */
    @Nullable
    public final ConversationRepresentation getConversationRepresentation() {
        ConversationRepresentation representation = null;
        // Each call asks the provider again, so repeated calls, as in onDeleteRequested, can
        // resolve differently if the provider's answer changes between them.
        if (conversationId != null && conversationDataProvider.removeConversation(conversationId)) {
            Logger.info("ChatActivity_Flow",
                    "ChatPresenter getConversationRepresentation for conversationId: "
                            + conversationId);
            representation = elrefenChat.getConversationRepresentation(conversationId);
        } else if (userJid != null) {
            Logger.info("ChatActivity_Flow",
                    "ChatPresenter getConversationRepresentation for userJid: "
                            + userJid);
            representation = conversationId == null ?
                             elrefenChat.createRepresentationForJids(userJid) :
                             elrefenChat.createConversationRepresentation(conversationId, userJid);
        }
        return representation;
    }

    public final boolean hasConversationModel() {
        return presentationModel != null;
    }

    /**
     * No-op without a view or model, like every runIfConversationReady caller.
     */
    public void onConversationPaused() {
        runIfConversationReady(() -> presentationModel.getEvents().onHide());
    }

    /**
     * Besides the hide event, the orientation the view holds is unlocked.
     */
    public void onConversationHidden() {
        runIfConversationReady(() -> {
            presentationModel.getEvents().onHide();
            view.unlockOrientation();
        });
    }

    /**
     * Passes the current model to the banner presenter; showConversation calls this after the
     * model is bound.
     */
    public final void updateBanner() {
        bannerPresenter.onModelChanged(presentationModel);
    }

    /**
     * Resolves the conversation, then records unread state, marks it as read and updates the
     * shared fields and sub-presenters. The model is built either at once or after the participant
     * loads; with nothing resolved, the screen is left.
     */
    public final void initializeConversation() {
        Logger.info("ChatActivity_Flow", "ChatPresenter initializeConversation");
        ConversationRepresentation conversationRepresentation;
        // An IllegalArgumentException during resolution is treated as no conversation and ends in
        // leaveChatScreen below.
        try {
            conversationRepresentation = getConversationRepresentation();
        } catch (IllegalArgumentException e) {
            Logger.error("ChatPresenter", "Couldn't get the conversation");
            conversationRepresentation = null;
        }

        if (conversationRepresentation != null) {
            Logger.info("ChatActivity_Flow",
                    "ChatPresenter initializeConversation - conversationRepresentation != null");
            // The unread count is taken from the transcript before markAsRead runs, so the handler
            // receives the count the conversation had on opening.
            unreadCountStateHandler.restoreUnreadMessages(
                    conversationRepresentation.getTranscript().getUnreadCount());
            markAsReadUseCase.markAsRead(conversationRepresentation);

            // The fields take the representation's values, so later resolutions use its id even
            // when the screen was opened with only a jid.
            userJid = conversationRepresentation.getJid();
            conversationId = conversationRepresentation.getConversationId();
            this.chatHistory.setConversation(conversationRepresentation);
            editModePresenter.setConversation(conversationRepresentation);
            audioPlayerController.setConversation(conversationRepresentation);
            Logger.info("ChatActivity_Flow",
                    "ChatPresenter getParticipantDataIfNeededForConversation for conversationRepresentation: " +
                    conversationRepresentation.getConversationIds());
            // Only these three types with a non-null jid wait for a participant. Any other type,
            // or a null jid, builds the model immediately with a null participant.
            boolean shouldLoadParticipantForConversation = conversationRepresentation.getJid() != null &&
                                                           (
                                                                   conversationRepresentation.getConversationType()
                                                                           == ConversationType.INDIVIDUAL
                                                                   || conversationRepresentation.getConversationType()
                                                                           == ConversationType.ALPHANUMERIC
                                                                   || conversationRepresentation.getConversationType()
                                                                           == ConversationType.MSISDN
                                                           );
            if (shouldLoadParticipantForConversation) {
                Logger.info("ChatActivity_Flow",
                        "ChatPresenter getParticipantDataIfNeededForConversation - shouldLoadParticipantForConversation");
                // conversationId was just set from this same representation, so this only fails
                // when that id is null, and then no model is built.
                if (conversationId != null && conversationId.equals(conversationRepresentation.getConversationId())) {
                    // A final copy for the anonymous callback below, since the local variable is
                    // reassigned in the catch block.
                    final ConversationRepresentation loadedRepresentation = conversationRepresentation;
                    // On failure the error is only logged: no model is created and the active
                    // mark set by start or onNewIntent is left as it is.
                    loadParticipant.loadByJid(conversationRepresentation.getJid())
                            .done(
                                    new Done.UIContextual<Participant, ChatPresenter.ChatView>(view) {
                                        // The model is created first, because showConversation,
                                        // the secondary actions and the title all read the model
                                        // that createConversationPresentationModel installs.
                                        @Override
                                        public void onDone(Participant loadedUser) {
                                            Logger.info("ChatActivity_Flow",
                                                    "ChatPresenter getParticipantDataIfNeededForConversation - onDoneWithContext - loadedUser = "
                                                            + loadedUser.getId());
                                            createConversationPresentationModel(
                                                    loadedRepresentation, loadedUser);
                                            showConversation();
                                            secondaryActionsPresenter.refresh();
                                            titlePresenter.refreshTitle();
                                        }
                                    }).fail((FailCallback<Exception>) e -> Logger.error("ChatPresenter",
                    "Participant not found for conversation: " + e.getMessage()));
                }
            } else {
                // Without a participant the model is built and shown in the same call.
                createConversationPresentationModel(conversationRepresentation, null);
                showConversation();
            }
        } else {
            // With no representation, an existing model still gets its hide event before the
            // screen is left.
            if (hasConversationModel()) {
                presentationModel.getEvents().onHide();
            }
            view.leaveChatScreen();
        }
    }

    /**
     * Fires the model's show event when the view and model both exist.
     */
    public void onConversationResumed() {
        runIfConversationReady(() -> presentationModel.getEvents().onShow());
    }

    /**
     * Also refreshes the chat bar, unlike onConversationResumed.
     */
    public void onConversationShown() {
        runIfConversationReady(() -> {
            presentationModel.getEvents().onShow();
            view.refreshChatBar();
        });
    }

    /**
     * Posting to the UI thread lets events arriving on another thread close the conversation and
     * touch the view safely.
     */
    @Subscribe
    public void onConversationClosed(ChatEvent.ConversationClosed event) {
        if (isCurrentConversation(event.conversationId)) {
            jobDispatcher.runOnUiThread(() -> {
                closeCurrentConversation();
                view.leaveChatScreen();
            });
        }
    }

    /**
     * Not filtered by the event's conversation: any create/delete event asks the provider about
     * the current id, and a false answer closes the conversation and leaves the screen.
     */
    @Subscribe
    public void onConversationCreatedOrDeleted(ChatEvent.ConversationCreatedOrDeleted event) {
        if (!conversationDataProvider.removeConversation(conversationId)) {
            closeCurrentConversation();
            view.leaveChatScreen();
        }
    }

    /**
     * A toast appears only for errors on the conversation shown here.
     */
    @Subscribe
    public void onConversationModificationError(ChatEvent.ConversationModificationError event) {
        if (isCurrentConversation(event.conversationId)) {
            feedbackProvider.makeToast(R.string.error_connection_text_toast, 1);
        }
    }

    /**
     * Messages are reloaded only when the modified conversation is the one shown.
     */
    @Subscribe
    public void onConversationModified(ChatEvent.ConversationModified conversationModified) {
        if (isCurrentConversation(conversationModified.conversationId)) {
            view.refreshMessages();
        }
    }

    /**
     * A read-only change rebuilds the menu and chat bar on the UI thread.
     */
    @Subscribe
    public void onConversationReadOnlyChanged(ChatEvent.IsReadOnlyChanged event) {
        if (isCurrentConversation(event.conversationId)) {
            jobDispatcher.runOnUiThread(this::setUpConversationView);
        }
    }

    /**
     * Membership changes rebuild the view on the UI thread and reload messages.
     */
    @Subscribe
    public void onConversationUserIsMemberChanged(ChatEvent.UserIsMemberChanged event) {
        if (isCurrentConversation(event.conversationId)) {
            jobDispatcher.runOnUiThread(this::setUpConversationView);
            view.refreshMessages();
        }
    }

    /**
     * Only a kick triggers the rebuild; a GroupLeft with isKicked false changes nothing here.
     */
    @Subscribe
    public void onGroupLeft(ChatEvent.GroupLeft event) {
        if (isCurrentConversation(event.conversationId) && event.isKicked) {
            jobDispatcher.runOnUiThread(this::setUpConversationView);
        }
    }

    /**
     * The message is chosen on the UI thread from the error code.
     */
    @Subscribe
    public void onInvitationFailure(ChatEvent.InvitationFailure event) {
        if (isCurrentConversation(event.conversationId)) {
            jobDispatcher.runOnUiThread(() -> {
                // -1: group is full, -2: user was already invited
                switch (event.errorCode) {
                    case -1:
                        view.showErrorMessage(R.string.error_group_chat_invitation_max_users);
                        break;
                    case -2:
                        view.showErrorMessage(
                                R.string.error_group_chat_invitation_already_invited);
                        break;
                    // Any code other than the two above shows the generic invitation error.
                    default:
                        view.showErrorMessage(R.string.error_group_chat_generic_invitation);
                }
            });
        }
    }

    /**
     * New messages refresh the list only for this conversation.
     */
    @Subscribe
    public void onMessageReceived(ChatEvent.MessageReceived event) {
        if (isCurrentConversation(event.conversationId)) {
            view.refreshMessages();
        }
    }

    /**
     * Recipient updates for this conversation reload the messages.
     */
    @Subscribe
    public void onMessageRecipientReceived(ChatEvent.MessageRecipientReceived event) {
        if (isCurrentConversation(event.conversationId)) {
            view.refreshMessages();
        }
    }

    /**
     * The event's contents are not read: any presence change refreshes the actions and title while
     * the model matches the stored conversationId.
     */
    @Subscribe
    public void onPresenceChanged(ChatEvent.PresenceChanged presenceChanged) {
        if (presentationModel.isConversation(conversationId)) {
            secondaryActionsPresenter.refresh();
            titlePresenter.refreshTitle();
        }
    }

    /**
     * Subject changes refresh the messages on the UI thread.
     */
    @Subscribe
    public void onSubjectChanged(ChatEvent.SubjectChanged event) {
        if (isCurrentConversation(event.conversationId)) {
            jobDispatcher.runOnUiThread(() -> view.refreshMessages());
        }
    }

    /**
     * The typing flag picks between the view's start and stop indicators.
     */
    @Subscribe
    public void onTypingStatusReceived(ChatEvent.TypingStatusReceived event) {
        if (isCurrentConversation(event.conversationId)) {
            if (event.isTyping) {
                view.onTypingStarted();
            } else {
                view.onTypingStopped();
            }
        }
    }

    /**
     * The representation is resolved again and any IllegalArgumentException is only logged, so the
     * bus queues are re-registered even when resolution fails.
     */
    public void onActivityResult() {
        Logger.info("ChatActivity_Flow", "ChatPresenter onActivityResult");

        try {
            getConversationRepresentation();
        } catch (IllegalArgumentException e) {
            Logger.error("ChatPresenter", "Couldn't get the conversation");
        }
        busQueue.register(this);
        uiBusQueue.register(this);
    }

    /**
     * Delegates to the unread handler.
     */
    public void onUnreadCountRefresh() {
        unreadCountStateHandler.refresh();
    }

    /**
     * Records the support conversation statistic through presentationStats.
     */
    public void onStatsRecorded() {
        presentationStats.trackSupportConversation();
    }

    /**
     * Asks the chat history to reload its messages.
     */
    public void loadHistory() {
        chatHistory.reloadMessages();
    }

    /**
     * Listeners and subscriptions are removed before the conversation references, model and view
     * are cleared, because the handlers read the view and the model.
     */
    public void onDestroy() {
        Logger.info("ChatActivity_Flow", "ChatPresenter onDestroy");
        editModePresenter.detachView();
        bannerPresenter.clearSubscriptions();
        unsubscribeContactSync.execute(this);
        errorMessageHandler.setListener(null);
        busQueue.unregister(this);
        uiBusQueue.unregister(this);
        chatHistory.setConversation(null);
        editModePresenter.setConversation(null);
        audioPlayerController.setConversation(null);
        presentationModel = null;
        view = null;
        unreadCountStateHandler.discard();
    }

    /**
     * Delegates to the secondary actions presenter.
     */
    public void enableClearHistory() {
        secondaryActionsPresenter.enableClearHistory();
    }

    /**
     * Delegates to the secondary actions presenter.
     */
    public void disableActions() {
        secondaryActionsPresenter.disableActions();
    }

    /**
     * Only non-null params values overwrite userJid and conversationId. activityParams is always
     * replaced, and the support chat and stats are updated with the new params each time.
     */
    public final void initializeWithParams(ChatActivityParams chatActivityParams) {
        this.activityParams = chatActivityParams;
        if (chatActivityParams.getJid() != null) {
            Logger.info("ChatActivity_Flow", "ChatPresenter initializeWithParams Jid = " +
                                                chatActivityParams.getJid());
            userJid = chatActivityParams.getJid();
        }
        if (chatActivityParams.getConversationId() != null) {
            Logger.info("ChatActivity_Flow",
                    "ChatPresenter initializeWithParams conversationId = " +
                    chatActivityParams.getConversationId());
            conversationId = chatActivityParams.getConversationId();
        }
        // Uses the current view field, so onCreate must set the view before calling this.
        supportChatPresenter.initialize(view, activityParams);
        presentationStats.updateDataToTrack(chatActivityParams);
    }

    /**
     * Shows the disconnected state; like onChatConnected, this arrives only between resume and
     * pause.
     */
    @Override
    public void onChatDisconnected() {
        view.showDisconnected();
    }

    /**
     * Sends to the model's conversation, passing its read-only flag; dropped when no view or model
     * exists.
     */
    public void sendAudioRecording(RecordedAudio recordedAudio) {
        runIfConversationReady(() -> messageSender.sendAudio(
                presentationModel.getConversationId(),
                recordedAudio.getFilePath(),
                recordedAudio.getDuration(),
                presentationModel.isReadOnly()));
    }

    /**
     * The connecting state is shown only once a model exists.
     */
    @Override
    public void onChatConnecting() {
        if (hasConversationModel()) {
            view.showConnecting();
        }
    }

    /**
     * The representation is resolved once for the null check and again for the removal; an
     * undelivered message is removed by id only when resolution succeeds.
     */
    @Override
    public void onDeleteRequested(String id) {
        if (getConversationRepresentation() != null) {
            getConversationRepresentation().removeUndeliveredMessage(id);
        }
    }

    /**
     * Without a view nothing happens. Before a model exists the attachments are only kept as
     * pending, not sent.
     */
    public void sendAttachments(List<Uri> attachments, String groupUuid) {
        if (view == null) {
            return;
        }
        if (hasConversationModel()) {
            // The model's read-only flag goes with the attachments, and the list is refreshed so
            // they appear.
            messageSender.sendAttachments(presentationModel.getConversationId(),
                    attachments,
                    groupUuid,
                    presentationModel.isReadOnly());
            view.refreshMessages();
        } else {
            view.storePendingAttachments(attachments);
        }
    }

    /**
     * Needs a non-null model; the bus handlers that call it are registered only after
     * showConversation binds a model.
     */
    public final boolean isCurrentConversation(ConversationId eventConversationId) {
        return presentationModel.isConversation(eventConversationId);
    }

    /**
     * Reloads the participant when one of its phone numbers was updated by contact sync, then
     * pushes the new participant into the model, title and banner.
     */
    @Override
    public void onContactSyncStateChanged(ContactsSyncState contactsSyncState) {
        if (!contactsSyncState.hasChanges()) {
            return;
        }

        // get() follows the hasChanges check above, so the Optional holds a value here.
        ContactsSyncState.Changes result = contactsSyncState.getChanges().get();
        if (hasConversationModel() && presentationModel.hasParticipant()) {
            // The return below stops at the first phone reported UPDATED. For example, with phones
            // A and B where only B is UPDATED, one reload is started, after B is checked.
            for (ParticipantPhone phone : presentationModel.getParticipant().getPhones()) {
                if (result.getChangeType(phone.getFormattedNumber()).equals(ContactsSyncState.ChangeType.UPDATED)) {
                    loadParticipant.loadByJid(presentationModel.getRepresentation().getJid())
                            .done(new Done.UIContextual<Participant, ChatView>(view) {
                                @Override
                                public void onDone(Participant participant) {
                                    presentationModelFactory.updateParticipant(
                                            presentationModel, participant);
                                    titlePresenter.refreshTitle();
                                    bannerPresenter.onModelChanged(presentationModel);
                                }
                            }).fail((FailCallback<Exception>) e -> Logger.error("ChatPresenter",
                            "Participant not found for conversation: " + e.getMessage()));
                    return;
                }
            }
        }
    }

    /**
     * The message is resent with the current time from timeProvider, formatted as an ISO date.
     */
    @Override
    public void onResendRequested(String id) {
        if (getConversationRepresentation() != null) {
            getConversationRepresentation().resendUndeliveredMessage(id,
                    DateUtils.formatIsoDate(timeProvider.currentTimeMillis()));
        }
    }

    /**
     * A support chat reuses the model the support presenter returns, which it then also stores.
     * Other types get a new model from the factory. Both then go to the secondary actions and
     * title presenters before the resume event fires.
     */
    public final void createConversationPresentationModel(
            ConversationRepresentation conversationRepresentation, @Nullable Participant loadedUser) {
        Logger.info("ChatActivity_Flow",
                "ChatPresenter createConversationPresentationModel. ConversationId = "
                        + conversationRepresentation.getConversationId());
        if (loadedUser != null) {
            Logger.info("ChatActivity_Flow",
                    "ChatPresenter createConversationPresentationModel. Participant = "
                            + loadedUser.getId());
        }
        if (conversationRepresentation.getConversationType() == ConversationType.SUPPORT_CHAT) {
            presentationModel = supportChatPresenter.getOrCreatePresentationModel(conversationRepresentation);
            supportChatPresenter.setConversationPresentationModel(presentationModel);
        } else {
            presentationModel = presentationModelFactory.createPresentationModel(conversationRepresentation, loadedUser,
                    secondaryActionsPresenter.getClearHistoryOption().isPresent());
        }
        secondaryActionsPresenter.setPresentationModel(presentationModel);
        titlePresenter.setPresentationModel(presentationModel);
        // The resume event fires only after every presenter holds the new model.
        presentationModel.getEvents().onResume();
    }

    /**
     * With a model, the representation refresh is queued as a background job and any draft text is
     * saved under the model's conversation id, then the hide event fires. Without a model it does
     * nothing. It reads the view, so a model is expected to exist only alongside a view.
     */
    public final void closeCurrentConversation() {
        Logger.info("ChatActivity_Flow", "ChatPresenter closeCurrentConversation");
        if (hasConversationModel()) {
            Logger.info("ChatActivity_Flow", "ChatPresenter hasConversationModel = true");
            jobDispatcher.dispatch(JobConfig.BACKGROUND, (Runnable) presentationModel.getRepresentation()::refresh);

            // Keep the unsent text so it can be restored when the conversation is reopened
            view.getDraftText()
                    .ifPresent(draftMessage ->
                            uiStateStorage.saveDraft(presentationModel.getConversationId(), draftMessage));
        }
        if (hasConversationModel()) {
            presentationModel.getEvents().onHide();
        }
    }

    /**
     * Guards the callbacks that read both the view and the model, making them no-ops before the
     * model is built and after onDestroy.
     */
    public final void runIfConversationReady(Func0 func) {
        if (view != null && hasConversationModel()) {
            func.execute();
        }
    }

    /**
     * Passes the list's scroll and adapter state to the chat history unchanged.
     */
    public void setHistoryOptions(boolean requiresReload,
            boolean isAtBottom, boolean hasPendingScrollState,
            boolean isAdapterEmpty, boolean isUnreadMarkerBelowFirstVisible, int scrollPosition,
            boolean hasMoreHistory) {
        chatHistory.updateViewState(requiresReload, isAtBottom,
            hasPendingScrollState, isAdapterEmpty, isUnreadMarkerBelowFirstVisible, scrollPosition, hasMoreHistory);
    }

    /**
     * The visible flag becomes the history's loading state.
     */
    public void setHistoryVisible(boolean visible) {
        chatHistory.setLoadingState(visible);
    }
}
