/*
 * Dagger factory that builds a new provider object on each get(). It asks each of its four
 * providers for a value, in the argument order the constructor expects.
 */
package com.elrefen.messenger.multiaccount.storage.database;

import android.content.Context;

import com.elrefen.messenger.storage.Database;
import com.elrefen.messenger.storage.updater.UpdatePolicy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiAccountProviderForMessengerOrmLiteSqliteOpenHelper_Factory
        implements Factory<MultiAccountProviderForMessengerOrmLiteSqliteOpenHelper> {
    /**
     * Read on every get() call, so the factory keeps no built instance of its own.
     */
    public Provider<Context> contextProvider;

    public Provider<UpdatePolicy> updatePolicyProvider;

    public Provider<Database> databaseProvider;

    public Provider<DataBaseNameProvider> nameProviderProvider;

    @Override
    public MultiAccountProviderForMessengerOrmLiteSqliteOpenHelper get() {
        return new MultiAccountProviderForMessengerOrmLiteSqliteOpenHelper(
                contextProvider.get(),
                updatePolicyProvider.get(),
                databaseProvider.get(),
                nameProviderProvider.get());
    }
}
