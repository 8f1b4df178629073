/*
 * Returns the repository's hasPinStored() as its answer to whether fingerprint is enabled, so the
 * result follows exactly whether a pin is stored; it is a plain synchronous boolean.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import javax.inject.Inject;

public class IsFingerprintEnabled {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public IsFingerprintEnabled(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    public boolean isFingerprintEnabled() {
        return secureSessionRepository.hasPinStored();
    }
}
