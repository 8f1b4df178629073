/*
 * Withdraws fingerprint unlock by calling the repository's setFingerprintEnabled(false) with a
 * fixed argument, so callers cannot pass true; the returned promise reports when the change
 * completes or fails.
 */
package com.elrefen.secure.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.SecureSessionRepository;

import javax.inject.Inject;

import kotlin.Unit;

public class SetFingerprintNotTrusted {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public SetFingerprintNotTrusted(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    public Promise<Unit, Throwable, Unit> setFingerprintNotTrusted() {
        return secureSessionRepository.setFingerprintEnabled(false);
    }
}
