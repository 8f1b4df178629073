/*
 * Exposes UserEventsModule's provideUserEventsApiClient binding. get() takes a
 * UserEventsApiClientImpl from its provider and passes it, with the module held since
 * construction, to the static helper. The helper calls the module method and hands back its result
 * as the UserEventsApiClient.
 */
package com.elrefen.userevents;

import com.elrefen.userevents.data.network.UserEventsApiClient;
import com.elrefen.userevents.data.network.ioc.UserEventsApiClientImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserEventsModule_ProvideUserEventsApiClientFactory implements Factory<UserEventsApiClient> {
  public final UserEventsModule module;

  public final Provider<UserEventsApiClientImpl> userEventsApiClientImplProvider;

  public UserEventsModule_ProvideUserEventsApiClientFactory(UserEventsModule module,
      Provider<UserEventsApiClientImpl> userEventsApiClientImplProvider) {
    this.module = module;
    this.userEventsApiClientImplProvider = userEventsApiClientImplProvider;
  }

  @Override
  public UserEventsApiClient get() {
    return provideUserEventsApiClient(module, userEventsApiClientImplProvider.get());
  }

  /**
   * This static path can be used without a factory instance; it delegates to the module and
   * rejects a null result.
   */
  public static UserEventsApiClient provideUserEventsApiClient(UserEventsModule module,
      UserEventsApiClientImpl userEventsApiClientImpl) {
    // The binding is not marked nullable, so a null from the module method makes checkNotNull
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserEventsApiClient(userEventsApiClientImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
