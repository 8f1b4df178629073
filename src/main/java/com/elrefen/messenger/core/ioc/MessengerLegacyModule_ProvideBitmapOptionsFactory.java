/*
 * Supplies BitmapFactory.Options by calling the module's provideBitmapOptions on every get();
 * nothing is cached here.
 */
package com.elrefen.messenger.core.ioc;

import android.graphics.BitmapFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerLegacyModule_ProvideBitmapOptionsFactory implements Factory<BitmapFactory.Options> {
    /**
     * This class declares no constructor that sets this field, so it must be assigned before get()
     * is called.
     */
    public MessengerLegacyModule module;

    @Override
    public BitmapFactory.Options get() {
        return Preconditions.checkNotNull(this.module.provideBitmapOptions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
