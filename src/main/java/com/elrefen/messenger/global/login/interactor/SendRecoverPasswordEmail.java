/*
 * Contract for sending a password recovery email; the returned Promise is typed Void in all three
 * slots.
 */
package com.elrefen.messenger.global.login.interactor;

import com.elrefen.deferred.Promise;

public interface SendRecoverPasswordEmail {
    Promise<Void, Void, Void> execute(String email);
}
