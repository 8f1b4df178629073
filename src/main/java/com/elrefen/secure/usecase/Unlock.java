package com.elrefen.secure.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.SecureSessionRepository;
import com.elrefen.secure.domain.model.Unlocker;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Commands the unlock operation of a secure session using an unlocker.
 * Needs a {@link SecureSessionRepository} to execute and recover the use case
 *
 * Application Service
 */
public class Unlock {
    public final SecureSessionRepository secureSessionRepository;


    @Inject
    public Unlock(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    /**
     * The unlocker is passed through unchecked, so a null one reaches the repository's unlock.
     */
    public Promise<Unit, Throwable, Unit> unlockWith(Unlocker unlocker) {
        return secureSessionRepository.unlock(unlocker);
    }

    /**
     * Needs no unlocker: it runs recoverFromLockout instead of unlock.
     */
    public Promise<Unit, Throwable, Unit> unlockSession() {
        return secureSessionRepository.recoverFromLockout();
    }
}
