/*
 * Presents a bot as a Participant from its id, name and avatar data, answering every other
 * question with fixed values. The id serves as both getId and getNickname, and the name as both
 * getName and getDisplayName.
 */
package com.elrefen.messenger.participants.domain

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.ChatParticipant
import com.elrefen.xmpp.data.Jid

class BotParticipant(
        private val botId: String?,
        private val botName: String? = null,
        private val avatarUrl: String? = null,
        private val avatarFallbackName: String? = null,
        unusedString: String? = null,
        unusedFlag: Boolean = false,
        override val phones: Collection<ParticipantPhone> = emptyList(),
        verifiedPhones: Collection<ParticipantPhone> = emptyList(),
        override val mainPhone: Optional<ParticipantPhone> = Optional.empty(),
        localId: Optional<ParticipantPhone> = Optional.empty()
) : Participant {

    override fun getId(): String? = botId

    override fun getName(): String? = botName

    override fun getNickname(): String? = botId

    override fun getDisplayName(): String? = botName

    /**
     * A fresh Avatar is built on each call from the URL and fallback name, either of which may be
     * null.
     */
    override fun getAvatar(): ChatParticipant.ParticipantAvatar = Avatar(avatarUrl, avatarFallbackName)

    override fun getJid(): Jid? = null

    override fun getFamilyName(): String? = null

    override fun isMsisdn(): Boolean = false

    /**
     * A bot is always alphanumeric, never an MSISDN or support participant, and has no Jid or
     * family name.
     */
    override fun isAlphanumeric(): Boolean = true

    override fun isSupport(): Boolean = false

    /**
     * Both phone lookups return empty whatever phones or mainPhone were passed in, so
     * getPhoneByNumber is always empty for a bot.
     */
    override fun getPhoneByNormalizedNumber(phoneNumber: String?): Optional<ParticipantPhone> = Optional.empty()

    override fun getPhoneByLocalId(localId: String?): Optional<ParticipantPhone> = Optional.empty()
}
