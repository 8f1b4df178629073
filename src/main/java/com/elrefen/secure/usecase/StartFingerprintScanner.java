/*
 * Starts a fingerprint scan by handing the caller's callback to FingerprintService.authenticate();
 * results reach the caller only through that callback, and StopFingerprintScanner's
 * cancelAuthentication() is the matching call.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.system.FingerprintResultCallback;
import com.elrefen.secure.system.FingerprintService;

import javax.inject.Inject;

public class StartFingerprintScanner {
    public final FingerprintService fingerprintService;

    @Inject
    public StartFingerprintScanner(FingerprintService fingerprintService) {
        this.fingerprintService = fingerprintService;
    }

    public void startScanning(FingerprintResultCallback fingerprintResultCallback) {
        fingerprintService.authenticate(fingerprintResultCallback);
    }


}
