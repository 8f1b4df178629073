/*
 * Contract that checks a phone number through a call returning a String promise.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;

public interface IsValidMsisdnForLogin {

  Promise<String, Void, Void> execute(String phoneNumber);
}
