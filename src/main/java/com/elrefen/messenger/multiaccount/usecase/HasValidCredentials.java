package com.elrefen.messenger.multiaccount.usecase;

/**
 * Whether the app holds valid credentials of a logged user (provided by MultiAccountModule).
 */
public interface HasValidCredentials {
    boolean get();
}
