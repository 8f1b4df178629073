/*
 * Supplies an OrmLiteSqliteOpenHelperProvider by passing a Context, an UpdatePolicy, a Database
 * and a DataBaseNameProvider to the module's provideOrmLiteOpenHelperProvider. All four are pulled
 * from their providers in that order when get() runs, and the module's result is returned only
 * when it is non-null. The factory keeps no result, so each get() call asks the module again.
 */
package com.elrefen.messenger.core.ioc;

import android.content.Context;

import com.elrefen.messenger.multiaccount.storage.database.DataBaseNameProvider;
import com.elrefen.messenger.storage.Database;
import com.elrefen.messenger.storage.updater.UpdatePolicy;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideOrmLiteSqliteOpenHelperProviderFactory implements Factory<OrmLiteSqliteOpenHelperProvider> {
    public final MessengerLegacyModule module;
    public final Provider<Context> contextProvider;
    public final Provider<UpdatePolicy> updatePolicyProvider;
    public final Provider<Database> databaseProvider;
    public final Provider<DataBaseNameProvider> dataBaseNameProviderProvider;

    public MessengerLegacyModule_ProvideOrmLiteSqliteOpenHelperProviderFactory(MessengerLegacyModule messengerLegacyModule, Provider<Context> contextProvider, Provider<UpdatePolicy> updatePolicyProvider, Provider<Database> databaseProvider, Provider<DataBaseNameProvider> dataBaseNameProviderProvider) {
        this.module = messengerLegacyModule;
        this.contextProvider = contextProvider;
        this.updatePolicyProvider = updatePolicyProvider;
        this.databaseProvider = databaseProvider;
        this.dataBaseNameProviderProvider = dataBaseNameProviderProvider;
    }

    @Override
    public OrmLiteSqliteOpenHelperProvider get() {
        // If any provider throws, the module method is never reached. If the module returns null,
        // a NullPointerException with the fixed message is thrown.
        return Preconditions.checkNotNull(this.module.provideOrmLiteOpenHelperProvider(this.contextProvider.get(), this.updatePolicyProvider.get(), this.databaseProvider.get(), this.dataBaseNameProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
