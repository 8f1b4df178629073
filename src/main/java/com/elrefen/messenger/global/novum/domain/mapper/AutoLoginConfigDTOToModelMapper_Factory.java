/*
 * Hands out a new AutoLoginConfigDTOToModelMapper on each get(); the mapper takes no dependencies,
 * so one shared INSTANCE of this factory serves every caller.
 */
package com.elrefen.messenger.global.novum.domain.mapper;

import dagger.internal.Factory;

public final class AutoLoginConfigDTOToModelMapper_Factory
        implements Factory<AutoLoginConfigDTOToModelMapper> {
    public static final AutoLoginConfigDTOToModelMapper_Factory
            INSTANCE = new AutoLoginConfigDTOToModelMapper_Factory();

    @Override
    public AutoLoginConfigDTOToModelMapper get() {
        return new AutoLoginConfigDTOToModelMapper();
    }
}
