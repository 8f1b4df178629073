/*
 * Declares one call that initializes the current account and returns nothing.
 */
package com.elrefen.messenger.multiaccount.usecase;

public interface InitCurrentAccount {
    void initialize();
}
