/*
 * Supplies TapjackingStorage by passing the shared-preferences storage to the module's provide
 * method, with a static entry point that needs no provider.
 */
package com.elrefen.messenger.tapjacking;

import com.elrefen.messenger.tapjacking.storage.SharedPreferencesTapjackingStorage;
import com.elrefen.messenger.tapjacking.storage.TapjackingStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TapjackingModule_ProvideTapjackingStorageFactory implements Factory<TapjackingStorage> {
    /**
     * Both fields are public and not set by this class, so they must be assigned before get() is
     * called.
     */
    public TapjackingModule module;
    public Provider<SharedPreferencesTapjackingStorage> storageProvider;

    /**
     * Callable without a factory instance; a null return from the module throws
     * NullPointerException.
     */
    public static TapjackingStorage provideTapjackingStorage(TapjackingModule instance, SharedPreferencesTapjackingStorage storage) {
        return Preconditions.checkNotNull(instance.provideTapjackingStorage(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TapjackingStorage get() {
        return provideTapjackingStorage(this.module, this.storageProvider.get());
    }
}
