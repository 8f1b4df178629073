/*
 * Implements the GetUserSubscriptionFeaturesConfig use case by reading the config from the
 * injected repository; no other state or logic is involved.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.domain.UserSubscriptionFeaturesConfig;
import com.elrefen.messenger.config.repository.UserSubscriptionFeaturesConfigRepository;
import com.elrefen.messenger.config.usecase.GetUserSubscriptionFeaturesConfig;

import javax.inject.Inject;

public class GetUserSubscriptionFeaturesConfigInteractor implements GetUserSubscriptionFeaturesConfig {

    public final UserSubscriptionFeaturesConfigRepository repository;

    @Inject
    public GetUserSubscriptionFeaturesConfigInteractor(UserSubscriptionFeaturesConfigRepository repository) {
        this.repository = repository;
    }

    /**
     * Despite the name execute, this call is synchronous: it returns the repository value
     * directly, not a promise, so callers block until getConfig returns.
     */
    @Override
    public UserSubscriptionFeaturesConfig execute() {
        return repository.getConfig();
    }
}
