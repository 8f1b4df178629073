/*
 * Dagger factory that creates a new AssistantApiClient on each get call, taking a Neo instance and
 * a data mapper from their providers at that time. Neither the dependencies nor the client are
 * cached here.
 */
package com.elrefen.assistant.data.api;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantApiClient_Factory implements Factory<AssistantApiClient> {
    public final Provider<Neo> neoProvider;
    public final Provider<AssistantNotificationsApiDataMapper> dataMapperProvider;

    public AssistantApiClient_Factory(
            Provider<Neo> neoProvider,
            Provider<AssistantNotificationsApiDataMapper> dataMapperProvider) {
        this.neoProvider = neoProvider;
        this.dataMapperProvider = dataMapperProvider;
    }

    @Override
    public AssistantApiClient get() {
        return new AssistantApiClient(neoProvider.get(), dataMapperProvider.get());
    }
}
