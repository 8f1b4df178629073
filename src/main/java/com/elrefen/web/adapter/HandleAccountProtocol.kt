package com.elrefen.web.adapter

/**
 * Opens the account dashboard for an account protocol URL (HandleAccountProtocolAdapter implements it).
 */
interface HandleAccountProtocol {
    fun handle()
}
