/*
 * Answers whether a pin must be set by calling the repository's attemptAutoUnlock() and returning
 * its promise, so each call starts that attempt and the Boolean arrives only on resolution.
 */
package com.elrefen.secure.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.SecureSessionRepository;

import javax.inject.Inject;

public class IsSetPinNeeded {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public IsSetPinNeeded(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    public Promise<Boolean, Throwable, Void> isSetPinNeeded() {
        return secureSessionRepository.attemptAutoUnlock();
    }
}
