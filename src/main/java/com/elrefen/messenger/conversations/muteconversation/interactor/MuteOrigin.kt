package com.elrefen.messenger.conversations.muteconversation.interactor

/**
 * Origin of a mute or unmute instruction.
 */
enum class MuteOrigin(val type: Int) {
    NOTIFICATION(0),
    RECENTS(1),
    /**
     * UNKNOWN uses 99 rather than following on from the 0–3 sequence of the known origins.
     */
    GROUP_PROFILE(2),
    CONVERSATION(3),
    UNKNOWN(99)
}
