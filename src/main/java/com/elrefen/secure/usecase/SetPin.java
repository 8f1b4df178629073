package com.elrefen.secure.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.SecureSessionRepository;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Commands the set and store operation of a pin code while providing data to setup and validate the data.
 * Needs a {@link SecureSessionRepository} to execute the use case
 *
 * Application Service
 */
public class SetPin {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public SetPin(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    /**
     * Pin and fingerprint choice travel together in one repository call. The pin is not checked
     * here, so an empty or null value reaches the repository unchanged.
     */
    public Promise<Unit, Throwable, Unit> setPin(String pin, boolean enableFingerprint) {
        return secureSessionRepository.setPin(pin, enableFingerprint);
    }
}
