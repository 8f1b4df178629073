package com.elrefen.contacts.adapter;

/**
 * Whether the contacts feature (phone book synchronization) is on for this app.
 */
public interface IsContactsFeatureEnabled {
    boolean execute();
}
