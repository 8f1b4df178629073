/*
 * Turns fingerprint unlock on or off by passing the caller's flag to the repository's
 * scheduleFingerprintToggle() and returning that promise. The call goes to the scheduling method,
 * so completion or failure is reported only through the promise.
 */
package com.elrefen.secure.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.SecureSessionRepository;

import javax.inject.Inject;

import kotlin.Unit;

public class SetFingerprintEnabled {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public SetFingerprintEnabled(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    public Promise<Unit, Throwable, Unit> setFingerprintEnabled(boolean enabled) {
        return secureSessionRepository.scheduleFingerprintToggle(enabled);
    }
}
