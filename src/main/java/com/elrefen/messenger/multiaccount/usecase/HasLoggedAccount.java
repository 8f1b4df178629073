package com.elrefen.messenger.multiaccount.usecase;

/**
 * Whether an account is logged in the app (provided by MultiAccountModule).
 */
public interface HasLoggedAccount {
    boolean get();
}
