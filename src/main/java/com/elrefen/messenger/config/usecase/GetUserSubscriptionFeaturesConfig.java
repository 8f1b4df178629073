/*
 * Use case contract: execute returns a UserSubscriptionFeaturesConfig, synchronously.
 */
package com.elrefen.messenger.config.usecase;

import com.elrefen.messenger.config.domain.UserSubscriptionFeaturesConfig;

public interface GetUserSubscriptionFeaturesConfig {

  UserSubscriptionFeaturesConfig execute();
}
