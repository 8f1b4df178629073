/*
 * Supplies ProgressDialogProviderForBaseActivityAdapter instances, which take no dependencies.
 */
package com.elrefen.core.adapter.commons;

import dagger.internal.Factory;

public final class ProgressDialogProviderForBaseActivityAdapter_Factory implements Factory<ProgressDialogProviderForBaseActivityAdapter> {
    static {
        new ProgressDialogProviderForBaseActivityAdapter_Factory();
    }

    @Override
    public ProgressDialogProviderForBaseActivityAdapter get() {
        // Nothing is cached, so two calls to get() return two distinct adapters.
        return new ProgressDialogProviderForBaseActivityAdapter();
    }

}
