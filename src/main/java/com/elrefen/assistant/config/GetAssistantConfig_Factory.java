/*
 * Dagger factory for GetAssistantConfig that gives it a repository from the provider on each get
 * call. It creates a fresh GetAssistantConfig every time without caching.
 */
package com.elrefen.assistant.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssistantConfig_Factory implements Factory<GetAssistantConfig> {
    public final Provider<AssistantConfigRepository> repositoryProvider;

    public GetAssistantConfig_Factory(Provider<AssistantConfigRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetAssistantConfig get() {
        return new GetAssistantConfig(repositoryProvider.get());
    }
}
