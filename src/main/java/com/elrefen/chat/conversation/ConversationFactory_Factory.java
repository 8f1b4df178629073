/*
 * Dagger Factory whose get() builds a new ConversationFactory with the TimeProvider taken from
 * timeProviderProvider at that moment.
 */
package com.elrefen.chat.conversation;

import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationFactory_Factory implements Factory<ConversationFactory> {
    public final Provider<TimeProvider> timeProviderProvider;

    public ConversationFactory_Factory(Provider<TimeProvider> timeProviderProvider) {
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public ConversationFactory get() {
        return new ConversationFactory(timeProviderProvider.get());
    }
}
