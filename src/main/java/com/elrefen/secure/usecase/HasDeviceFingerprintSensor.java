/*
 * Reports whether the device has fingerprint hardware by returning
 * FingerprintService.isAvailable() unchanged; the injected service is its only state.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.system.FingerprintService;

import javax.inject.Inject;

public class HasDeviceFingerprintSensor {
    public final FingerprintService fingerprintService;

    @Inject
    public HasDeviceFingerprintSensor(FingerprintService fingerprintService) {
        this.fingerprintService = fingerprintService;
    }

    public boolean hasFingerprintSensor() {
        return fingerprintService.isAvailable();
    }
}
