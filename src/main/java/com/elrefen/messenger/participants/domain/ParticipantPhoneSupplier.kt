/*
 * Wraps a normalized-number phone lookup so that it runs only when get is called.
 */
package com.elrefen.messenger.participants.domain

import com.annimon.stream.Optional
import com.annimon.stream.function.Supplier

class ParticipantPhoneSupplier<T>(private val participant: Participant, private val phoneNumber: String?) : Supplier<Optional<ParticipantPhone>> {

    override fun get(): Optional<ParticipantPhone> {
        // Each get call repeats the lookup, and nothing is cached.
        return participant.getPhoneByNormalizedNumber(phoneNumber)
    }
}
