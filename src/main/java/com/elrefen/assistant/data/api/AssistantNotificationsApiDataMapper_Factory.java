/*
 * Dagger factory that builds a new AssistantNotificationsApiDataMapper on each get call, passing
 * it the Json instance obtained from the provider at that moment.
 */
package com.elrefen.assistant.data.api;

import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantNotificationsApiDataMapper_Factory implements Factory<AssistantNotificationsApiDataMapper> {
    public final Provider<Json> jsonProvider;

    public AssistantNotificationsApiDataMapper_Factory(Provider<Json> jsonProvider) {
        this.jsonProvider = jsonProvider;
    }

    @Override
    public AssistantNotificationsApiDataMapper get() {
        return new AssistantNotificationsApiDataMapper(jsonProvider.get());
    }
}
