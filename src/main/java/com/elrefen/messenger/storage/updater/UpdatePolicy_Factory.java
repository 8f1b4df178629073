/*
 * Dagger factory for UpdatePolicy. Its constructor stores eleven providers: one for BaseCreator,
 * one for the change listener, and one for each updater from version 48 to 56. Each get call
 * builds a new UpdatePolicy and pulls a value from ten of the providers at once. It wraps the
 * listener provider in DoubleCheck.lazy instead, so the listener is requested only when the policy
 * first calls get on it, and that Lazy then reuses it.
 */
package com.elrefen.messenger.storage.updater;

import com.elrefen.messenger.receiver.database.handler.DatabaseChangeListener;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePolicy_Factory implements Factory<UpdatePolicy> {

    public final Provider<BaseCreator> baseCreatorProvider;
    /**
     * Kept as a Provider rather than a value, so that get can defer it through DoubleCheck.lazy.
     */
    public final Provider<DatabaseChangeListener> listenerProvider;
    public final Provider<Version48Updater> version48UpdaterProvider;
    public final Provider<Version49Updater> version49UpdaterProvider;
    public final Provider<Version50Updater> version50UpdaterProvider;
    public final Provider<Version51Updater> version51UpdaterProvider;
    public final Provider<Version52Updater> version52UpdaterProvider;
    public final Provider<Version53Updater> version53UpdaterProvider;
    public final Provider<Version54Updater> version54UpdaterProvider;
    public final Provider<Version55Updater> version55UpdaterProvider;
    public final Provider<Version56Updater> version56UpdaterProvider;

    public UpdatePolicy_Factory(
            Provider<BaseCreator> baseCreatorProvider,
            Provider<DatabaseChangeListener> listenerProvider,
            Provider<Version48Updater> version48UpdaterProvider,
            Provider<Version49Updater> version49UpdaterProvider,
            Provider<Version50Updater> version50UpdaterProvider,
            Provider<Version51Updater> version51UpdaterProvider,
            Provider<Version52Updater> version52UpdaterProvider,
            Provider<Version53Updater> version53UpdaterProvider,
            Provider<Version54Updater> version54UpdaterProvider,
            Provider<Version55Updater> version55UpdaterProvider,
            Provider<Version56Updater> version56UpdaterProvider) {
        this.baseCreatorProvider = baseCreatorProvider;
        this.listenerProvider = listenerProvider;
        this.version48UpdaterProvider = version48UpdaterProvider;
        this.version49UpdaterProvider = version49UpdaterProvider;
        this.version50UpdaterProvider = version50UpdaterProvider;
        this.version51UpdaterProvider = version51UpdaterProvider;
        this.version52UpdaterProvider = version52UpdaterProvider;
        this.version53UpdaterProvider = version53UpdaterProvider;
        this.version54UpdaterProvider = version54UpdaterProvider;
        this.version55UpdaterProvider = version55UpdaterProvider;
        this.version56UpdaterProvider = version56UpdaterProvider;
    }

    /**
     * The arguments follow UpdatePolicy's constructor order: BaseCreator, the lazy listener, then
     * the updaters for 48 through 56. The ten direct get calls all run here, before the policy
     * exists, while the listener waits until the policy first calls get on its Lazy.
     */
    @Override
    public UpdatePolicy get() {
        return new UpdatePolicy(
                baseCreatorProvider.get(),
                DoubleCheck.lazy(listenerProvider),
                version48UpdaterProvider.get(),
                version49UpdaterProvider.get(),
                version50UpdaterProvider.get(),
                version51UpdaterProvider.get(),
                version52UpdaterProvider.get(),
                version53UpdaterProvider.get(),
                version54UpdaterProvider.get(),
                version55UpdaterProvider.get(),
                version56UpdaterProvider.get());
    }
}
