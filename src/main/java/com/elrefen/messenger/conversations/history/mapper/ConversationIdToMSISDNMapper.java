/*
 * Resolves a conversation id to a phone-number string. MSISDN-based ids return their own number.
 * Any other id is looked up as a JID username through PrimaryMsisdnProvider.
 */
package com.elrefen.messenger.conversations.history.mapper;

import androidx.annotation.Nullable;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.provider.PrimaryMsisdnProvider;
import com.elrefen.commons.mapper.MapperAdapter;

import javax.inject.Inject;

public class ConversationIdToMSISDNMapper extends MapperAdapter<ConversationId, String> {

    public final PrimaryMsisdnProvider primaryMsisdnProvider;

    @Inject
    public ConversationIdToMSISDNMapper(PrimaryMsisdnProvider primaryMsisdnProvider) {
        this.primaryMsisdnProvider = primaryMsisdnProvider;
    }

    @Nullable
    @Override
    public String map(ConversationId from) {
        if (from.isMsisdn()) {
            return from.getMsisdn();
        } else {
            // When the provider finds no primary number, the Optional is empty and the result is
            // null, matching @Nullable.
            return primaryMsisdnProvider.findPrimaryMsisdn(from.getJidUsername()).orElse(null);
        }
    }
}
