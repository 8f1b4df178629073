package com.elrefen.messenger.participants.domain

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.ChatParticipant
import com.elrefen.xmpp.data.Jid

/**
 * Bot with no phone identity: jid and phone number are always null, it always counts as
 * alphanumeric and never as support.
 */
class BotParticipant(
        override val id: String?,
        override val name: String? = null,
        private val avatarUrl: String? = null,
        private val avatarFallbackName: String? = null,
        unusedString: String? = null,
        unusedFlag: Boolean = false,
        override val participantPhones: Collection<ParticipantPhone> = emptyList(),
        verifiedPhones: Collection<ParticipantPhone> = emptyList(),
        override val mainPhone: Optional<ParticipantPhone> = Optional.empty(),
        localId: Optional<ParticipantPhone> = Optional.empty()
) : Participant {

    /**
     * Nickname is the id, which may be null.
     */
    override val nickname
        get() = id

    override val avatarUrlValue
        get() = name

    override val avatar: ChatParticipant.ParticipantAvatar
        get() = Avatar(avatarUrl, avatarFallbackName)

    override val jid: Jid?
        get() = null

    override val phoneNumber: String?
        get() = null

    override val isMsisdn: Boolean
        get() = false

    override val isAlphanumeric: Boolean
        get() = true

    override val isSupport: Boolean
        get() = false

    /**
     * Both phone lookups ignore their argument and return empty, so getPhoneByNumber on a bot is
     * always empty.
     */
    override fun getPhoneByNormalizedNumber(phoneNumber: String?): Optional<ParticipantPhone> = Optional.empty()

    override fun getPhoneByLocalId(localId: String?): Optional<ParticipantPhone> = Optional.empty()
}
