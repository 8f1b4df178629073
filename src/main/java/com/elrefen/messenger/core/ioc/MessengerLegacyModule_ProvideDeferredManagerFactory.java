/*
 * Binds the DeferredManager interface by passing a JobDeferredManager from its provider to the
 * module's provideDeferredManager. get() fetches that dependency and delegates to the static
 * helper, which can also be called directly with arguments already in hand.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.JobDeferredManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideDeferredManagerFactory implements Factory<DeferredManager> {
    public final MessengerLegacyModule module;
    public final Provider<JobDeferredManager> jobDeferredManagerProvider;

    public MessengerLegacyModule_ProvideDeferredManagerFactory(MessengerLegacyModule messengerLegacyModule, Provider<JobDeferredManager> jobDeferredManagerProvider) {
        this.module = messengerLegacyModule;
        this.jobDeferredManagerProvider = jobDeferredManagerProvider;
    }

    /**
     * Rejects a null module result with NullPointerException carrying the fixed message. The
     * helper uses no instance state, so it works without a factory object.
     */
    public static DeferredManager provideDeferredManager(MessengerLegacyModule messengerLegacyModule, JobDeferredManager jobDeferredManager) {
        return Preconditions.checkNotNull(messengerLegacyModule.provideDeferredManager(jobDeferredManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeferredManager get() {
        return provideDeferredManager(this.module, this.jobDeferredManagerProvider.get());
    }
}
