/*
 * Extends ChatParticipant with access to a participant's phones, including lookups by local id or
 * normalized number.
 */
package com.elrefen.messenger.participants.domain

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.ChatParticipant

interface Participant : ChatParticipant {
    fun getPhoneByNormalizedNumber(phoneNumber: String?): Optional<ParticipantPhone>

    /**
     * The local-id lookup runs first, and the normalized-number lookup runs only if that result is
     * empty.
     */
    fun getPhoneByNumber(phoneNumber: String?): Optional<ParticipantPhone> =
            getPhoneByLocalId(phoneNumber).or(ParticipantPhoneSupplier<ParticipantPhone>(this, phoneNumber))

    fun getPhoneByLocalId(localId: String?): Optional<ParticipantPhone>

    val phones: Collection<ParticipantPhone>

    val mainPhone: Optional<ParticipantPhone>
}
