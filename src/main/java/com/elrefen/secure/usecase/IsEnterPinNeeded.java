/*
 * Asks the repository whether a pin must be entered by returning checkLockStatus() as is; the
 * Boolean answer arrives only when that promise resolves, so callers must wait on it.
 */
package com.elrefen.secure.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.SecureSessionRepository;

import javax.inject.Inject;

public class IsEnterPinNeeded {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public IsEnterPinNeeded(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    public Promise<Boolean, Throwable, Void> isEnterPinNeeded() {
        return secureSessionRepository.checkLockStatus();
    }
}
