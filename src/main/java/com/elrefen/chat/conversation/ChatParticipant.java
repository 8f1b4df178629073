/*
 * Read-only view of a chat participant: its Jid, names, id and avatar, plus flags saying whether
 * it is an MSISDN, alphanumeric or support participant.
 */
package com.elrefen.chat.conversation;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.Jid;

public interface ChatParticipant {

    Jid getJid();

    @Nullable
    String getNickname();

    String getDisplayName();

    ParticipantAvatar getAvatar();

    String getId();

    String getFamilyName();

    boolean isMsisdn();

    boolean isAlphanumeric();

    boolean isSupport();

    @Nullable
    String getName();

    /**
     * Gives the default avatar URL and, separately, an optional custom one.
     */
    interface ParticipantAvatar {

        String getUrl();

        Optional<String> getCustomUrl();

    }


}
