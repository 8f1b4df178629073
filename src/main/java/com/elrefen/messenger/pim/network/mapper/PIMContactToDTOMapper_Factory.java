/*
 * Gives dependency injection a new PIMContactToDTOMapper on every get() call; the factory has no
 * fields, so the one shared INSTANCE can serve every caller.
 */
package com.elrefen.messenger.pim.network.mapper;

import dagger.internal.Factory;

public final class PIMContactToDTOMapper_Factory implements Factory<PIMContactToDTOMapper> {
    @Override
    public PIMContactToDTOMapper get() {
        return new PIMContactToDTOMapper();
    }

    public static final PIMContactToDTOMapper_Factory INSTANCE =
            new PIMContactToDTOMapper_Factory();
}
