/*
 * Supplies the MessengerEventBusManager from the module's provideMessengerEventBusManager on each
 * get(), throwing NullPointerException on a null result.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.messenger.ui.buses.MessengerEventBusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerLegacyModule_ProvideMessengerEventBusManagerFactory implements Factory<MessengerEventBusManager> {
    /**
     * Must be assigned before get() runs, since this class declares no constructor that sets it.
     */
    public MessengerLegacyModule module;

    @Override
    public MessengerEventBusManager get() {
        return Preconditions.checkNotNull(this.module.provideMessengerEventBusManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
