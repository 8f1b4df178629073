/*
 * Builds a TapjackChecker from the storage that the provider yields on each get() call.
 */
package com.elrefen.messenger.tapjacking;

import com.elrefen.messenger.tapjacking.storage.TapjackingStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TapjackChecker_Factory implements Factory<TapjackChecker> {
    /**
     * Assigned from outside; it must be set before get(), or get() throws NullPointerException.
     */
    public Provider<TapjackingStorage> storageProvider;

    @Override
    public TapjackChecker get() {
        return new TapjackChecker(this.storageProvider.get());
    }
}
