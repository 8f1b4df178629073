/*
 * Returns a new CountryCodeDTOToModelMapper from each get(); nothing is injected, so callers share
 * the one static INSTANCE.
 */
package com.elrefen.messenger.global.novum.domain.mapper;

import dagger.internal.Factory;

public final class CountryCodeDTOToModelMapper_Factory
        implements Factory<CountryCodeDTOToModelMapper> {
    public static final CountryCodeDTOToModelMapper_Factory
            INSTANCE = new CountryCodeDTOToModelMapper_Factory();

    @Override
    public CountryCodeDTOToModelMapper get() {
        return new CountryCodeDTOToModelMapper();
    }
}
