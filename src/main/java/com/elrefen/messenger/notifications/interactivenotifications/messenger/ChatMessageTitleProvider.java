/*
 * Picks the title for a chat message notification from the message event and an optional
 * participant.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.messenger.R;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;

public class ChatMessageTitleProvider {
    public final Resources resources;

    @Inject
    public ChatMessageTitleProvider(Resources resources) {
        this.resources = resources;
    }

    public String getTitle(ChatEvent.ChatMessageNotification item, @Nullable Participant participant) {
        String title = item.messageText;
        // A hidden sender address comes first: it always gives the fixed hidden-number string,
        // even if message text is present.
        if (item.jid != null && Jid.isHiddenAddress(item.jid.getBare())) {
            return this.resources.getString(R.string.chat_conversation_with_hidden_msisdn);
        }
        // Non-empty message text is used as the title before any name is looked up.
        if (!StringUtils.isEmpty(title)) {
            return title;
        }
        String msisdnCountryCodeFmt;
        // Otherwise the participant's name is used if the participant is not null and the name is
        // not empty. If not, the author's fallback name is used, and when that is absent, the
        // empty or null title is returned.
        if (participant == null || StringUtils.isEmpty(participant.getName())) {
            msisdnCountryCodeFmt = item.author.getFallbackName().orElse(title);
        } else {
            msisdnCountryCodeFmt = participant.getName();
        }
        return msisdnCountryCodeFmt;
    }
}
