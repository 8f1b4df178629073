/*
 * Tells whether the pin feature may be skipped by returning the repository's isLockOptional()
 * unchanged, synchronously, keeping only the injected repository as state.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import javax.inject.Inject;

public class IsPinFeatureOptional {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public IsPinFeatureOptional(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    public boolean isPinFeatureOptional() {
        return secureSessionRepository.isLockOptional();
    }
}
