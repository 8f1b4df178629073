/*
 * Supplies ResourceProviderForBaseActivityAdapter instances, which need no dependencies.
 */
package com.elrefen.core.adapter.commons;

import dagger.internal.Factory;

public final class ResourceProviderForBaseActivityAdapter_Factory implements Factory<ResourceProviderForBaseActivityAdapter> {
    static {
        new ResourceProviderForBaseActivityAdapter_Factory();
    }

    @Override
    public ResourceProviderForBaseActivityAdapter get() {
        // Each call constructs a new adapter, because the factory keeps no instance.
        return new ResourceProviderForBaseActivityAdapter();
    }

}
