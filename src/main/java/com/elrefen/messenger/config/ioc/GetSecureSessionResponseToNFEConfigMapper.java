/*
 * Turns a GetSecureSessionResponse into an NFEConfig. The enabled flag comes from the new-user
 * flag and the label from the user id. The threshold is set from the hours value only when the
 * response carries one.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.config.domain.NFEConfig;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import javax.inject.Inject;

public class GetSecureSessionResponseToNFEConfigMapper
        extends MapperAdapter<GetSecureSessionResponse, NFEConfig> {

    @Inject
    public GetSecureSessionResponseToNFEConfigMapper() {
    }

    @Override
    public NFEConfig map(GetSecureSessionResponse from) {
        NFEConfig config = new NFEConfig();
        config.setEnabled(from.isNewUser());
        config.setLabel(from.getUserId());
        // The null check leaves the threshold at whatever NFEConfig starts with, instead of
        // failing on a missing hours value.
        if (from.getHoursBetweenNfe() != null){
            config.setThreshold(from.getHoursBetweenNfe().intValue());
        }
        return config;
    }
}
