package com.elrefen.secure.domain.model;

/**
 * This interface work as a marker for fingerprint unlocker implementations
 *
 * @param <T> Type of fingerprint unlocker input
 * @see UnlockerValidator
 */
public interface FingerprintUnlocker<T> extends Unlocker<T> {
    /** The system's proof of the fingerprint read (for Android, its CryptoObject). */
    T getCryptoObject();
}
