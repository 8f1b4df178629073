/*
 * Creates a new PhoneInfoRepository on each get() from the storage provider, which must be
 * assigned to its public field first.
 */
package com.elrefen.messenger.phoneinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneInfoRepository_Factory implements Factory<PhoneInfoRepository> {

    public Provider<PhoneInfoStorage> phoneInfoStorageProvider;

    @Override
    public PhoneInfoRepository get() {
        return new PhoneInfoRepository(phoneInfoStorageProvider.get());
    }
}
