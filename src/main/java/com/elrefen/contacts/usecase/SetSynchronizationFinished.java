/*
 * Marks synchronization as finished through a single execute call.
 */
package com.elrefen.contacts.usecase;

public interface SetSynchronizationFinished {

    void execute();
}
