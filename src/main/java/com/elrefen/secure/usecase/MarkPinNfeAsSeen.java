/*
 * Implements markPinNfeAsSeen by calling the repository's clearSessionLock(); it returns nothing,
 * so callers get no result or error signal back from this class.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import javax.inject.Inject;

public class MarkPinNfeAsSeen {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public MarkPinNfeAsSeen(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    public void markPinNfeAsSeen() {
        secureSessionRepository.clearSessionLock();
    }
}
