/*
 * Handles conversation events from the chat buses: marking conversations read, muting, typing
 * state, removing and resending undelivered messages, and driving photo and audio uploads through
 * pending-message bookkeeping. The @Subscribe handlers are registered on both buses by
 * onChatApiReady and unregistered by onDetach. Uploads follow a store-then-send pattern: a pending
 * upload entry goes into PendingMessagesRepository, notifyConversationModified tells listeners,
 * and ChatApi starts the upload. A later PhotoUploaded or AudioClipUploaded event removes or
 * updates that pending entry and sends the final chat message through sendOutgoingMessage. Read
 * receipts produced while offline wait in pendingReads until a ResendMessages event flushes them.
 */
package com.elrefen.chat.components.messaging;

import android.net.Uri;

import com.squareup.otto.Subscribe;
import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.bus.ConversationInteraction;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.components.TChatComponent;
import com.elrefen.chat.components.messaging.sendmessage.model.OutgoingMessage;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.AudioCache;
import com.elrefen.chat.data.ChatPhotosToUpload;
import com.elrefen.chat.data.ConversationsRepository;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.chat.data.message.ChatAudioUploadMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageFactory;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.chat.deletion.MessageDeletionRepository;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.history.usecases.DeleteConversationHistory;
import com.elrefen.chat.interactor.HasUnreadConversations;
import com.elrefen.chat.interactor.MessageSender;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.extensions.neuralyzer.SendNotificationsSeen;
import com.elrefen.xmpp.util.XmppUtils;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Conversation-related business logic.
 *
 */
public class ConversationInteractionComponent extends TChatComponent {
    public final ChatCore chatCore;
    public final PendingMessagesRepository pendingMessagesRepository;
    public final ConversationDataProvider conversationDataProvider;
    public final ChatStateProvider chatStateProvider;
    public final XmppUtils xmppUtils;
    public final AudioCache audioCache;
    public final FileHelper fileHelper;
    /**
     * Set only by onChatApiReady, so it is null until then; every path that reaches it (photo
     * uploads, audio attachments, archiving) depends on that call having happened.
     */
    public ChatApi chatApi;
    public final ElrefenChat elrefenChat;
    /**
     * Read receipts created while disconnected, kept in arrival order; resendMessages posts all of
     * them and then clears the queue.
     */
    public final Queue<XmppAction.SendRecipientRead> pendingReads = new LinkedList<>();
    public final MessageDeletionRepository messageDeletionRepository;
    public final HasUnreadConversations hasUnreadConversations;
    public final DeleteConversationHistory deleteHistory;
    public final ConversationsRepository conversationsRepository;
    /**
     * Holds the busUnBuffered constructor argument; the busQueue argument goes only to the
     * superclass constructor. Handlers are registered on this queue as well as on bus.
     */
    public final BusQueue busQueue;
    public final OutgoingMessageFactory outgoingMessageFactory;
    public final MessageSender messageSender;

    public ConversationInteractionComponent(BusQueue busQueue,
                                            AudioCache audioCache,
                                            ElrefenChat elrefenChat,
                                            ConversationDataProvider conversationDataProvider,
                                            ChatCore chatCore,
                                            TimeProvider timeProvider,
                                            FileHelper fileHelper,
                                            XmppUtils xmppUtils,
                                            ChatStateProvider chatStateProvider,
                                            MessageSender messageSender,
                                            OutgoingMessageFactory outgoingMessageFactory,
                                            MessageDeletionRepository messageDeletionRepository,
                                            PendingMessagesRepository pendingMessagesRepository,
                                            HasUnreadConversations hasUnreadConversations,
                                            DeleteConversationHistory deleteHistory,
                                            BusQueue busUnBuffered,
                                            ConversationsRepository conversationsRepository) {
        super(busQueue);
        this.audioCache = audioCache;
        this.fileHelper = fileHelper;
        this.messageSender = messageSender;
        this.messageDeletionRepository = messageDeletionRepository;
        this.pendingMessagesRepository = pendingMessagesRepository;
        this.hasUnreadConversations = hasUnreadConversations;
        this.deleteHistory = deleteHistory;
        this.conversationsRepository = conversationsRepository;
        this.elrefenChat = elrefenChat;
        this.conversationDataProvider = conversationDataProvider;
        this.chatCore = chatCore;
        this.xmppUtils = xmppUtils;
        this.chatStateProvider = chatStateProvider;
        this.outgoingMessageFactory = outgoingMessageFactory;
        this.busQueue = busUnBuffered;
    }

    @Override
    public void onChatApiReady(ChatApi chatApi) {
        // Registers on bus first and then on busQueue, so @Subscribe handlers can be invoked from
        // either; chatApi is assigned between the two registrations.
        bus.register(this);
        this.chatApi = chatApi;
        busQueue.register(this);
    }

    /**
     * Drains the pending photo uploads of each conversation and re-submits them as one batch per
     * conversation. Locks on the collection itself for the whole walk. Each pending photo is
     * removed from the repository here and stored again, marked local, by sendPhotosToUpload
     * through storePhotoUpload.
     */
    public final void uploadPendingPhotos(Collection<Conversation> conversations) {
        synchronized (conversations) {
            for (Conversation conversation : conversations) {
                // Both maps are keyed by Uri, so two pending photos with the same Uri collapse:
                // the later one's path and timestamp overwrite the earlier ones and only one
                // upload is requested for that Uri.
                Map<Uri, String> photosToUpload = new HashMap<>();
                Map<Uri, String> uriToServerTimestamp = new HashMap<>();

                ConversationId conversationId = conversation.getConversationId();
                Collection<ChatPhotoUploadMessage> pendingMessages =
                        pendingMessagesRepository.getPhotoMessageList(conversationId);

                for (ChatPhotoUploadMessage photoUpload : pendingMessages) {
                    // Removal is by the photo's xmpp timestamp, and only entries that the
                    // repository actually returns as removed are collected.
                    pendingMessagesRepository.removePhotoMessage(conversationId,
                            photoUpload.getXmppTimestamp()).ifPresent(
                            pendingMessage -> {
                                photosToUpload.put(pendingMessage.getUri(), pendingMessage.getFilePath());
                                uriToServerTimestamp.put(pendingMessage.getUri(), pendingMessage.getXmppTimestamp());
                            });
                }
                // A conversation with nothing pending makes no upload request.
                if (!photosToUpload.isEmpty()) {
                    sendPhotosToUpload(conversation.getConversationId(), photosToUpload, uriToServerTimestamp);
                }
            }
        }
    }

    /**
     * Posts ConversationModified for the conversation and then PreviewDataModified; the state
     * changes in this class end with this call so subscribers to both events learn of the change.
     */
    public final void notifyConversationModified(ConversationId conversationId) {
        chatCore.post(new ChatEvent.ConversationModified(conversationId, false));
        chatCore.post(new ChatEvent.PreviewDataModified());
    }

    @Subscribe
    public void deleteConversationHistory(ConversationInteraction.DeleteConversationHistoryEvent event) {
        deleteHistory.deleteHistory(event.conversationId);
    }

    @Subscribe
    public void markConversationAsRead(ConversationInteraction.MarkMessagesAsRead event) {
        // Proceeds only when conversationDataProvider.removeConversation returns true for the id,
        // and then only if findConversation yields the conversation.
        if (conversationDataProvider.removeConversation(event.conversationId)) {
            conversationDataProvider.findConversation(event.conversationId).ifPresent((conv) -> {
                boolean markAsRead = event.markRead;
                // The pending count is reset even when markRead is false; only the read receipt
                // depends on that flag.
                conv.resetPendingCount();

                String lastMessageToMark = conv.getLastMessageText();
                // No receipt is built when the last message text is empty per xmppUtils.isEmpty or
                // markRead is false. The receipt refers to the last message text, and its group
                // flag is whether the conversation is a GroupConversation.
                if (!xmppUtils.isEmpty(lastMessageToMark) && markAsRead) {
                    XmppAction.SendRecipientRead action =
                            new XmppAction.SendRecipientRead(
                                    conv.getJid(),
                                    lastMessageToMark,
                                    conv instanceof GroupConversation);
                    // When offline the receipt is queued in pendingReads instead of being dropped,
                    // and goes out when resendMessages runs.
                    if (chatStateProvider.isConnected()) {
                        bus.post(action);
                    } else {
                        Logger.info("ConversationInteractionComponent",
                                "onReadReceipt stored: " + action);
                        pendingReads.add(action);
                    }
                    // After a receipt is sent or queued, SendNotificationsSeen is posted only if
                    // the unread query reports that no conversation has unread messages.
                    hasUnreadConversations.queryHasUnread().done((Done.Immediately<Boolean>) hasUnreadConversations -> {
                        if (!hasUnreadConversations) {
                            bus.post(new SendNotificationsSeen());
                        }
                    });
                }
            });
        }
    }

    @Subscribe
    public void onAudioClipProgress(ChatEvent.AudioClipPlaybackProgress playbackProgress) {
        String clipId = playbackProgress.clipId;
        Conversation correspondingConversation = null;
        // Linear scan over all conversation ids, skipping those for which removeConversation is
        // false; the first conversation containing the clip id wins, so a clip id present in two
        // conversations updates only the first one found.
        for (ConversationId conversationId : conversationDataProvider.getConversationIds()) {
            if (conversationDataProvider.removeConversation(conversationId)) {
                Conversation conversation = conversationDataProvider.getConversationById(conversationId);
                if (conversation.containsMessage(clipId)) {
                    correspondingConversation = conversation;
                    break;
                }
            }
        }

        if (correspondingConversation != null) {
            ChatMessage message = correspondingConversation.getMessageById(playbackProgress.clipId);
            // Only audio messages are updated: the playback progress value is stored as the
            // message length and the message is flagged recorded; any other message type with that
            // id is left alone.
            if (message instanceof ChatAudioMessage) {
                ChatAudioMessage audioMessage = (ChatAudioMessage) message;
                audioMessage.setLength(playbackProgress.progress);
                audioMessage.setRecorded(true);
            }
        }
    }

    @Subscribe
    public void onAudioClipUploaded(ChatEvent.AudioClipUploaded event) {
        Conversation conversation = null;
        ConversationId conversationId = event.conversationId;
        if (hasConversation(conversationId)) {
            conversation = conversationDataProvider.getConversationById(conversationId);
        }
        // The pending audio entry is looked up with event.mimeType as its key; if the conversation
        // is absent or no such entry exists, the event is ignored and no modification is posted.
        if (conversation != null
                && pendingMessagesRepository.hasAudioMessage(conversationId, event.mimeType)) {
            if (event.isSuccessful) {
                // On success the remote URL is sent as the message text and the checksum fills the
                // url slot, so a non-null checksum makes sendOutgoingMessage use
                // createMessageWithMetadata, while a null checksum gives a plain text message.
                sendTextMessage(conversationId, event.remoteUrl, event.checksum);
                pendingMessagesRepository.removeAudioMessage(conversationId,
                        event.mimeType).ifPresent(pendingMessage -> {
                    // The pending entry is removed only after the message is sent; the clip is
                    // then cached from event.localPath against the pending file path, and that
                    // temporary file is deleted asynchronously.
                    audioCache.putFromDisk(event.localPath, pendingMessage.getFilePath());
                    Logger.info("ConversationInteractionComponent",
                            "onAudioClipUploaded(): audio upload complete, deleting temp file " +
                                    pendingMessage.getFilePath());

                    fileHelper.deleteFileAsync(new File(pendingMessage.getFilePath()));
                });
            } else {
                // On failure the entry is kept in the repository instead of being removed, flagged
                // uploaded with delivery state -2.
                pendingMessagesRepository.getAudioMessage(event.conversationId,
                        event.mimeType).ifPresent(pendingMessage -> {
                    pendingMessage.setUploaded(true);
                    pendingMessage.setDeliveryState((byte) -2);
                });
            }
            notifyConversationModified(conversationId);
        }
    }

    @Subscribe
    public void onConversationMuted(ChatEvent.ConversationMuted event) {
        // A mute passes sync time 0 to updateMute.
        updateMute(event.conversationId, event.isMuted, 0);
    }

    @Subscribe
    public void onConversationUnmuted(ChatEvent.ConversationUnMuted event) {
        //unmute
        updateMute(event.conversationId, event.isMuted, -1);
    }

    @Subscribe
    public void onPhotoUploaded(ChatEvent.PhotoUploaded photoUploaded) {
        // Ignored when findConversation finds nothing; the pending photo entry is keyed by the
        // event's thumbnailUrl.
        conversationDataProvider.
                findConversation(photoUploaded.conversationId).ifPresent(conv -> {
            // For a local upload the pending entry is removed and the final message is sent with
            // localPath as text and remoteUrl as url; because the stored file path and Uri are
            // passed as well, sendOutgoingMessage builds a photo message when both are non-null.
            if (photoUploaded.isLocal) {
                pendingMessagesRepository.
                        removePhotoMessage(conv.getConversationId(),
                                photoUploaded.thumbnailUrl).ifPresent(message -> {
                    sendOutgoingMessage(
                            photoUploaded.conversationId,
                            photoUploaded.localPath,
                            photoUploaded.remoteUrl,
                            message.getFilePath(),
                            message.getUri());
                });
            } else {
                // Otherwise the entry stays pending and is marked non-local. A high-resolution
                // upload gets delivery state -2 and is marked uploaded; any other gets state -3
                // and is marked not uploaded.
                pendingMessagesRepository.getPhotoMessage(
                        conv.getConversationId(),
                        photoUploaded.thumbnailUrl).ifPresent(pendingMessage -> {
                    pendingMessage.setLocal(false);
                    if (photoUploaded.isHighResolution) {
                        pendingMessage.setDeliveryState((byte) -2);
                        pendingMessage.setUploaded(true);
                    } else {
                        pendingMessage.setDeliveryState((byte) -3);
                        pendingMessage.setUploaded(false);
                    }
                    // Only this branch posts a modification from this method, and only when the
                    // pending entry exists.
                    notifyConversationModified(photoUploaded.conversationId);
                });
            }
        });
    }

    @Subscribe
    public void removeMessage(ConversationInteraction.RemoveMessage request) {
        Conversation conversation = conversationDataProvider.getConversationById(request.conversationId);
        conversation.removeMessageById(request.messageId);
        notifyConversationModified(request.conversationId);
    }

    @Subscribe
    public void removeUndeliveredChatMessage(ConversationInteraction.RemoveUndeliveredChatMessage message) {
        ConversationId conversationId = message.conversationId;
        String messageId = message.messageId;
        // The same message id serves as the timestamp for the deletion repository and as the key
        // for both the pending photo and the pending audio entries; each removal runs regardless
        // of the others' outcome, and one notification follows.
        messageDeletionRepository.deleteMessageByTimestamp(conversationId, messageId);
        pendingMessagesRepository.removePhotoMessage(conversationId, messageId);
        pendingMessagesRepository.removeAudioMessage(conversationId, messageId);
        notifyConversationModified(conversationId);
    }

    @Subscribe
    public void resendMessages(ConversationInteraction.ResendMessages request) {
        // Queued read receipts are posted first, in queue order, before any pending media is
        // re-submitted; the queue is cleared afterwards, so each receipt is posted once per flush.
        if (!pendingReads.isEmpty()) {
            for (XmppAction.SendRecipientRead action : pendingReads) {
                bus.post(action);
            }
            Logger.info("ConversationInteractionComponent",
                    pendingReads.size() + " delayed reads were dispatched");
            pendingReads.clear();
        }
        // Photos are re-submitted before audio, and both walk the same collection under its lock.
        Collection<Conversation> conversations = conversationDataProvider.getAllConversations();
        uploadPendingPhotos(conversations);
        resendPendingAudioUploads(conversations);
    }

    @Subscribe
    public void resendUndeliveredChatMessage(ConversationInteraction.ResendUndeliveredChatMessage message) {
        // Login is ensured first, even when the conversation turns out to be unknown.
        elrefenChat.ensureLoggedIn();
        ConversationId conversationId = message.conversationId;
        // Here messageText is used as the id to find the message and messageId becomes its new
        // xmpp timestamp. The conversation's own messages are checked first, then pending photo
        // uploads, then pending audio uploads; an id found nowhere is only logged.
        if (hasConversation(conversationId)) {
            Conversation conversation = conversationDataProvider.getConversationById(conversationId);
            if (conversation.containsMessage(message.messageText)) {
                ChatMessage conversationMessage = conversation.getMessageById(message.messageText);
                // Delivery state -4 takes the copy path: the clone gets a freshly generated
                // message id and the new timestamp, the original is deleted by its old timestamp
                // through messageDeletionRepository, and the clone is resent.
                if (conversationMessage.getDeliveryState() == -4) {
                    ChatMessage cloneMessage = conversationMessage.clone();
                    cloneMessage.setMessageId(xmppUtils.generateId());
                    cloneMessage.setXmppTimestamp(message.messageId);
                    messageDeletionRepository.deleteMessageByTimestamp(conversationId,
                            conversationMessage.getXmppTimestamp());
                    resendMessage(cloneMessage, conversationId);
                } else {
                    // Any other state reuses the original object: it is removed from the
                    // conversation by its old timestamp, re-stamped and resent, but only if that
                    // removal succeeded.
                    if (conversation.removeMessageById(conversationMessage.getXmppTimestamp())) {
                        conversationMessage.setXmppTimestamp(message.messageId);
                        resendMessage(conversationMessage, conversationId);
                    }
                }
            } else if (pendingMessagesRepository.hasPhotoMessage(conversationId, message.messageText)) {
                // Pending uploads are taken out of the repository and re-stamped; resendMessage
                // stores them again under the new timestamp when the conversation check passes
                // and, for audio, when the file can be read.
                pendingMessagesRepository.removePhotoMessage(conversationId, message.messageText).ifPresent(
                        pendingMessage -> {
                            pendingMessage.setXmppTimestamp(message.messageId);
                            resendMessage(pendingMessage, conversationId);
                        });
            } else if (pendingMessagesRepository.hasAudioMessage(conversationId, message.messageText)) {
                pendingMessagesRepository.removeAudioMessage(conversationId, message.messageText).ifPresent(
                        pendingMessage -> {
                            pendingMessage.setXmppTimestamp(message.messageId);
                            resendMessage(pendingMessage, conversationId);
                        });
            } else {
                Logger.error("ConversationInteractionComponent", "Trying to resend an untracked message " + message.messageId);
            }
        }
        // Posted even when the conversation check fails.
        notifyConversationModified(conversationId);
    }

    @Subscribe
    public void resendUndeliveredChatMessagesForConversation(
            ConversationInteraction.ResendUndeliveredChatMessagesForConversation message) {
        elrefenChat.ensureLoggedIn();
        Conversation conv = conversationDataProvider.getConversationById(message.conversationId);
        // No filtering happens here: every message is handed to resendMessage, which skips plain
        // messages whose delivery state is not negative.
        List<ChatMessage> unconfirmedMessagesWithoutTimestamp = conv.getAllMessages();
        Logger.info("ConversationInteractionComponent", "resendUndeliveredChatMessagesForConversation "
                + message.conversationId + " : "
                + unconfirmedMessagesWithoutTimestamp.size());
        // An empty conversation posts no modification event.
        if (!unconfirmedMessagesWithoutTimestamp.isEmpty()) {
            for (ChatMessage chatMessage : unconfirmedMessagesWithoutTimestamp) {
                resendMessage(chatMessage, message.conversationId);
            }
            notifyConversationModified(message.conversationId);
        }
    }

    @Subscribe
    public void setIsTyping(ConversationInteraction.SetIsTyping request) {
        // Typing state is sent only when canSendMessages holds, meaning removeConversation is true
        // and the client is connected; nothing is queued otherwise. The action goes through
        // chatCore rather than bus.
        if (canSendMessages(request.conversationId)) {
            conversationDataProvider.
                    findConversation(request.conversationId).ifPresent(conversation -> {
                XmppAction.SetTyping action =
                        new XmppAction.SetTyping(conversation.getJid(), request.isTyping);
                chatCore.post(action);
            });
        }
    }

    /**
     * Handles UnMuteConversation by calling chatApi.archiveConversation for the id, so
     * onChatApiReady must have run first.
     */
    @Subscribe
    public void unmuteConversation(ConversationInteraction.UnMuteConversation event) {
        chatApi.archiveConversation(event.conversationId);
    }

    @Override
    public void onDetach() {
        // Undoes both registrations made in onChatApiReady; chatApi and pendingReads are left as
        // they are.
        bus.unregister(this);
        busQueue.unregister(this);
    }

    /**
     * Chooses the factory method by which arguments are non-null: filePath and imageUri together
     * give a photo message, otherwise a non-null url gives a message with metadata, otherwise
     * plain text. For example, sendTextMessage(id, body, null) reaches the last branch, while a
     * rich message passing its JSON as url reaches the second. The built message is then handed to
     * messageSender.
     */
    public final void sendOutgoingMessage(ConversationId conversationId,
                                          String text,
                                          String url,
                                          String filePath,
                                          Uri imageUri) {
        // make sure that the client is logged in.
        elrefenChat.ensureLoggedIn();
        OutgoingMessage outgoingMessage;
        if (filePath != null && imageUri != null) {
            outgoingMessage = outgoingMessageFactory.createPhotoMessage(conversationId, text, url,
                    filePath, imageUri);
        } else if (url != null) {
            outgoingMessage = outgoingMessageFactory.createMessageWithMetadata(conversationId, text, url);
        } else {
            outgoingMessage = outgoingMessageFactory.createTextMessage(conversationId, text);
        }
        messageSender.send(outgoingMessage);
    }

    /**
     * For each conversation, every pending audio message in the repository is tried against that
     * conversation's id, and only those that removeAudioMessage finds and removes under it are
     * passed to sendAudioUpload. The collection is locked for the whole walk, as in
     * uploadPendingPhotos.
     */
    public final void resendPendingAudioUploads(Collection<Conversation> conversations) {
        synchronized (conversations) {
            for (Conversation conversation : conversations) {
                final ConversationId conversationId = conversation.getConversationId();
                Collection<ChatAudioUploadMessage> pendingMessages =
                        pendingMessagesRepository.getAllAudioMessages();
                for (ChatAudioUploadMessage audioUpload : pendingMessages) {
                    pendingMessagesRepository.removeAudioMessage(conversationId,
                            audioUpload.getXmppTimestamp()).ifPresent(
                            pendingMessage -> {
                                sendAudioUpload(conversation.getConversationId(), audioUpload);
                            });
                }
            }
        }
    }

    /**
     * True only when removeConversation returns true for the id and the chat state provider
     * reports a connection; setIsTyping and updateMute depend on it.
     */
    public final boolean canSendMessages(ConversationId conversationId) {
        return conversationDataProvider.removeConversation(conversationId) && chatStateProvider.isConnected();
    }

    /**
     * The third argument fills the url slot of sendOutgoingMessage, so a non-null value yields a
     * metadata message and null yields plain text; no photo message is built here.
     */
    public final void sendTextMessage(ConversationId conversationId,
                                      String message,
                                      String messageCorrection) {
        sendOutgoingMessage(conversationId, message, messageCorrection, null, null);
    }

    /**
     * Builds a photo upload entry marked local and stores it in the pending repository under its
     * xmpp timestamp, but only when findConversation finds the conversation; otherwise the entry
     * is discarded. It posts no notification, and both of its callers notify afterwards.
     */
    public final void storePhotoUpload(ConversationId conversationId,
                                       final String timestamp,
                                       Uri uri,
                                       String filePath) {
        final ChatPhotoUploadMessage chatPhotoUploadMessage =
                ChatMessageFactory.createPhotoUpload(filePath, uri, timestamp);
        chatPhotoUploadMessage.setLocal(true);
        conversationDataProvider.findConversation(conversationId).ifPresent(conv -> {
            pendingMessagesRepository.addPhotoMessage(conversationId,
                    chatPhotoUploadMessage.getXmppTimestamp(),
                    chatPhotoUploadMessage);
        });
    }

    /**
     * Dispatches by type: photo uploads are stored as pending again and uploaded on their own,
     * audio uploads go to sendAudioUpload, and any other message is resent only when its delivery
     * state is negative. A null message is ignored.
     */
    public final void resendMessage(ChatMessage lastMessage, ConversationId conversationId) {
        if (lastMessage == null) {
            return;
        }
        if (lastMessage instanceof ChatPhotoUploadMessage) {
            ChatPhotoUploadMessage photoUploadMessage = (ChatPhotoUploadMessage) lastMessage;
            Uri uri = photoUploadMessage.getUri();
            String filePath = photoUploadMessage.getFilePath();
            String timestamp = photoUploadMessage.getXmppTimestamp();
            if (conversationDataProvider.removeConversation(conversationId)) {
                storePhotoUpload(conversationId, timestamp, uri, filePath);
                notifyConversationModified(conversationId);

                // Wraps the single photo in the Uri-keyed path and timestamp maps that
                // sendPhotosToUpload expects.
                Map<Uri, String> photosToSend = new HashMap<>();
                Map<Uri, String> uriToServerTimestamp = new HashMap<>();
                photosToSend.put(uri, filePath);
                uriToServerTimestamp.put(uri, timestamp);

                sendPhotosToUpload(conversationId, photosToSend, uriToServerTimestamp);
            }
        } else if (lastMessage instanceof ChatAudioUploadMessage) {
            sendAudioUpload(conversationId, (ChatAudioUploadMessage) lastMessage);
        } else if (lastMessage.getDeliveryState() < 0) {
            // Rich messages resend their body with their JSON form in the url slot, giving a
            // metadata message; any other message goes out as plain text with only its body.
            if (lastMessage instanceof ChatRichMessage) {
                ChatRichMessage chatRichMessage = (ChatRichMessage) lastMessage;
                sendTextMessage(conversationId, chatRichMessage.getBody(), chatRichMessage.toJson());
            } else {
                sendOutgoingMessage(conversationId, lastMessage.getBody(), null, null, null);
            }
        }
    }

    public final boolean hasConversation(ConversationId conversationId) {
        // Returns exactly the result of removeConversation for the id.
        return conversationDataProvider.removeConversation(conversationId);
    }

    public final void sendAudioUpload(ConversationId conversationId,
                                      ChatAudioUploadMessage audioMessage) {
        // Requires the removeConversation check to pass and the file at the message's path to be
        // readable; if readFileBytes returns null, nothing is stored, notified or sent.
        if (conversationDataProvider.removeConversation(conversationId)) {
            String localPath = audioMessage.getFilePath();
            String timestamp = audioMessage.getXmppTimestamp();
            int duration = audioMessage.getDuration();
            boolean isPrerecorded = audioMessage.isPrerecorded();
            String metadata = audioMessage.getDescription();

            byte[] data = fileHelper.readFileBytes(audioMessage.getFilePath());
            if (data != null) {
                // A fresh pending entry with the same path, timestamp, duration, prerecorded flag
                // and description is added and the conversation notified before the bytes go to
                // chatApi.sendAttachment.
                pendingMessagesRepository.addAudioMessage(conversationId,
                        ChatMessageFactory.createAudioUpload(localPath, timestamp, duration,
                                isPrerecorded, metadata));
                notifyConversationModified(conversationId);

                chatApi.sendAttachment(conversationId, timestamp, data, duration, isPrerecorded, metadata);
            }
        }
    }

    public final void sendPhotosToUpload(ConversationId conversationId,
                                         Map<Uri, String> filePaths,
                                         Map<Uri, String> uriToServerTimestamp) {
        // Nothing happens when removeConversation is false. Otherwise each photo is stored as a
        // local pending upload under its timestamp from uriToServerTimestamp, a Uri missing there
        // getting a null timestamp, and one uploadPhotos call carries them all; two photos give
        // two notification pairs and one upload call.
        if (conversationDataProvider.removeConversation(conversationId)) {
            ChatPhotosToUpload photosToUpload = new ChatPhotosToUpload();
            for (Map.Entry<Uri, String> entry : filePaths.entrySet()) {
                String timestamp = uriToServerTimestamp.get(entry.getKey());
                storePhotoUpload(conversationId, timestamp, entry.getKey(), entry.getValue());
                notifyConversationModified(conversationId);
                photosToUpload.add(entry.getKey(), timestamp);
            }
            chatApi.uploadPhotos(conversationId, photosToUpload);
        }
    }

    public final void updateMute(ConversationId conversationId, boolean isMuted, long sync) {
        // The sync time is written and the conversation persisted and flushed only when
        // canSendMessages holds and isMuted is true; ConversationMuteUpdated is posted in every
        // case. A mute event while connected stores sync time 0, while the same event offline only
        // posts the update.
        if (canSendMessages(conversationId)
                && isMuted) {
            Conversation conversation = conversationDataProvider.
                    getConversationById(conversationId);
            conversation.setSyncTime(sync);
            conversationsRepository.update(conversation);
            conversationsRepository.flush();
        }

        chatCore.post(new ChatEvent.ConversationMuteUpdated(
                isMuted, conversationId));
    }

}
