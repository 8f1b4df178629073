package com.elrefen.secure.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.SecureSessionRepository;
import com.elrefen.secure.domain.exception.UnlockRequiredException;

import javax.inject.Inject;

/**
 * Commands the open operation of a secure session , exclusively
 * Needs a {@link SecureSessionRepository} to execute the use case
 *
 * Application Service
 */
public class OpenSecureSession {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public OpenSecureSession(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    /**
     * By signature the only failure is UnlockRequiredException and success carries no value; the
     * work is the repository's checkUnlockTimeout.
     */
    public Promise<Void, UnlockRequiredException, Void> openSession() {
        return secureSessionRepository.checkUnlockTimeout();
    }
}
