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

    /** Stored under the "show set PIN" key: the lock is on unless the user turns it off. */
    public boolean isEnabledByDefault() {
        return pinEnabled;
    }

    /** Stored under the "feature mandatory" key: the lock cannot be turned off. */
    public boolean isMandatory() {
        return fingerprintEnabled;
    }
}
