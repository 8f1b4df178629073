/*
 * Runs a local sync through a single no-argument execute call.
 */
package com.elrefen.contacts.usecase;

public interface LocalSync {

    void execute();
}
