package com.elrefen.messenger.conversations.history.presenter;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.squareup.otto.Subscribe;
import com.elrefen.android.utils.Pair;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.GetConversationPendingMessages;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.ConversationTranscript;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.chat.data.message.ChatAnswerSingleChoiceMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatQuestionSingleChoiceMessage;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationDateElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationUnreadMarkerElement;
import com.elrefen.messenger.conversations.history.domain.ConversationHistoryModel;
import com.elrefen.messenger.conversations.history.domain.ConversationHistoryState;
import com.elrefen.messenger.conversations.history.interactor.LoadMoreMessages;
import com.elrefen.messenger.conversations.history.mapper.ChatMessageToConversationMessageMapper;
import com.elrefen.messenger.util.DateTimeUtils;
import com.elrefen.support.chat.domain.IsSupportChatInProgress;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds conversation elements for the last count * 20 messages, first asking LoadMoreMessages for
 * older messages when the local transcript is too short.
 */
public class ConversationHistoryLoader {

  private final BusQueue busQueue;
  private final LoadMoreMessages loadMoreMessages;
  private final ConversationDataProvider conversationDataProvider;
  private final DeferredFactory deferredFactory;
  private final JobDispatcher jobDispatcher;
  /**
   * Replaced on every loadHistory call; the bus handler and all callbacks read the latest state.
   */
  private ConversationHistoryState currentState;
  private final ChatMessageToConversationMessageMapper messageMapper;
  private final DateTimeUtils dateTimeUtils;
  private final ResourceProvider resourceProvider;
  private final IsSupportChatInProgress isSupportChatInProgress;
  private final GetConversationPendingMessages pendingMessages;

  @Inject
  public ConversationHistoryLoader(BusQueue busQueue,
      LoadMoreMessages loadMoreMessages,
      ConversationDataProvider conversationDataProvider,
      DeferredFactory deferredFactory,
      JobDispatcher jobDispatcher,
      ChatMessageToConversationMessageMapper messageMapper,
      DateTimeUtils dateTimeUtils,
      ResourceProvider resourceProvider,
      IsSupportChatInProgress isSupportChatInProgress,
      GetConversationPendingMessages pendingMessages) {
    this.loadMoreMessages = loadMoreMessages;
    this.conversationDataProvider = conversationDataProvider;
    this.deferredFactory = deferredFactory;
    this.busQueue = busQueue;
    this.jobDispatcher = jobDispatcher;
    this.messageMapper = messageMapper;
    this.dateTimeUtils = dateTimeUtils;
    this.resourceProvider = resourceProvider;
    this.isSupportChatInProgress = isSupportChatInProgress;
    this.pendingMessages = pendingMessages;
  }

  public Promise<ConversationHistoryModel, Exception, Void> loadHistory(ConversationId conversationId,
      int count,
      int unreadCount) {
    //Load page
    Deferred<ConversationHistoryModel, Exception, Void> deferred = deferredFactory.createDeferred();
    currentState = new ConversationHistoryState(conversationId, deferredFactory.filter(deferred), count);
    // When no representation is found, nothing settles the returned promise.
    conversationDataProvider.findConversationRepresentation(conversationId)
        .ifPresent(conversation -> {
          ConversationTranscript transcript = conversation.getTranscript();
          //If we have all the messages already
          if (count * 20 <= transcript.getMessageCount() || !conversation.isVisible()) {
            loadElements(count, transcript, conversation, unreadCount);
          } else {
            String firstMessageId = conversation.getFirstMessageId();
            // Registers before the request so the ConversationModified that follows reaches
            // onConversationModified, which builds the elements.
            busQueue.register(this);
            loadMoreMessages.loadMoreMessages(conversation.getConversationId(), firstMessageId)
                .fail((Fail.Computation<Exception>) error -> {
                  // Only failure is handled here. If the state is still pending, it builds from
                  // whatever messages exist and rejects only when the transcript is empty.
                  if (!currentState.getDeferred().isPending()) {
                    return;
                  }
                  ConversationTranscript updatedTranscript = conversation.getTranscript();
                  if (updatedTranscript.getMessageCount() > 0) {
                    loadElements(count, updatedTranscript, conversation, unreadCount);
                  } else {
                    currentState.getDeferred().reject(error);
                  }
                });
          }
        });
    return currentState.getDeferred();
  }

  @Subscribe
  public void onConversationModified(ChatEvent.ConversationModified conversationModified) {
    ConversationId conversationId = conversationModified.conversationId;
    if (currentState.getConversationId().equals(conversationId)) {
      int count = currentState.getCount();
      Optional<ConversationRepresentation> conversationOptional =
          conversationDataProvider.findConversationRepresentation(conversationModified.conversationId);
      if (conversationOptional.isPresent()) {
        ConversationRepresentation conversation = conversationOptional.get();
        // Unread count 0 here, so this path never adds an unread divider.
        loadElements(count, conversation.getTranscript(), conversation, 0);
      }
      // Unregisters only for the tracked conversation; events for other conversations leave it
      // registered.
      busQueue.unregister(this);
    }
  }

  private void loadElements(int count,
      ConversationTranscript transcript,
      ConversationRepresentation conversationRepresentation,
      int unreadMessagesCount) {
    // Built on a background job; see the pending check below for which result wins.
    jobDispatcher.submit(JobConfig.BACKGROUND,
        () -> {
          List<ChatMessage> chatMessages =
              pendingMessages.getPendingMessages(conversationRepresentation.getConversationId());
          transcript.setMessages(chatMessages);
          int messageCount = transcript.getMessageCount();
          // For 50 messages and count 2: max(0, 50 - 40 - 1) = 9, so indices 9 to 49, 41 messages.
          // Short transcripts start at 0.
          int startIndex = Math.max(0, messageCount - count * 20 - 1);
          List<Pair<Integer, ChatMessage>> messageList = IntStream
              .range(startIndex, messageCount)
              .mapToObj(i -> new Pair<>(i, transcript.getMessage(i)))
              .collect(Collectors.toList());
          // Counted over the whole window, then decremented as messages are emitted, so they hold
          // the own and non-regular messages from the current one to the end.
          int messagesCountFromMe = 0;
          int nonRegularMessagesCount = 0;
          for (Pair<Integer, ChatMessage> pair : messageList) {
            ChatMessage message = pair.second;
            if (message.isFromMe()) {
              messagesCountFromMe += 1;
            }
            if (!message.isRegularMessage()) {
              nonRegularMessagesCount += 1;
            }
          }
          List<ConversationElement> conversationElements = new ArrayList<>();
          ChatMessage previousMessage = null;
          for (Pair<Integer, ChatMessage> pair : messageList) {
            ChatMessage message = pair.second;
            // Such messages produce no element, and previousMessage stays on the last emitted
            // message.
            boolean alreadyNotReceivedFromMe = message.getDeliveryState() == -5;
            if (alreadyNotReceivedFromMe) {
              continue;
            }
            // A date header goes before the first message and at each change of day.
            boolean isInNewDay = previousMessage == null ||
                !dateTimeUtils.isSameDay(message.getTimestamp(),
                    previousMessage.getTimestamp());
            if (isInNewDay) {
              String timestampDateString = dateTimeUtils.formatRelativeDate(message.getTimestamp());
              conversationElements.add(new ConversationDateElement(timestampDateString));
            }
            int messagePosition = pair.first;
            long numberOfNewMessages = unreadMessagesCount;
            boolean unreadMessagesPresent = numberOfNewMessages > 0;
            int conversationSize = transcript.getMessageCount();
            // With 30 messages, 3 unread, no own messages and no non-regular messages left, the
            // divider goes before position 27, since 30 - 27 - 0 = 3.
            boolean addUnreadDivider = unreadMessagesPresent && message.isRegularMessage() &&
                (numberOfNewMessages == (conversationSize - messagePosition - nonRegularMessagesCount) &&
                    messagesCountFromMe == 0);
            if (addUnreadDivider) {
              String unreadMessages = resourceProvider
                  .getQuantityString(R.plurals.conversation_view_unread_marker, unreadMessagesCount);
              conversationElements.add(new ConversationUnreadMarkerElement(unreadMessagesCount, unreadMessages));
            }
            ChatMessage nextMessage = null;
            int nextMessagePosition = messagePosition + 1;
            // Index in messageList of the following message, used to skip past the current one;
            // hideContent is true when neither case in the comment below holds.
            int nextMessageConversationPosition = nextMessagePosition - startIndex;
            // A question followed by an answer or another question, or a running support chat
            boolean hideContent = !(conversationRepresentation.getConversationType() == ConversationType.SUPPORT_CHAT
                && isSupportChatInProgress.isInProgress()
                || message instanceof ChatQuestionSingleChoiceMessage
                && Stream.of(messageList)
                    .skip(nextMessageConversationPosition)
                    .filter(nextPair -> nextPair.second instanceof ChatAnswerSingleChoiceMessage
                        || nextPair.second instanceof ChatQuestionSingleChoiceMessage)
                    .findFirst()
                    .isPresent());
            // The next message comes from the whole transcript, so it can be a message skipped
            // above; the last message gets null.
            if (transcript.getMessageCount() != nextMessagePosition) {
              nextMessage = transcript.getMessage(nextMessagePosition);
            }
            conversationElements.add(messageMapper.map(conversationRepresentation, message,
                previousMessage, nextMessage, hideContent));
            if (message.isFromMe()) {
              messagesCountFromMe--;
            }
            if (!message.isRegularMessage()) {
              nonRegularMessagesCount--;
            }
            previousMessage = message;
          }
          return conversationElements;
        }).done((Done.Immediately<List<ConversationElement>>) result -> {
      // Only the first result to settle the deferred counts; later results from the fail path or
      // the bus handler are dropped.
      if (currentState.getDeferred().isPending()) {
        currentState.getDeferred().resolve(new ConversationHistoryModel(result));
      }
    });
  }
}
