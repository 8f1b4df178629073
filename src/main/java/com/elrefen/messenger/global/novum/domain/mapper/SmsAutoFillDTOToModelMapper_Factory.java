/*
 * Returns a new SmsAutoFillDTOToModelMapper from each get(); nothing is injected, so callers share
 * the single static INSTANCE.
 */
package com.elrefen.messenger.global.novum.domain.mapper;

import dagger.internal.Factory;

public final class SmsAutoFillDTOToModelMapper_Factory
        implements Factory<SmsAutoFillDTOToModelMapper> {
    public static final SmsAutoFillDTOToModelMapper_Factory
            INSTANCE = new SmsAutoFillDTOToModelMapper_Factory();

    @Override
    public SmsAutoFillDTOToModelMapper get() {
        return new SmsAutoFillDTOToModelMapper();
    }
}
