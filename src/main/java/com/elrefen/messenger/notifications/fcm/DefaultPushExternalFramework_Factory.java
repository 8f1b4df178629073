/*
 * Dagger factory that builds a DefaultPushExternalFramework from a GooglePlayUtils and an
 * IdHandler. Both providers are queried on every get() call, and a new framework is returned each
 * time.
 */
package com.elrefen.messenger.notifications.fcm;

import com.elrefen.messenger.notifications.fcm.id.IdHandler;
import com.elrefen.messenger.util.GooglePlayUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPushExternalFramework_Factory
    implements Factory<DefaultPushExternalFramework> {
  public final Provider<GooglePlayUtils> googlePlayUtilsProvider;

  public final Provider<IdHandler> idHandlerProvider;

  public DefaultPushExternalFramework_Factory(Provider<GooglePlayUtils> googlePlayUtilsProvider,
      Provider<IdHandler> idHandlerProvider) {
    this.googlePlayUtilsProvider = googlePlayUtilsProvider;
    this.idHandlerProvider = idHandlerProvider;
  }

  @Override
  public DefaultPushExternalFramework get() {
    // The order must match the framework's constructor: Google Play utilities first, then the id
    // handler.
    return new DefaultPushExternalFramework(googlePlayUtilsProvider.get(),
        idHandlerProvider.get());
  }
}
