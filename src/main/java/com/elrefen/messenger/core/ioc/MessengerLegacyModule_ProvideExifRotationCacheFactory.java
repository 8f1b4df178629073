/*
 * Supplies an ExifRotationCache keyed by Uri with Integer values, taken from the module's
 * provideExifRotationCache with no other inputs. The module is asked for the cache on each get(),
 * and this class keeps no copy of it.
 */
package com.elrefen.messenger.core.ioc;

import android.net.Uri;

import com.elrefen.messenger.util.gfx.ExifRotationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerLegacyModule_ProvideExifRotationCacheFactory implements Factory<ExifRotationCache<Uri, Integer>> {
    public final MessengerLegacyModule module;

    public MessengerLegacyModule_ProvideExifRotationCacheFactory(MessengerLegacyModule messengerLegacyModule) {
        this.module = messengerLegacyModule;
    }

    @Override
    public ExifRotationCache<Uri, Integer> get() {
        return Preconditions.checkNotNull(this.module.provideExifRotationCache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
