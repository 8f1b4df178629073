/*
 * Dagger factory that builds a new CloseConversationInteractor on each get call from the executor,
 * main-thread and ConversationCloser providers passed to its constructor.
 */
package com.elrefen.messenger.conversations.closeconversation.ioc;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.conversations.closeconversation.ConversationCloser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseConversationInteractor_Factory
        implements Factory<CloseConversationInteractor> {
    /**
     * These fields are public and not final, so they can be reassigned after construction. get
     * reads their current values.
     */
    public Provider<Executor> executorProvider;
    public Provider<MainThread> mainThreadProvider;
    public Provider<ConversationCloser> conversationCloserProvider;

    public CloseConversationInteractor_Factory(Provider<Executor> executorProvider,
            Provider<MainThread> mainThreadProvider,
            Provider<ConversationCloser> conversationCloserProvider) {
        this.executorProvider = executorProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.conversationCloserProvider = conversationCloserProvider;
    }

    @Override
    public CloseConversationInteractor get() {
        // Each get creates a separate interactor, so the mutable ids and callback are never shared
        // between instances produced here.
        return new CloseConversationInteractor(executorProvider.get(), mainThreadProvider.get(),
                conversationCloserProvider.get());
    }
}
