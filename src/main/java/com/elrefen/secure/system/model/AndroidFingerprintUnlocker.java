package com.elrefen.secure.system.model;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.elrefen.secure.domain.model.FingerprintUnlocker;

/**
 * Adapter of an Android FingerprintManagerCompat.CryptoObject so it is
 * recognizable generically by the domain as a {@link FingerprintUnlocker}.
 */
public class AndroidFingerprintUnlocker implements FingerprintUnlocker<FingerprintManagerCompat.CryptoObject> {
    /**
     * Exposed directly as well as through getCryptoObject; both give the reference passed to the
     * constructor.
     */
    public final FingerprintManagerCompat.CryptoObject cryptoObject;

    /**
     * No null check is made, so a null CryptoObject is kept and later returned as null.
     */
    public AndroidFingerprintUnlocker(FingerprintManagerCompat.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    @Override
    public FingerprintManagerCompat.CryptoObject getCryptoObject() {
        return cryptoObject;
    }
}
