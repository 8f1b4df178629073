/*
 * Returns a single boolean answer through a no-argument execute call.
 */
package com.elrefen.contacts.usecase;

public interface IsFirstSynchronization {

    boolean execute();
}
