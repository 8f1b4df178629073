/*
 * Dagger factory that returns a fresh LocaleProvider on every get(); it needs no dependencies.
 */
package com.elrefen.common.locale;

import dagger.internal.Factory;

public final class LocaleProvider_Factory implements Factory<LocaleProvider> {
    static {
        new LocaleProvider_Factory();
    }

    @Override
    public LocaleProvider get() {
        return new LocaleProvider();
    }
}
