/*
 * Dagger factory for CommsModulesTitleProvider, which takes no dependencies; every get() call
 * constructs a new instance.
 */
package com.elrefen.messenger.commshub.view;

import dagger.internal.Factory;

public final class CommsModulesTitleProvider_Factory implements Factory<CommsModulesTitleProvider> {
    private static final CommsModulesTitleProvider_Factory INSTANCE = new CommsModulesTitleProvider_Factory();

    @Override
    public CommsModulesTitleProvider get() {
        return new CommsModulesTitleProvider();
    }
}
