/*
 * Wraps a chat service so that one object meets the chat, group-messaging and support-chat
 * contracts. Each method only forwards; all state lives in the three final delegates set at
 * construction. The login guard is this object's ensureLoggedIn(), which itself forwards to
 * elrefenChat, so the wrapped chat decides what logging in means. ensureLoggedIn returns void, so
 * a guarded call goes on unless that guard throws.
 */
package com.elrefen.chat;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationProcessHistory;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.ConversationRepresentationFactory;
import com.elrefen.chat.deletion.model.MessageDeletionRequest;
import com.elrefen.chat.facade.GroupConversationMessagingApi;
import com.elrefen.chat.facade.SupportChatConversationApi;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.helper.ChatConfigurationProvider;
import com.elrefen.chat.helper.ChatConnectEnabledMonitor;
import com.elrefen.chat.helper.ChatContacts;
import com.elrefen.chat.helper.ConversationProcessInfo;
import com.elrefen.chat.util.ChatMessageHelper;
import com.elrefen.deferred.Promise;
import com.elrefen.xmpp.XmppManager;
import com.elrefen.xmpp.XmppStateProvider;
import com.elrefen.xmpp.config.XmppConfig;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.util.LowCommStateMonitor;

/**
 * Routes calls to three delegates: chat lifecycle and conversation calls go to elrefenChat, group
 * actions to groupConversationMessagingApi, and support chat to supportChatConversationApi. Only
 * logout and the group actions call ensureLoggedIn() first.
 */
public class ForceLoginElrefenChatDecorator implements ElrefenChat, SupportChatConversationApi,
    GroupConversationMessagingApi {


	/**
	 * Receives the lifecycle, state and conversation calls, and also ensureLoggedIn, which makes
	 * it the guard for logout and for every group action.
	 */
	public final ElrefenChat elrefenChat;
	/**
	 * Receives only startSupportChat, and no login check runs before it.
	 */
	public final SupportChatConversationApi supportChatConversationApi;
	/**
	 * Receives leaveGroup, archiveGroup, muteGroup and sendGroupMessage, each only after
	 * ensureLoggedIn() has returned normally.
	 */
	public final GroupConversationMessagingApi groupConversationMessagingApi;

	/**
	 * Stores the delegates as given and checks none of them for null. A null delegate therefore
	 * fails only when a method routed to it is first called.
	 */
	public ForceLoginElrefenChatDecorator(ElrefenChat elrefenChat,
			SupportChatConversationApi supportChatConversationApi,
			GroupConversationMessagingApi groupConversationMessagingApi) {

		this.elrefenChat = elrefenChat;
		this.supportChatConversationApi = supportChatConversationApi;
		this.groupConversationMessagingApi = groupConversationMessagingApi;

	}

	@Override
	public void initialize(
			ChatConfigurationProvider monitor,
			ChatApi chatApi,
			ChatContacts contact,
			ChatMessageHelper messageHelper,
            XmppConfig xmppConfig, XmppStateProvider stateProvider, XmppManager xmppManager,
            ChatConnectEnabledMonitor connectEnabledMonitor,
            ConversationRepresentationFactory conversationRepresentationFactory, LowCommStateMonitor xmppStateMonitor,
            ConversationProcessInfo conversationProcessInfo, ConversationProcessHistory conversationProcessHistory) {
		// Passes all twelve collaborators in the same order. The parameter named monitor fills the
		// ChatConfigurationProvider slot.
		elrefenChat.initialize(monitor, chatApi, contact, messageHelper, xmppConfig, stateProvider, xmppManager,
				connectEnabledMonitor, conversationRepresentationFactory, xmppStateMonitor, conversationProcessInfo,
				conversationProcessHistory);
	}

	@Override
	public void disconnect() {
		elrefenChat.disconnect();
	}

	@Override
	public void ensureLoggedIn() {
		elrefenChat.ensureLoggedIn();
	}

	@Override
	public void connect() {
		elrefenChat.connect();
	}

	@Override
	public void clearSession() {
		elrefenChat.clearSession();
	}

	@Override
	public void stop() {
		elrefenChat.stop();
	}

	@Override
	public void logout() {
		// Runs the same guard as the group actions. If ensureLoggedIn throws, elrefenChat.logout()
		// is never reached.
		ensureLoggedIn();
		elrefenChat.logout();

	}

	@Override
	public Promise<Void, Throwable, Void> leaveGroup(ConversationId conversationId) {

		// If the guard throws, the group API is not called and no Promise is returned, so the
		// caller gets an exception rather than a failed promise.
		ensureLoggedIn();

		// Group actions go to the group API, not to elrefenChat, even though elrefenChat was given
		// the connection state.
		return groupConversationMessagingApi.leaveGroup(conversationId);
	}

	@Override
	public boolean isLoggedIn() {
		// Reports the wrapped chat's state without calling ensureLoggedIn, so asking never starts
		// a login.
		return elrefenChat.isLoggedIn();
	}

	@Override
	public void setConversationPinned(ConversationId conversationId, boolean isPinned) {

		// Not guarded, unlike the group calls. Pinning goes straight to elrefenChat whatever the
		// login state.
		elrefenChat.setConversationPinned(conversationId,isPinned);
	}

	@Override
	public void closeConversation(ConversationId conversationId) {
		elrefenChat.closeConversation(conversationId);
	}

	@Override
	public void refreshConversation(ConversationId conversationId) {
		elrefenChat.refreshConversation(conversationId);
	}

	@Override
	public boolean canDeleteConversation(ConversationId conversationId) {
		return elrefenChat.canDeleteConversation(conversationId);
	}

	@Override
	public Promise<Void, Throwable, Void> archiveGroup(ConversationId conversationId) {

		// Same guard-then-forward order as leaveGroup. The returned Promise is the group API's
		// own.
		ensureLoggedIn();

		return groupConversationMessagingApi.archiveGroup(conversationId);
	}

	@Override
	public boolean isParticipant(ConversationId conversationId, String username) {
		return elrefenChat.isParticipant(conversationId, username);
	}

	@Override
	public ConversationRepresentation getConversationRepresentation(ConversationId conversationId) {
		return elrefenChat.getConversationRepresentation(conversationId);
	}

	@Override
	public Promise<Void, Throwable, Void> muteGroup(ConversationId conversationId) {

		// Guarded the same way, so a mute is sent to the group API only after ensureLoggedIn()
		// returns.
		ensureLoggedIn();

		return groupConversationMessagingApi.muteGroup(conversationId);
	}

	@Override
	public void setConversationActive(ConversationId conversationId, boolean isActive) {
		elrefenChat.setConversationActive(conversationId, isActive);
	}

	@Override
	public void deleteConversation(ConversationId conversationId) {
		elrefenChat.deleteConversation(conversationId);
	}

	@Override
	public ConversationRepresentation createRepresentationForJids(Jid... jids) {
		// Hands the varargs array straight to the delegate. Zero JIDs arrive as an empty array,
		// not null.
		return elrefenChat.createRepresentationForJids(jids);
	}

	@Override
	public ConversationRepresentation createConversationRepresentation(ConversationId conversationId, Jid jid) {
		return elrefenChat.createConversationRepresentation(conversationId, jid);
	}

	@Override
	public Promise<Void, Throwable, Void> sendGroupMessage(ConversationId conversationId, String message, String messageId, String generatedBy, boolean isProductMessage) {

		// Passes all five arguments through unchanged. This class checks neither the message ID
		// nor generatedBy.
		ensureLoggedIn();

		return groupConversationMessagingApi.sendGroupMessage(conversationId, message, messageId, generatedBy, isProductMessage);
	}

	@Override
	public String requestMessageDeletion(MessageDeletionRequest messageDeletionRequest) {
		return elrefenChat.requestMessageDeletion(messageDeletionRequest);
	}

	@Override
	public void startSupportChat(ChatApi.SupportChatData data) {

		// The only route to supportChatConversationApi. The decorator adds no login requirement
		// here, so any such rule belongs to the delegate.
		supportChatConversationApi.startSupportChat(data);
	}
}
