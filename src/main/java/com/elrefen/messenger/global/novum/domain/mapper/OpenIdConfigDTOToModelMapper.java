/*
 * Copies the server's OpenID Connect settings into the OpenIdConfig model, field for field.
 */
package com.elrefen.messenger.global.novum.domain.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.global.novum.domain.model.OpenIdConfig;
import com.elrefen.messenger.global.novum.network.domain.OpenIdConfigDTO;

import javax.inject.Inject;

public class OpenIdConfigDTOToModelMapper extends MapperAdapter<OpenIdConfigDTO, OpenIdConfig> {

    @Inject
    public OpenIdConfigDTOToModelMapper() {
    }

    @Override
    public OpenIdConfig map(OpenIdConfigDTO source) {
        // The source must not be null. An absent enabled key leaves Gson's primitive default, so
        // it maps to false.
        return new OpenIdConfig(source.url, source.redirectUrl, source.enabled);
    }
}
