/*
 * Fetches chat history pages from the server off the caller's thread and publishes the results as
 * ChatEvent.HistoryFetched events. Both loaders gather the requested conversation plus, for
 * individual chats, the local conversation keyed by that contact's primary number. They send one
 * GetHistory request with an entry per conversation, then map each returned conversation's
 * messages with ChatMessageInfoMapper. Network failure yields a single failure event for the
 * requested id.
 */
package com.elrefen.messenger.conversations.history.network;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.InvalidConversationIdException;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.data.api.ChatMessageHistoryApi;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.provider.PrimaryMsisdnProvider;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.neo.core.Neo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class ChatMessageHistoryApiImpl implements ChatMessageHistoryApi {

    public final ChatCore chatCore;

    public final ChatDataManager chatDataManager;

    public final JobDispatcher jobDispatcher;

    public final Neo neo;

    public final PrimaryMsisdnProvider primaryMsisdnProvider;

    /**
     * Converts the server's ChatMessageInfoDTO lists into ChatMessage objects before they are
     * posted.
     */
    public final ChatMessageInfoMapper chatMessageInfoMapper;


    @Inject
    public ChatMessageHistoryApiImpl(ChatCore chatCore,
                                     ChatDataManager chatDataManager,
                                     JobDispatcher jobDispatcher,
                                     Neo neo,
                                     PrimaryMsisdnProvider primaryMsisdnProvider,
                                     ChatMessageInfoMapper chatMessageInfoMapper) {
        this.chatCore = chatCore;
        this.chatDataManager = chatDataManager;
        this.jobDispatcher = jobDispatcher;
        this.neo = neo;
        this.primaryMsisdnProvider = primaryMsisdnProvider;
        this.chatMessageInfoMapper = chatMessageInfoMapper;
    }

    @Override
    public void loadOlderHistory(ConversationId id, String oldestMessageKey) {
        // The whole lookup and request runs as a concurrent job, so this method returns before any
        // history is loaded.
        jobDispatcher.dispatch(JobConfig.CONCURRENT, () -> {
            DirectionDTO direction = DirectionDTO.OLDER;
            // If the requested conversation is not stored locally, nothing is sent and no event,
            // success or failure, is posted.
            chatDataManager.findConversation(id).ifPresent(conversation -> {
                // A set, so the MSISDN conversation is not added twice if it resolves to the same
                // Conversation instance.
                Set<Conversation> conversations = new HashSet<>();
                conversations.add(conversation);
                ConversationId conversationId = conversation.getConversationId();
                // Only individual chats are merged with their number-based counterpart; other
                // conversations are requested alone.
                if (conversationId.isIndividual()) {
                        primaryMsisdnProvider.findPrimaryMsisdn(conversationId.getJidUsername()).ifPresent(msisdn -> {
                            try {
                                // The counterpart id is the "6_" prefix followed by the primary
                                // number found for the JID username.
                                ConversationId conversationIdMSISDN = ConversationId.fromString("6_" + msisdn);
                                chatDataManager.findConversation(conversationIdMSISDN).ifPresent(conversations::add);
                            } catch (InvalidConversationIdException e) {
                                Logger.error("ChatMessageHistoryApiImpl", e.getMessage(), e);
                            }
                        });
                }
                List<ConversationParameterDTO> conversationParameters = new ArrayList<>(conversations.size());
                for (Conversation conv : conversations) {
                    String messageKey;
                    if (direction == DirectionDTO.NEWER) {
                        messageKey = conv.getLastMessageKey();
                        if (messageKey == null) {
                            messageKey = oldestMessageKey;
                        }
                    } else {
                        // Older pages are requested from each conversation's first message id, so
                        // every conversation in the set pages back from its own oldest stored
                        // message.
                        messageKey = conv.getFirstMessageId();
                    }
                    String conversationIdString = conv.getConversationId().toString();
                    String conversationSubject = conv.getSubject();
                    conversationParameters.add(new ConversationParameterDTO(conversationIdString, messageKey, conversationSubject, direction, null));
                }
                // One request covers all collected conversations. On success the requested
                // conversation is looked up again, and results are processed only if it is still
                // present.
                neo.execute(new GetHistory(conversationParameters))
                        .done((GetHistoryResponse response) -> chatDataManager.findConversation(id).ifPresent(conv -> {
                            // One HistoryFetched event is posted per conversation in the response
                            // map, keyed by the id string the server returned rather than the
                            // requested id.
                            for (Map.Entry<String, ConversationResultDTO> subConvResult : response.getConversations().entrySet()) {
                                String conversationIdResult = subConvResult.getKey();
                                ConversationResultDTO result = subConvResult.getValue();
                                List<ChatMessageInfoDTO> messages = result.getMessages();
                                boolean newer = direction == DirectionDTO.NEWER;
                                boolean hasMore = result.getHasMore();
                                String lastEditionTimestamp = result.getLastEditionTimestamp();
                                boolean shouldClearCache = result.getShouldInvalidateCache();
                                ConversationId conversationId1 = new ConversationId(conversationIdResult);
                                List<ChatMessage> chatMessages = chatMessageInfoMapper.toChatMessages(messages);
                                // The third argument is true on this success path and false on the
                                // failure path.
                                chatCore.postEvent(new ChatEvent.HistoryFetched(conversationId1, chatMessages, true, newer, hasMore, lastEditionTimestamp, shouldClearCache));
                                if (newer && id.isIndividual()) {
                                    ConversationId fetchedConversationId = new ConversationId(conversationIdResult);
                                    if (fetchedConversationId.isIndividual()) {
                                        chatDataManager.findConversation(fetchedConversationId).ifPresent(Conversation::clearMessages);
                                    }
                                }
                            }
                        }))
                        .fail(error -> chatCore.postEvent(new ChatEvent.HistoryFetched(id, null, false, false, false, null, false)));
            });
        });
    }

    @Override
    public void loadNewerHistory(ConversationId id, String latestMessageKey) {
        // Same flow as loadOlderHistory, except that the direction is NEWER and page keys come
        // from each conversation's last message.
        jobDispatcher.dispatch(JobConfig.CONCURRENT, () -> {
            DirectionDTO direction = DirectionDTO.NEWER;
            // A conversation that is not stored locally produces no request and no event.
            chatDataManager.findConversation(id).ifPresent(conversation -> {
                Set<Conversation> conversations = new HashSet<>();
                conversations.add(conversation);
                ConversationId conversationId = conversation.getConversationId();
                if (conversationId.isIndividual()) {
                    primaryMsisdnProvider.findPrimaryMsisdn(conversationId.getJidUsername()).ifPresent(msisdn -> {
                        try {
                            ConversationId conversationIdMSISDN = ConversationId.fromString("6_" + msisdn);
                            // When the number-based conversation exists locally, both it and the
                            // JID conversation are requested together.
                            chatDataManager.findConversation(conversationIdMSISDN).ifPresent(conversations::add);
                        } catch (InvalidConversationIdException e) {
                            Logger.error("ChatMessageHistoryApiImpl", e.getMessage(), e);
                        }
                    });
                }
                List<ConversationParameterDTO> conversationParameters = new ArrayList<>(conversations.size());
                for (Conversation conv : conversations) {
                    String messageKey;
                    // Each conversation sends its own last message key and falls back to
                    // latestMessageKey when it has none. With two conversations, where A has a
                    // last key and B has none, A sends its own key and B sends latestMessageKey.
                    if (direction == DirectionDTO.NEWER) {
                        messageKey = conv.getLastMessageKey();
                        if (messageKey == null) {
                            messageKey = latestMessageKey;
                        }
                    } else {
                        messageKey = conv.getFirstMessageId();
                    }
                    String conversationIdString = conv.getConversationId().toString();
                    String conversationSubject = conv.getSubject();
                    conversationParameters.add(new ConversationParameterDTO(conversationIdString, messageKey, conversationSubject, direction, null));
                }
                // All entries share the NEWER direction, and the results are handled only if the
                // requested conversation still exists when the response arrives.
                neo.execute(new GetHistory(conversationParameters))
                        .done((GetHistoryResponse response) -> chatDataManager.findConversation(id).ifPresent(conv -> {
                            for (Map.Entry<String, ConversationResultDTO> subConvResult : response.getConversations().entrySet()) {
                                String conversationIdResult = subConvResult.getKey();
                                ConversationResultDTO result = subConvResult.getValue();
                                List<ChatMessageInfoDTO> messages = result.getMessages();
                                boolean newer = direction == DirectionDTO.NEWER;
                                boolean hasMore = result.getHasMore();
                                String lastEditionTimestamp = result.getLastEditionTimestamp();
                                boolean shouldClearCache = result.getShouldInvalidateCache();
                                ConversationId convId = new ConversationId(conversationIdResult);
                                List<ChatMessage> chatMessages = chatMessageInfoMapper.toChatMessages(messages);
                                // Each returned conversation gets its own event carrying hasMore,
                                // the last edition timestamp and the cache-invalidation flag
                                // straight from its result.
                                chatCore.postEvent(new ChatEvent.HistoryFetched(convId, chatMessages, true, newer, hasMore, lastEditionTimestamp, shouldClearCache));
                                // For an individual requested chat, each individual conversation
                                // in the response has its local messages cleared, after its event
                                // has been posted.
                                if (newer && id.isIndividual()) {
                                    ConversationId fetchedConversationId = new ConversationId(conversationIdResult);
                                    if (fetchedConversationId.isIndividual()) {
                                        chatDataManager.findConversation(fetchedConversationId).ifPresent(Conversation::clearMessages);
                                    }
                                }
                            }
                        }))
                        .fail(error -> chatCore.postEvent(new ChatEvent.HistoryFetched(id, null, false, false, false, null, false)));
            });
        });
    }

}
