/*
 * Passes through to disablePin, where a given or stored PIN must validate before it is cleared.
 */
package com.elrefen.secure.usecase

import com.elrefen.deferred.Promise
import com.elrefen.secure.domain.SecureSessionRepository
import javax.inject.Inject

class DisablePin @Inject constructor(
    private val secureSessionRepository: SecureSessionRepository
) {
    fun execute(pin: String?): Promise<Unit, Throwable, Unit> =
        secureSessionRepository.disablePin(pin)
}
