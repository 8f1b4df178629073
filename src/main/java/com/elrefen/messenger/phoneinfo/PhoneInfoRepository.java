/*
 * Passes the sent-flag query and update straight to the injected PhoneInfoStorage and returns its
 * promises unchanged, so timing and threading are whatever the storage implementation does.
 */
package com.elrefen.messenger.phoneinfo;

import com.elrefen.deferred.Promise;

import javax.inject.Inject;

public class PhoneInfoRepository {
    public PhoneInfoStorage storage;

    @Inject
    public PhoneInfoRepository(PhoneInfoStorage storage) {
        this.storage = storage;
    }

    public Promise<Boolean, Void, Void> isPhoneInfoSent() {
        return storage.isPhoneInfoSent();
    }

    public Promise<Void, Void, Void> markPhoneInfoSent() {
        return storage.markPhoneInfoSent();
    }

}
