package com.elrefen.contacts.usecase;

/**
 * Starts a contact sync through a single no-argument execute call.
 */
public interface SyncContacts {

    void execute();
}
