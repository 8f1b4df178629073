package com.elrefen.messenger.multiaccount.usecase;

/**
 * Whether an account is selected whose credentials are not valid (provided by MultiAccountModule).
 */
public interface HasLoggedAccountWithInvalidCredentials {
    boolean get();
}
