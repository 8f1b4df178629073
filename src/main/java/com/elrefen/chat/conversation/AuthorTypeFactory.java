/*
 * Settles the AuthorType of a sender. A type already supplied is kept as is; otherwise one is
 * inferred from the sender's Jid flags, with USER as the fallback.
 */
package com.elrefen.chat.conversation;

import androidx.annotation.Nullable;

import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;

public class AuthorTypeFactory {

    @Inject
    public AuthorTypeFactory() {
    }

    public AuthorType resolveAuthorType(Jid jid, @Nullable AuthorType authorType) {
        if (authorType != null) {
            return authorType;
        }

        AuthorType inferredAuthorType = AuthorType.USER;
        if (jid.isMsisdn()) {
            inferredAuthorType = AuthorType.MSISDN;
        } else if (jid.isAlphanumeric()) {
            inferredAuthorType = AuthorType.ALPHANUMERIC;
        } else if (jid.isCustomerCare()) {
            // Customer-care jids are split by the start of the full jid. "1@" gives SUPPORT_AGENT,
            // "2@" gives SUPPORT_BOT and "0@" gives COMMS, while any other start, such as "3@",
            // stays USER.
            String fullJid = jid.getFullJid();
            if (fullJid.startsWith("1@")) {
                inferredAuthorType = AuthorType.SUPPORT_AGENT;
            } else if (fullJid.startsWith("2@")) {
                inferredAuthorType = AuthorType.SUPPORT_BOT;
            } else if (fullJid.startsWith("0@")) {
                inferredAuthorType = AuthorType.COMMS;
            }
        }
        return inferredAuthorType;
    }
}
