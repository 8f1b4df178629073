/*
 * Reports whether the pin lock is on by returning the repository's isLockRequired() unchanged, as
 * a synchronous boolean with no state beyond the injected repository.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import javax.inject.Inject;

/**
 * Application Service
 */
public class IsPinEnabled {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public IsPinEnabled(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    public boolean isPinEnabled() {
        return secureSessionRepository.isLockRequired();
    }
}
