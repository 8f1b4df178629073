package com.elrefen.messenger.conversations.history.presenter;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.squareup.otto.Subscribe;
import com.elrefen.android.utils.Pair;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.GetConversationPendingMessages;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.chat.markasread.MarkConversationAsRead;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.stat.ConversationPresentationStats;
import com.elrefen.messenger.conversations.conversationscreen.unreadmessages.UnreadMessagesCountStateHandler;
import com.elrefen.messenger.conversations.history.HasNewUnreadMessages;
import com.elrefen.messenger.conversations.history.domain.ConversationHistoryModel;
import com.elrefen.messenger.conversations.history.interactor.GetConversationElements;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * At most one page load runs at a time; loads and view updates go to the view returned by
 * currentView().
 */
public class ChatHistoryPresenter implements ChatHistory {

  private static final String CHAT_HISTORY_PRESENTER = "ChatHistoryPresenter";
  private final BusQueue busQueue;
  private final GetConversationElements conversationElements;
  private final UnreadMessagesCountStateHandler unreadCountHandler;
  private final MarkConversationAsRead markAsRead;
  private final HasNewUnreadMessages hasNewUnread;
  private final ConversationPresentationStats presentationStats;
  private final GetConversationPendingMessages pendingMessages;
  private final ChatHistoryView view;
  /**
   * Stays null until attachView; until then currentView() falls back to the injected
   * DummyHistoryView.
   */
  private WeakReference<ChatHistoryView> viewRef;
  private AtomicBoolean loadingMessages;
  private AtomicBoolean firstLoad;
  private Optional<ConversationRepresentation> currentConversation = Optional.empty();
  /**
   * Page count sent to getConversationElements; it starts at 1 and grows only after a page has
   * been applied to the view.
   */
  private int currentPage = 1;
  /**
   * Number of ClearHistory events still expected before the view is cleared; set to the
   * conversation's id count.
   */
  private AtomicInteger remainingMessageCount;
  /** The conversation's message count and first (oldest) message when the running load began. */
  private int loadStartMessageCount;
  private String loadStartFirstMessageId;

  @Inject
  public ChatHistoryPresenter(BusQueue busQueue,
      DummyHistoryView dummyView,
      GetConversationElements conversationElements,
      MarkConversationAsRead markConversationAsRead,
      UnreadMessagesCountStateHandler unreadCountStateHandler,
      HasNewUnreadMessages hasNewUnreadMessages,
      ConversationPresentationStats presentationStats,
      GetConversationPendingMessages pendingMessages) {
    this.busQueue = busQueue;
    this.conversationElements = conversationElements;
    this.unreadCountHandler = unreadCountStateHandler;
    this.markAsRead = markConversationAsRead;
    this.hasNewUnread = hasNewUnreadMessages;
    this.presentationStats = presentationStats;
    this.pendingMessages = pendingMessages;
    this.view = dummyView;
    this.loadingMessages = new AtomicBoolean(false);
    this.firstLoad = new AtomicBoolean(true);
    remainingMessageCount = new AtomicInteger(0);
  }

  /**
   * Once a view is attached, this can return null after the weak reference is cleared.
   */
  private ChatHistoryView currentView() {
    return viewRef == null ? view : viewRef.get();
  }

  @Subscribe
  public void onConversationModified(
      ChatEvent.ConversationModified conversationModified) {
    if (isCurrentConversation(conversationModified.conversationId)) {
      reloadMessages();
    }
  }

  private void loadMoreMessages(ConversationRepresentation conversationRepresentation) {
    Logger.d(CHAT_HISTORY_PRESENTER, "loadMoreMessagesForConversation for conversationId = "
        + conversationRepresentation.getConversationId());
    // The flag admits one load at a time; a call made while a load is running is dropped, not
    // queued: the load's end loads again if messages were added meanwhile, unless they are older
    // history (which moves the first message) and the list is not near its top: reloading on it
    // there would page in the whole history; at the top no scroll up can come to load them.
    if (loadingMessages.compareAndSet(false, true)) {
      if (isCurrentConversation(conversationRepresentation.getConversationId())) {
        loadStartMessageCount = conversationRepresentation.getMessageCount();
        loadStartFirstMessageId = conversationRepresentation.getFirstMessageId();
        Logger.d(CHAT_HISTORY_PRESENTER,
            "loadMoreMessagesForConversation loadingMessages was false and it's true now");
        Logger.d(CHAT_HISTORY_PRESENTER,
            "loadMoreMessages for conversationId = "
                + conversationRepresentation.getConversationId().toString());
        ConversationId conversationId = conversationRepresentation.getConversationId();
        // Order matters: unread state is restored and hasNewUnread read before markAsRead, so both
        // reflect the state before this load marks the conversation read.
        unreadCountHandler.restoreUnreadMessages(conversationId);
        boolean hasNewUnreadMessages = hasNewUnread.hasNewUnreadMessages(conversationId);
        markAsRead.markAsRead(conversationRepresentation);
        conversationElements.getConversationElements(conversationId, currentPage,
            unreadCountHandler.getUnreadMessagesCount())
            .then((Done.Filter.Computation<ConversationHistoryModel,
                Pair<ConversationHistoryModel, ConversationPageElementsChanges>>) model -> {
              // Changes are computed against the view that is current when the page arrives.
              ConversationPageElementsChanges elementsChanges = currentView().
                  computeElementChanges(model.getElements());
              // A reload clears the stored unread count; otherwise hasMore is set to whether new
              // unread messages existed before marking as read.
              if (elementsChanges.requiresReload()) {
                unreadCountHandler.clearUnreadMessages();
              } else {
                model.setHasMore(hasNewUnreadMessages);
              }
              return new Pair<>(model, elementsChanges);
            })
            .done(new Done.UIContextual<Pair<ConversationHistoryModel, ConversationPageElementsChanges>,
                ChatHistoryView>(currentView()) {
              @Override
              public void onDone(
                  Pair<ConversationHistoryModel, ConversationPageElementsChanges> changes) {
                Logger.d(CHAT_HISTORY_PRESENTER,
                    "loadMoreMessages onDoneWithContext, currentPage = " + currentPage
                        + ", conversationId = " + conversationId.toString());
                ConversationHistoryModel element = changes.first;
                ConversationPageElementsChanges computedChanges = changes.second;
                getContext().applyChanges(computedChanges, element);
                presentationStats.stopLoadTimer();
                // The page advances only on success; a failure only resets the flag, so the next
                // load asks for the same page count again.
                currentPage++;
                resetLoadingMessagesFlag();
                checkBotQuestion(element.getElements());
              }
            })
            .fail((Fail.UI<Exception>) (error) -> resetLoadingMessagesFlag());
      }
    }
  }

  private void checkBotQuestion(List<ConversationElement> elements) {
    int lastPositionOfMessageList = elements.size() - 1;
    // An empty list gives -1 and shows nothing; only a BOT_QUESTION in last place shows the
    // question.
    if (lastPositionOfMessageList >= 0 && !elements.isEmpty() &&
        elements.get(lastPositionOfMessageList).getType() ==
            ConversationElement.Type.BOT_QUESTION) {
      currentView().hideKeyboardIfInputActive();
    }
  }

  /**
   * Runs as the view's action command. It loads only when the first visible position is 20 or
   * less and the transcript has at least 20 messages: position 15 and 40 messages loads, position
   * 15 and 12 messages does not.
   */
  private void loadMoreIfNeeded() {
    int firstVisiblePosition = currentView().getFirstVisiblePosition();
    boolean requiresLoading = false;
    if (currentConversation.isPresent()) {
      ConversationRepresentation conversationRepresentation = currentConversation.get();

      // If the conversation and its transcript disagree on the count, the transcript is refilled
      // from pending messages before the check below.
      if (conversationRepresentation.getMessageCount() != conversationRepresentation
          .getTranscript()
          .getMessageCount()) {
        ConversationId conversationId = conversationRepresentation.getConversationId();
        conversationRepresentation.getTranscript()
            .setMessages(pendingMessages.getPendingMessages(conversationId));
      }
      requiresLoading = (firstVisiblePosition <= 20) && currentConversation.isPresent() && (
          currentConversation.get().getTranscript().getMessageCount() >= 20);
    }

    if (requiresLoading) {
      currentConversation
          .ifPresent(this::loadMoreMessages);
    }
  }

  private synchronized void resetLoadingMessagesFlag() {
    Logger.d(CHAT_HISTORY_PRESENTER, "resetLoadingMessagesFlag");
    loadingMessages.set(false);
    currentConversation
        .filter(conversation -> conversation.getMessageCount() != loadStartMessageCount
            && (TextUtils.isEmpty(loadStartFirstMessageId)
            || loadStartFirstMessageId.equals(conversation.getFirstMessageId())
            || currentView().getFirstVisiblePosition() <= 20))
        .ifPresent(this::loadMoreMessages);
  }

  @Subscribe
  public void onAvatarChangedError(
      ChatEvent.AvatarChangedError avatarChangedError) {
    if (isCurrentConversation(avatarChangedError.conversationId)) {
      currentView().showAvatarChangeError();
    }
  }

  @Subscribe
  public void onAuthorMetadataUpdated(ChatEvent.AuthorMetadataUpdated authorMetadataUpdated) {
    // Reloads for any conversation; this event carries no conversation check.
    reloadMessages();
  }

  @Subscribe
  public void onHistoryDeleted(ChatEvent.ClearHistory history) {
    // Clears only after one event per conversation id: with 3 ids, the third event clears and
    // re-arms the counter to 3. With no conversation set, the counter stays at or below zero and
    // every event clears.
    if (remainingMessageCount.decrementAndGet() <= 0) {
      currentView().showEmptyConversation();
      currentConversation.ifPresent(conversation -> {
        unreadCountHandler.clearUnreadMessages();
        remainingMessageCount.set(conversation.getConversationIds().size());
      });
    }
  }

  private boolean isCurrentConversation(ConversationId conversationId) {
    return currentConversation.isPresent() &&
        currentConversation.get().isConversation(conversationId);
  }

  @Override
  public void unregisterBus() {
    busQueue.unregister(this);
  }

  @Override
  public void registerBus() {
    busQueue.register(this);
  }

  @Override
  public void attachView(final ChatHistoryView chatHistoryView) {
    viewRef = new WeakReference<>(chatHistoryView);
    presentationStats.startLoadTimer();
    // Each view action runs loadMoreIfNeeded.
    currentView().setActionCommandListener(this::loadMoreIfNeeded);
  }

  @Override
  public void setConversation(ConversationRepresentation conversationRepresentation) {
    // Re-arms the ClearHistory countdown for the new conversation.
    currentConversation = Optional.ofNullable(conversationRepresentation);
    currentConversation.ifPresent(conversation -> {
      remainingMessageCount.set(conversation.getConversationIds().size());
    });
  }

  @Override
  public void reloadMessages() {
    // Uses the guarded load path, so a reload during a running load is dropped.
    currentConversation.ifPresent(this::loadMoreMessages);
  }

  @Override
  public void updateViewState(boolean requiresReload,
      boolean isAtBottom,
      boolean hasPendingScrollState,
      boolean isAdapterEmpty,
      boolean isUnreadMarkerBelowFirstVisible,
      int scrollPosition,
      boolean hasMoreHistory) {
    presentationStats.stopLoadTimer();
    // isAdapterEmpty shows the empty conversation and skips every other step, including hideProgress.
    if (isAdapterEmpty) {
      currentView().showEmptyConversation();
    } else {
      currentView().hideProgress();
      // compareAndSet runs first, so firstLoad turns false on the first non-empty call even when
      // the scroll is skipped; -1 means no saved position.
      if (firstLoad.compareAndSet(true, false) && !isUnreadMarkerBelowFirstVisible && scrollPosition != -1) {
        currentView().scrollToPosition(scrollPosition);
      } else if (!isAtBottom && !requiresReload) {
        // As written, hasPendingScrollState true restores the scroll state; hasMoreHistory (which
        // shows the unread scroller) matters only when hasPendingScrollState is false.
        if (hasPendingScrollState) {
          currentView().restoreScrollState();
        } else if (hasMoreHistory) {
          currentView().showUnreadScroller();
        }
      } else {
        currentView().jumpToBottom();
      }
    }
  }

  @Override
  public void setLoadingState(boolean loadingState) {
    if (loadingState) {
      currentView().showLoadingIndicator();
      currentView().hideUnreadScroller();
      currentView().lockOrientation();
    } else {
      currentView().hideLoadingIndicator();
      currentView().hideEmptyCase();
    }
  }
}
