/*
 * Supplies new GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper objects; the mapper
 * has a no-argument constructor, so the factory needs no providers.
 */
package com.elrefen.messenger.config.ioc;

import dagger.internal.Factory;

public final class GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper_Factory
    implements Factory<GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper> {
  /**
   * Stateless, so one static INSTANCE is shared rather than creating a factory per use.
   */
  public static final GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper_Factory
      INSTANCE = new GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper_Factory();

  @Override
  public GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper get() {
    return new GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper();
  }
}
