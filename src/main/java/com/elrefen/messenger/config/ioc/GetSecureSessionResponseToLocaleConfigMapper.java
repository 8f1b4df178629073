/*
 * Converts a GetSecureSessionResponse into a LocaleConfig by copying only the response's locale
 * into a freshly created config.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import javax.inject.Inject;

public class GetSecureSessionResponseToLocaleConfigMapper
        extends MapperAdapter<GetSecureSessionResponse, LocaleConfig> {

    @Inject
    public GetSecureSessionResponseToLocaleConfigMapper() {
    }

    /**
     * Each call returns a new LocaleConfig, so separate results share no state; a null response
     * throws NullPointerException when getLocale is called.
     */
    @Override
    public LocaleConfig map(GetSecureSessionResponse from) {
        LocaleConfig config = new LocaleConfig();
        config.setLocale(from.getLocale());
        return config;
    }
}
