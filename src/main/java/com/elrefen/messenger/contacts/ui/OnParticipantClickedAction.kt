/*
 * Singleton function object that forwards each Participant to a private handler whose body does
 * nothing.
 */
package com.elrefen.messenger.contacts.ui

import com.elrefen.messenger.participants.domain.Participant

internal object OnParticipantClickedAction : (Participant) -> Unit {
    private fun onParticipantClicked(participant: Participant) {}

    override fun invoke(participant: Participant) = onParticipantClicked(participant)
}
