/*
 * Supplies an android.os.Handler by calling the module's provideMainHandler. get() routes through
 * a static helper that performs the null check.
 */
package com.elrefen.messenger.core.ioc;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerLegacyModule_ProvideHandlerFactory implements Factory<Handler> {
    public final MessengerLegacyModule module;

    public MessengerLegacyModule_ProvideHandlerFactory(MessengerLegacyModule messengerLegacyModule) {
        this.module = messengerLegacyModule;
    }

    /**
     * Can be used without a factory instance; it throws NullPointerException if the module returns
     * null.
     */
    public static Handler provideHandler(MessengerLegacyModule messengerLegacyModule) {
        return Preconditions.checkNotNull(messengerLegacyModule.provideMainHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Handler get() {
        return provideHandler(this.module);
    }
}
