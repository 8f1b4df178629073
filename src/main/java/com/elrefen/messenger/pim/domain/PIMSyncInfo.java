package com.elrefen.messenger.pim.domain;

/**
 * Whether the server synchronizes the device's contacts, and whether the user should be asked to
 * turn it on. UNDEFINED when the server could not be asked.
 */
public enum PIMSyncInfo {
    ENABLED,
    DISABLED,
    DISABLED_BUT_SHOULD_ASK_USER,
    UNDEFINED
}
