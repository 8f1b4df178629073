/*
 * Dagger factory that constructs a new RtParser on every get call, resolving the Json dependency
 * from its provider each time.
 */
package com.elrefen.messenger.notifications.rtnotification;

import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RtParser_Factory implements Factory<RtParser> {
    public final Provider<Json> jsonProvider;

    public RtParser_Factory(Provider<Json> jsonProvider) {

        this.jsonProvider = jsonProvider;
    }

    @Override
    public RtParser get() {
        return new RtParser(
            jsonProvider.get());
    }
}
