/*
 * Asynchronous read and write of a single phone-info-sent flag, each returning a promise.
 */
package com.elrefen.messenger.phoneinfo;

import com.elrefen.deferred.Promise;

public interface PhoneInfoStorage {

    Promise<Boolean, Void, Void> isPhoneInfoSent();

    Promise<Void, Void, Void> markPhoneInfoSent();

}
