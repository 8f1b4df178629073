/*
 * Creates a SharedPreferencesTapjackingStorage around the Context obtained from the provider at
 * each get() call.
 */
package com.elrefen.messenger.tapjacking.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesTapjackingStorage_Factory implements Factory<SharedPreferencesTapjackingStorage> {
    /**
     * Must be assigned before get(); an unset provider makes get() fail.
     */
    public Provider<Context> contextProvider;

    @Override
    public SharedPreferencesTapjackingStorage get() {
        return new SharedPreferencesTapjackingStorage(this.contextProvider.get());
    }
}
