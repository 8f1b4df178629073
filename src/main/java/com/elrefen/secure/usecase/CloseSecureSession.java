package com.elrefen.secure.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.SecureSessionRepository;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Exclusively Commands the close operation of a secure session.
 * Needs a {@link SecureSessionRepository} to execute the use case
 * Application Service
 */
public class CloseSecureSession {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public CloseSecureSession(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    /**
     * Closing is carried out by the repository's finishUnlock; its promise is handed back
     * untouched, so callers see its failures.
     */
    public Promise<Unit, Throwable, Unit> closeSession() {
        return secureSessionRepository.finishUnlock();
    }
}
