/*
 * Builds MarkConversationAsRead for dependency injection by reading one value from each provider
 * per get call.
 */
package com.elrefen.messenger.chat.markasread;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkConversationAsRead_Factory
        implements
        Factory<MarkConversationAsRead> {
    /**
     * Both provider fields are public and assigned elsewhere; get dereferences each, so both must
     * be set first.
     */
    public Provider<DeferredFactory> deferredFactoryProvider;

    public Provider<JobDispatcher> jobDispatcherProvider;

    @Override
    public MarkConversationAsRead get() {
        return new MarkConversationAsRead(
                deferredFactoryProvider.get(),
                jobDispatcherProvider.get()
        );
    }
}
