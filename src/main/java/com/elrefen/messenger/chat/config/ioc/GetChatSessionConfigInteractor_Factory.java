/*
 * A Dagger factory that resolves the repository provider on each get and wraps the result in a new
 * GetChatSessionConfigInteractor. Each call therefore yields a separate interactor.
 */
package com.elrefen.messenger.chat.config.ioc;

import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatSessionConfigInteractor_Factory implements Factory<GetChatSessionConfigInteractor> {
    public final Provider<ChatSessionConfigRepository> repositoryProvider;

    public GetChatSessionConfigInteractor_Factory(Provider<ChatSessionConfigRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public GetChatSessionConfigInteractor get() {
        return new GetChatSessionConfigInteractor(this.repositoryProvider.get());
    }
}
