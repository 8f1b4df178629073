package com.elrefen.secure.domain.model;

public class SecureSessionLockConfig {
    public boolean pinEnabled;
    public boolean fingerprintEnabled;

    public SecureSessionLockConfig(boolean pinEnabled, boolean fingerprintEnabled) {
        this.pinEnabled = pinEnabled;
        this.fingerprintEnabled = fingerprintEnabled;
    }

    public boolean getFingerprintEnabled() {
        return fingerprintEnabled;
    }

    public boolean getPinEnabled() {
        return pinEnabled;
    }
}
