/*
 * Dagger Factory with a shared INSTANCE whose get() returns a new ResourceUriProvider each time,
 * with no dependencies.
 */
package com.elrefen.messenger.util;

import dagger.internal.Factory;

public final class ResourceUriProvider_Factory implements Factory<ResourceUriProvider> {

    public static final ResourceUriProvider_Factory INSTANCE = new ResourceUriProvider_Factory();

    @Override
    public ResourceUriProvider get() {
        return new ResourceUriProvider();
    }

}
