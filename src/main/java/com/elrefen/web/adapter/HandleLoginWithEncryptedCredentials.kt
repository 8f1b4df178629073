package com.elrefen.web.adapter

/**
 * Logs in with the encrypted credentials of an account recovery URL, or just opens the app
 * (HandleLoginWithEncryptedCredentialsAdapter implements it).
 */
interface HandleLoginWithEncryptedCredentials {
    fun handle(encryptedCredentials: String)

    fun handle()
}
