/*
 * Reads the secure session lock configuration by asking the injected
 * SecureSessionLockConfigRepository to load it, and returns the result directly rather than
 * through a promise.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionLockConfigRepository;
import com.elrefen.secure.domain.model.SecureSessionLockConfig;

import javax.inject.Inject;

/**
 * Commands the read of config of a SecureSession.
 *
 * Application Service
 */
public class GetSecureSessionLockConfig {
    public final SecureSessionLockConfigRepository secureSessionLockConfigRepository;

    @Inject
    public GetSecureSessionLockConfig(SecureSessionLockConfigRepository secureSessionLockConfigRepository) {
        this.secureSessionLockConfigRepository = secureSessionLockConfigRepository;
    }

    /**
     * Each call delegates to loadConfig() again; this class keeps no copy of the config between
     * calls.
     */
    public SecureSessionLockConfig getSecureSessionLockConfig() {
        return secureSessionLockConfigRepository.loadConfig();
    }

}
