/*
 * Creates a new CodeConfigDTOToModelMapper on each get(), with no dependencies, so a single shared
 * INSTANCE of the factory is enough.
 */
package com.elrefen.messenger.global.novum.domain.mapper;

import dagger.internal.Factory;

public final class CodeConfigDTOToModelMapper_Factory implements Factory<CodeConfigDTOToModelMapper>{
    public static final CodeConfigDTOToModelMapper_Factory INSTANCE =
            new CodeConfigDTOToModelMapper_Factory();

    @Override
    public CodeConfigDTOToModelMapper get() {
        return new CodeConfigDTOToModelMapper();
    }
}
