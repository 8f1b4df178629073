package com.elrefen.secure.domain.model;

/**
 * Pin unlocker implementation to be used in UnlockerValidator
 *
 * @see UnlockerValidator
 */
public class PinUnlocker implements Unlocker<String> {
    public final String key;

    public PinUnlocker(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
