/*
 * A Dagger factory reached through its static INSTANCE. Each get call returns a new mapper,
 * because the mapper has no dependencies to inject.
 */
package com.elrefen.messenger.chat.config.ioc;

import dagger.internal.Factory;

public final class GetSecureSessionResponseToChatSessionConfigMapper_Factory implements Factory<GetSecureSessionResponseToChatSessionConfigMapper> {
    public static final GetSecureSessionResponseToChatSessionConfigMapper_Factory INSTANCE = new GetSecureSessionResponseToChatSessionConfigMapper_Factory();

    @Override
    public GetSecureSessionResponseToChatSessionConfigMapper get() {
        return new GetSecureSessionResponseToChatSessionConfigMapper();
    }
}
