/*
 * Converts a GetSecureSessionResponse into a UserSubscriptionFeaturesConfig by copying two flags
 * from the response's nested subscription features section.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.config.domain.UserSubscriptionFeaturesConfig;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import javax.inject.Inject;

public class GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper extends MapperAdapter<GetSecureSessionResponse, UserSubscriptionFeaturesConfig> {

    @Inject
    public GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper(){}

    /**
     * The admin flag is passed first and the priority flag second; a response without the nested
     * section throws NullPointerException here.
     */
    @Override
    public UserSubscriptionFeaturesConfig map(GetSecureSessionResponse from) {
        return new UserSubscriptionFeaturesConfig(from.getUserSubscriptionFeaturesConfig().isSubscriptionAdmin(), from.getUserSubscriptionFeaturesConfig().isSubscriptionPriority());
    }
}
