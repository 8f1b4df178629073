/*
 * A Dagger factory that builds a new ChatEventDescriptionGenerator on each get call, using the
 * ResourceProvider taken from its provider field.
 */
package com.elrefen.messenger.chat.chatevent;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatEventDescriptionGenerator_Factory implements Factory<ChatEventDescriptionGenerator> {
    /**
     * This must be assigned before get runs, because no constructor sets it.
     */
    public Provider<ResourceProvider> resourceProvider;

    @Override
    public ChatEventDescriptionGenerator get() {
        return new ChatEventDescriptionGenerator(this.resourceProvider.get());
    }
}
