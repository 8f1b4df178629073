package com.elrefen.networking.usecase

/**
 * Whether connections accept every server certificate (test environments only).
 */
class AreAllCertsAllowed(private val allowAllCerts: () -> Boolean) {

    operator fun invoke(): Boolean = allowAllCerts()
}
