/*
 * Central access point for chat conversations and contacts; lookup, creation and saving are
 * delegated to ConversationsRepository. Every conversation that is found or created here gets this
 * manager as its change listener, so changes come back through onConversationChanged into
 * saveConversation. Each creation path ends in registerConversation, which attaches the listener
 * and writes the conversation to the repository. A synchronized id set kept here, apart from the
 * repository, backs the read-marking, counting and id-listing methods. The own JID and the
 * configuration provider stay null until their setters are called.
 */
package com.elrefen.chat.data;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.elrefen.chat.config.ConversationConfig;
import com.elrefen.chat.conversation.ChatParticipant;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationChangedListener;
import com.elrefen.chat.conversation.ConversationFactory;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.ConversationRepresentationFactory;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.conversation.builder.ConversationBuilderProvider;
import com.elrefen.chat.conversation.builder.GroupConversationBuilder;
import com.elrefen.chat.data.api.mapper.GroupTypeDTOMapper;
import com.elrefen.chat.data.domain.ConversationCreationData;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.chat.data.message.ChatAudioUploadMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;
import com.elrefen.chat.helper.ChatConfigurationProvider;
import com.elrefen.chat.helper.ChatContacts;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.chat.provider.ContactDataProvider;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.data.ChatContact;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ChatDataManager implements ConversationDataProvider, ContactDataProvider, ConversationChangedListener {

  /**
   * markConversationRead adds to this set, and isConversationUnread removes from it and reports
   * whether the id was present. getConversationCount, containsConversation and getConversationIds
   * read it, and clearConversations empties it.
   */
  public final Set<ConversationId> activeConversationIds =
      Collections.synchronizedSet(new HashSet<ConversationId>());
  public final ConversationFactory conversationFactory;
  public final ConversationBuilderProvider conversationBuilderProvider;
  public final ConversationsRepository conversationsRepository;
  public final PendingMessagesRepository pendingMessagesRepository;
  public final TimeProvider timeProvider;
  /**
   * Stays null until setOwnJid is called; getOwnJid returns it as stored.
   */
  public Jid currentJid;
  /**
   * getContactName needs this set before it is called, while createConversationForJids passes a
   * null config when it is not set.
   */
  public ChatConfigurationProvider configurationProvider;
  public ChatContacts chatContacts;
  /**
   * Held as a Provider so the representation factory is resolved at each
   * findConversationRepresentation call rather than at construction.
   */
  public Provider<ConversationRepresentationFactory> conversationRepresentationFactory;

  @Inject
  public ChatDataManager(ConversationFactory conversationFactory,
      ConversationBuilderProvider conversationBuilderProvider, ChatContacts chatContacts,
      ConversationsRepository conversationsRepository,
      Provider<ConversationRepresentationFactory> conversationRepresentationFactory,
      PendingMessagesRepository pendingMessagesRepository, TimeProvider timeProvider) {
    this.conversationBuilderProvider = conversationBuilderProvider;
    this.conversationsRepository = conversationsRepository;
    this.conversationFactory = conversationFactory;
    this.chatContacts = chatContacts;
    this.conversationRepresentationFactory = conversationRepresentationFactory;
    this.pendingMessagesRepository = pendingMessagesRepository;
    this.timeProvider = timeProvider;
  }

  @Override public boolean isInitialized() {
    return false;
  }

  @Override public boolean hasConversationWith(Jid jid) {
    return conversationsRepository.hasConversationWith(jid);
  }

  @Deprecated @Override public Conversation getConversationById(ConversationId conversationId) {
    return findConversation(conversationId).orElse(null);
  }

  @Override public boolean containsConversationWith(Jid jid) {
    return conversationsRepository.containsConversationWith(jid);
  }

  /**
   * A conversation that is found gets this manager as its listener before it is returned, so later
   * changes on it are saved through onConversationChanged.
   */
  @Override public Optional<Conversation> findConversationWith(Jid jid) {
    Optional<Conversation> conversation = conversationsRepository.findConversationWith(jid);
    if (conversation.isPresent()) {
      conversation.get().setListener(this);
    }
    return conversation;
  }

  @Override public boolean removeConversation(ConversationId conversationId) {
    return conversationsRepository.containsConversation(conversationId);
  }

  @Override public boolean isConversationUnread(ConversationId id) {
    return activeConversationIds.remove(id);
  }

  @Override public void markConversationRead(ConversationId id) {
    activeConversationIds.add(id);
  }

  @Override public boolean isConversationActive(ConversationId conversationId) {
    return conversationsRepository.remove(conversationId);
  }

  @Override public Collection<Conversation> getAllConversations() {
    return conversationsRepository.getAllConversations();
  }

  /**
   * Attaches the listener the same way as findConversationWith; the deprecated getConversationById
   * also passes through here.
   */
  @Override public Optional<Conversation> findConversation(ConversationId conversationId) {
    Optional<Conversation> conversation = conversationsRepository.findConversation(conversationId);
    if (conversation.isPresent()) {
      conversation.get().setListener(this);
    }
    return conversation;
  }

  @Override public String getContactName() {
    return configurationProvider.getUserName();
  }

  /**
   * The listener is attached before storing, so any change after registration reaches
   * saveConversation. updateConversation is called directly, which skips the contains check in
   * saveConversation.
   */
  public final Conversation registerConversation(Conversation conversation) {
    conversation.setListener(this);
    Logger.info(ChatDataManager.class.getSimpleName(),
        "ConversationChangedListener added to conversation " + conversation.getConversationId()
            .toString()
    );
    conversationsRepository.updateConversation(conversation);
    return conversation;
  }

  @Deprecated @Override public Conversation getConversationWith(Jid jid) {
    return findConversationWith(jid).orElse(null);
  }

  @Override public int getConversationCount() {
    return activeConversationIds.size();
  }

  // Moves pending uploads that are neither in state -2 nor failed to state -2 and counts them
  @Override public int getUnreadCount() {
    int count = 0;
    Collection<ChatPhotoUploadMessage> pendingPhotoUploadMessages =
        pendingMessagesRepository.getAllPhotoMessages();
    // Example: photo uploads in state 0, in state -2, and in state 0 but failed give a count of 1.
    // Only the first one is changed, and photo messages are also marked non-local.
    for (ChatPhotoUploadMessage m : pendingPhotoUploadMessages) {
      if (m.getDeliveryState() != -2 && !m.isFailed()) {
        m.setDeliveryState((byte) -2);
        m.setLocal(false);
        count++;
      }
    }

    Collection<ChatAudioUploadMessage> pendingAudioUploadMessages =
        pendingMessagesRepository.getAllAudioMessages();
    // Audio uploads use the same filter but keep their local flag untouched.
    for (ChatAudioUploadMessage m : pendingAudioUploadMessages) {
      if (m.getDeliveryState() != -2 && !m.isFailed()) {
        m.setDeliveryState((byte) -2);
        count++;
      }
    }

    return count;
  }

  @Override public List<Conversation> getConversations() {
    return conversationsRepository.getConversations();
  }

  public Collection<ChatMessage> removePendingMessages(
      ConversationId conversationId) {
    // Pending messages for the id are cleared even when no conversation is found, in which case an
    // empty list is returned.
    pendingMessagesRepository.clearMessages(conversationId);
    return conversationsRepository.findConversation(conversationId)
        .map(c -> {
          // The messages are first collected into a list, and that same list is both iterated for
          // removal and returned to the caller.
          List<ChatMessage> messages = c.getMessages().toList();
          for (ChatMessage m : messages) {
            c.removeMessage(m);
          }
          return messages;
        })
        .orElse(Collections.emptyList());
  }

  @Override public void setOwnJid(Jid jid) {
    this.currentJid = jid;
  }

  @Override public Iterable<ConversationId> getConversationIds() {
    // Iterating a synchronizedSet requires holding its monitor, so the copy is made under that
    // lock; callers get a snapshot that later changes do not affect.
    synchronized (activeConversationIds) {
      return new HashSet<>(activeConversationIds);
    }
  }

  /**
   * Called by conversations that have this manager as their listener; it logs the caller location
   * and then persists through saveConversation.
   */
  @Override public void onConversationChanged(Conversation conversation) {
    Logger.debug(ChatDataManager.class.getSimpleName(), "onConversationChanged - conversation "
        + conversation.getConversationId().toString() + " changed");
    Logger.debug(ChatDataManager.class.getSimpleName(),
        "onConversationChanged - called from " + Logger.getCallerLocation());
    saveConversation(conversation);
  }

  @Override
  public Optional<ConversationRepresentation> findConversationRepresentation(ConversationId conversationId) {
    // Returns empty both when no conversation is found and when the factory returns null.
    return findConversation(conversationId).flatMap(
        conversation -> Optional.ofNullable(conversationRepresentationFactory.get()
            .createRepresentation(conversation)));
  }

  @Override public void setConfigurationProvider(
      ChatConfigurationProvider configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override public boolean containsConversation(ConversationId conversationId) {
    return activeConversationIds.contains(conversationId);
  }

  @Override public Conversation openConversation(ConversationId conversationId, Jid jid) {
    Conversation conversation = conversationFactory.createForIdAndJid(conversationId, jid);
    return registerConversation(conversation);
  }

  @Override public void clearConversations() {
    Logger.info(ChatDataManager.class.getSimpleName(), "cleanUp");
    // Clears the local id set as well as the repository, so counts and containsConversation start
    // from empty.
    activeConversationIds.clear();
    this.conversationsRepository.clear();
  }

  @Override public Conversation createConversation(ConversationCreationData conversationData) {
    Conversation conversation =
        conversationFactory.createConversationChecked(conversationData);
    return registerConversation(conversation);
  }

  @Override public Jid getOwnJid() {
    return currentJid;
  }

  @Override public GroupConversation createGroupConversation(GroupData groupData) {
    // createBuilder's result is cast to GroupConversationBuilder and the built object to
    // GroupConversation, so the builder provider must return a group builder for this id.
    // Notifications are enabled exactly when the user is a member, and the creation time comes
    // from timeProvider.
    GroupConversation groupConversation =
        (GroupConversation) ((GroupConversationBuilder) conversationBuilderProvider.createBuilder(
            groupData.getConversationId()))
            .setGroupType(GroupTypeDTOMapper.toGroupType(groupData.getGroupType()))
            .setGroupName(groupData.getName())
            .setAvatar(groupData.getAvatar())
            .setRestricted(groupData.isReadOnly())
            .setNotificationsEnabled(groupData.isUserIsMember())
            .setConversationId(groupData.getConversationId())
            .setJid(groupData.getJid())
            .setCreationTime(timeProvider.currentTimeMillis()).build();
    return (GroupConversation) registerConversation(groupConversation);
  }

  @Override public Conversation createConversationForJids(Jid... jids) {
    ConversationConfig config =
        configurationProvider != null ? configurationProvider.getConversationConfig() : null;
    Conversation conversation = conversationFactory.createConversation(config, jids);
    return registerConversation(conversation);
  }

  @Override public void saveConversation(Conversation conversation) {
    // A known conversation is updated in full, while an unknown one only has its id added to the
    // repository.
    if (conversationsRepository.containsConversation(conversation.getConversationId())) {
      conversationsRepository.updateConversation(conversation);
    } else {
      conversationsRepository.addConversationId(conversation.getConversationId());
    }
  }

  @Override public Optional<ChatContact> findContact(String userId) {
    // Returns empty when no contacts object was injected.
    return chatContacts == null ? Optional.empty() : chatContacts.findContact(userId);
  }

  public ChatParticipant findParticipant(ParticipantId participantId) {
    // Returns null both when contacts are absent and when the participant is not found.
    return chatContacts != null ? chatContacts.findParticipant(participantId).orElse(null) : null;
  }
}
