/*
 * Defines the chat service contract. A single initialize call hands in configuration, API,
 * contact, message, XMPP and conversation-history collaborators. Callers then drive the connection
 * and session lifecycle and act on single conversations by ConversationId. Pinning, deletion
 * checks and representation building come from the inherited ConversationManagementProvider.
 */
package com.elrefen.chat;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationProcessHistory;
import com.elrefen.chat.conversation.ConversationRepresentationFactory;
import com.elrefen.chat.deletion.model.MessageDeletionRequest;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.helper.ChatConfigurationProvider;
import com.elrefen.chat.helper.ChatConnectEnabledMonitor;
import com.elrefen.chat.helper.ChatContacts;
import com.elrefen.chat.helper.ConversationProcessInfo;
import com.elrefen.chat.provider.ConversationManagementProvider;
import com.elrefen.chat.util.ChatMessageHelper;
import com.elrefen.xmpp.XmppManager;
import com.elrefen.xmpp.XmppStateProvider;
import com.elrefen.xmpp.config.XmppConfig;
import com.elrefen.xmpp.util.LowCommStateMonitor;

/**
 * Supplies setConversationPinned, canDeleteConversation, deleteConversation,
 * getConversationRepresentation and both representation builders, since
 * ForceLoginElrefenChatDecorator calls them on this type.
 */
public interface ElrefenChat extends ConversationManagementProvider{

    void setConversationActive(ConversationId conversationId,boolean isActive);

	interface PreLogoutListener {
		void onPreLogout();
	}

    /**
     * Takes every collaborator in one call. ForceLoginElrefenChatDecorator passes all twelve
     * through unchanged and in this order.
     */
    void initialize(ChatConfigurationProvider configProvider, ChatApi chatApiProvider,
            ChatContacts contactsCache, ChatMessageHelper messageHelper,
            XmppConfig xmppConfig, XmppStateProvider stateProvider, XmppManager xmppManager,
            ChatConnectEnabledMonitor connectEnabledMonitor,
            ConversationRepresentationFactory conversationRepresentationFactory, LowCommStateMonitor xmppStateMonitor,
            ConversationProcessInfo conversationProcessInfo, ConversationProcessHistory conversationProcessHistory);

    boolean isLoggedIn();

    boolean isParticipant(ConversationId conversationId, String participantJid);

    void disconnect();

    void ensureLoggedIn();

    void closeConversation(ConversationId conversationId);

    /** Tells the conversation's listeners to read it again. */
    void refreshConversation(ConversationId conversationId);

    void connect();

    void clearSession();

    void stop();

    void logout();

    /**
     * The decorator returns this String result to its caller unchanged and does not run a login
     * check first.
     */
    String requestMessageDeletion(MessageDeletionRequest request);
}
