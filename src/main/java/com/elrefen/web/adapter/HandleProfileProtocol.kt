package com.elrefen.web.adapter

/**
 * Opens a user's profile for a profile protocol URL (HandleProfileProtocolAdapter implements it).
 */
interface HandleProfileProtocol {
    fun handle(userId: String)
}
