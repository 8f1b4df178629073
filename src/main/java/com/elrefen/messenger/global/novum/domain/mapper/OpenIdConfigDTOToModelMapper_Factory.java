/*
 * Builds a new OpenIdConfigDTOToModelMapper per get() call; with no dependencies to hold, the
 * factory is exposed as one static INSTANCE.
 */
package com.elrefen.messenger.global.novum.domain.mapper;

import dagger.internal.Factory;

public final class OpenIdConfigDTOToModelMapper_Factory
        implements Factory<OpenIdConfigDTOToModelMapper> {
    public static final OpenIdConfigDTOToModelMapper_Factory
            INSTANCE = new OpenIdConfigDTOToModelMapper_Factory();

    @Override
    public OpenIdConfigDTOToModelMapper get() {
        return new OpenIdConfigDTOToModelMapper();
    }
}
