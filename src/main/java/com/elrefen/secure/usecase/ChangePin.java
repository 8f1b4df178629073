package com.elrefen.secure.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.SecureSessionRepository;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Commands the change operation of a pin code while providing data to setup and validate the data.
 * Needs a {@link SecureSessionRepository} to execute the use case
 * Application Service
 */
public class ChangePin {
    public final SecureSessionRepository secureSessionRepository;

    @Inject
    public ChangePin(SecureSessionRepository secureSessionRepository) {
        this.secureSessionRepository = secureSessionRepository;
    }

    /**
     * Argument order matters: the current pin goes first and the replacement second, as the
     * repository receives them. Neither pin is checked here, so empty or null values pass through.
     */
    public Promise<Unit, Throwable, Unit> changePin(String oldPin, String newPin) {
        return secureSessionRepository.changePin(oldPin, newPin);
    }
}
