/*
 * Holds one comms setting: its key, default opt-in flag and timestamp.
 */
package com.elrefen.messenger.mvno.domain.model

open class CommsSetting(
    open var key: String,
    open var receiveCommsByDefault: Boolean,
    var timestamp: Long
)
