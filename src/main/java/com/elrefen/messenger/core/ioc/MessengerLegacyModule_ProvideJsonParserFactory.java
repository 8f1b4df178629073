/*
 * Supplies a Gson JsonParser from the module's provideJsonParser and takes no dependencies. Each
 * get() calls the module again and throws NullPointerException if it returns null.
 */
package com.elrefen.messenger.core.ioc;

import com.google.gson.JsonParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerLegacyModule_ProvideJsonParserFactory implements Factory<JsonParser> {
    public final MessengerLegacyModule module;

    public MessengerLegacyModule_ProvideJsonParserFactory(MessengerLegacyModule messengerLegacyModule) {
        this.module = messengerLegacyModule;
    }

    @Override
    public JsonParser get() {
        return Preconditions.checkNotNull(this.module.provideJsonParser(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
