/*
 * Builds Conversation objects from a jid, config or ConversationCreationData. Every entry point
 * but createForIdAndJid runs through createFromData, which checks the jid and settles the
 * ConversationId. It then hands off to createForId, which picks the class by the prefix of the
 * id's string form. Each conversation gets the shared TimeProvider.
 */
package com.elrefen.chat.conversation;

import com.elrefen.chat.config.ConversationConfig;
import com.elrefen.chat.data.CouldNotCreateConversationException;
import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.ConversationCreationData;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;

import lombok.SneakyThrows;

public class ConversationFactory {
    public final TimeProvider timeProvider;

    @Inject
    public ConversationFactory(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    /**
     * Creates a conversation for a single jid.
     * 
     * @param conversationConfig The configuration params to customize conversation
     * @param jids only a single jid is supported
     * @return the created conversation, or null if jids does not hold exactly one jid
     */
    public Conversation createConversation(ConversationConfig conversationConfig, Jid ... jids) {
        final Conversation result;
        final Jid jid;
        // A null array, no jid, or more than one jid all return null rather than throw.
        if (jids != null && jids.length == 1) {
            jid = jids[0];
            result = createConversationForJid(conversationConfig, jid);
        } else {
            result = null;
        }
        return result;
    }

    @SneakyThrows
    public Conversation createConversationChecked(final ConversationCreationData conversationData) {
        // Turns the IllegalArgumentException thrown for a missing jid or id into
        // CouldNotCreateConversationException. @SneakyThrows lets it leave without a throws
        // clause.
        try {
            return createFromData(conversationData);
        } catch (IllegalArgumentException e) {
            throw new CouldNotCreateConversationException(e);
        }
    }

    /**
     * Takes the same path as createConversationChecked, but lets IllegalArgumentException
     * propagate unwrapped.
     */
    public Conversation createConversationForJid(ConversationConfig config, Jid jid) {
        ConversationCreationData conversationData = new ConversationCreationData(jid);
        conversationData.setConfig(config);
        return createFromData(conversationData);
    }


    public Conversation createFromData(ConversationCreationData conversationData) {
        Jid jid = conversationData.getJid();
        ConversationConfig config = conversationData.getConfig();

        if (jid == null) {
            throw new IllegalArgumentException("At least one participant must be provided.");
        }
        // An id in the data wins. The config's id is used only when that id is null, the jid is
        // customer care and a config exists. For example, a customer-care jid with no id and no
        // config passes null on, and createForId throws.
        ConversationId id = conversationData.getConversationId();
        if (id == null && jid.isCustomerCare() && config != null) {
            id = config.getConversationId();
        }
        return createForId(id, conversationData);
    }

    public final Conversation createForId(ConversationId conversationId, ConversationCreationData creationData) {
        Jid jid = creationData.getJid();
        if (conversationId == null) {
            throw new IllegalArgumentException("No data provided");
        }

        final Conversation conversation;

        // An id starting "1_" builds a GroupConversation and one starting "7_" a
        // CustomerCareConversation. Any other id, such as "3_x", returns null rather than throw.
        if (conversationId.toString().startsWith("1_")) {
            conversation = new GroupConversation(conversationId, jid, timeProvider);
        } else if (conversationId.toString().startsWith("7_")) {
            ConversationConfig config = creationData.getConfig();
            CustomerCareConversation customerCareConversation = new CustomerCareConversation(conversationId, jid, timeProvider);
            // With a config, its avatar info is wrapped into a ChatAvatar; without one, no avatar
            // is set here.
            if (config != null) {
                CustomerCareAvatarRenderInfo customerCareAvatarRenderInfo = new CustomerCareAvatarRenderInfo(config.getAvatarInfo());
                ChatAvatar ccAvatar = new ChatAvatar(customerCareAvatarRenderInfo);
                customerCareConversation.setAvatar(ccAvatar);
            }
            conversation = customerCareConversation;
        } else {
            conversation = null;
        }

        return conversation;
    }

    /**
     * Uses the same prefix rules as createForId but works from a bare jid. No config is read, so a
     * customer-care conversation built here gets no avatar.
     */
    public Conversation createForIdAndJid(ConversationId conversationId, Jid jid) {
        if (conversationId == null) {
            throw new IllegalArgumentException("No data provided");
        }

        final Conversation conversation;

        if (conversationId.toString().startsWith("1_")) {
            conversation = new GroupConversation(conversationId, jid, timeProvider);
        } else if (conversationId.toString().startsWith("7_")) {
            conversation = new CustomerCareConversation(conversationId, jid, timeProvider);
        } else {
            conversation = null;
        }

        return conversation;
    }
}
