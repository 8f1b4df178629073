/*
 * Supplies a java.util.Random from the module's provideRandom with no dependencies. Each get()
 * calls the module again, and this class does not decide whether callers share one Random.
 */
package com.elrefen.messenger.core.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

public final class MessengerLegacyModule_ProvideRandomFactory implements Factory<Random> {
    public final MessengerLegacyModule module;

    public MessengerLegacyModule_ProvideRandomFactory(MessengerLegacyModule messengerLegacyModule) {
        this.module = messengerLegacyModule;
    }

    @Override
    public Random get() {
        return Preconditions.checkNotNull(this.module.provideRandom(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
