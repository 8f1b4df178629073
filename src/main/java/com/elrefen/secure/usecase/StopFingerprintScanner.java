/*
 * Stops a fingerprint scan by calling FingerprintService.cancelAuthentication(), the counterpart
 * to the authenticate() call that StartFingerprintScanner makes.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.system.FingerprintService;

import javax.inject.Inject;

public class StopFingerprintScanner {
    public final FingerprintService fingerprintService;

    @Inject
    public StopFingerprintScanner(FingerprintService fingerprintService) {
        this.fingerprintService = fingerprintService;
    }

    public void stopScanning() {
        fingerprintService.cancelAuthentication();
    }
}
