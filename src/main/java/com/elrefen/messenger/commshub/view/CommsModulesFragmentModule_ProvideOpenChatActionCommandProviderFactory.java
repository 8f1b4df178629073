/*
 * Dagger factory that obtains an OpenChatActionCommandProvider by delegating to the @Provides
 * method on CommsModulesFragmentModule, passing it the adapter from the injected provider.
 */
package com.elrefen.messenger.commshub.view;

import com.elrefen.chat.conversation.action.OpenChatActionCommandProvider;
import com.elrefen.core.adapter.chat.OpenChatActionCommandProviderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommsModulesFragmentModule_ProvideOpenChatActionCommandProviderFactory implements Factory<OpenChatActionCommandProvider> {
    public CommsModulesFragmentModule module;
    public Provider<OpenChatActionCommandProviderAdapter> adapterProvider;

    @Override
    public OpenChatActionCommandProvider get() {
        return provideOpenChatActionCommandProvider(this.module, this.adapterProvider.get());
    }

    /**
     * Static form of the call that works without a factory instance; if the module returns null,
     * this throws a NullPointerException with the given message instead of returning.
     */
    public static OpenChatActionCommandProvider provideOpenChatActionCommandProvider(
            CommsModulesFragmentModule instance, OpenChatActionCommandProviderAdapter adapter) {
        return Preconditions.checkNotNull(
                instance.provideOpenChatActionCommandProvider(adapter),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
