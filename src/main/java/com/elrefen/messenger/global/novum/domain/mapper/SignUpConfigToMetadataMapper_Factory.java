/*
 * Builds a new SignUpConfigToMetadataMapper per get() call; having no dependencies to hold, the
 * factory is exposed as one static INSTANCE.
 */
package com.elrefen.messenger.global.novum.domain.mapper;

import dagger.internal.Factory;

public final class SignUpConfigToMetadataMapper_Factory
        implements Factory<SignUpConfigToMetadataMapper> {
    public static final SignUpConfigToMetadataMapper_Factory
            INSTANCE = new SignUpConfigToMetadataMapper_Factory();

    @Override
    public SignUpConfigToMetadataMapper get() {
        return new SignUpConfigToMetadataMapper();
    }
}
