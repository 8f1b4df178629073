/*
 * Answers whether fingerprint unlock can be used by returning the repository's canUseFingerprint()
 * directly, as a plain boolean with no promise to wait on.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import javax.inject.Inject;

public class IsFingerprintAvailable {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public IsFingerprintAvailable(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    public boolean isFingerprintAvailable() {
        return secureSessionRepository.canUseFingerprint();
    }
}
