/*
 * Supplies PendingTaskApiClient: each get call takes a PendingTasksApiClientImpl from its provider
 * and returns it through the module's providePendingTaskApiClient.
 */
package com.elrefen.messenger.pendingtasks.ioc;

import com.elrefen.messenger.pendingtasks.network.PendingTaskApiClient;
import com.elrefen.messenger.pendingtasks.network.PendingTasksApiClientImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingTaskModule_ProvidePendingTaskApiClientFactory
    implements Factory<PendingTaskApiClient> {
  public final PendingTaskModule module;

  public final Provider<PendingTasksApiClientImpl> clientImplProvider;

  /**
   * Both collaborators are final and fixed at construction, so a given factory always uses the
   * same module and provider.
   */
  public PendingTaskModule_ProvidePendingTaskApiClientFactory(
      PendingTaskModule module,
      Provider<PendingTasksApiClientImpl> clientImplProvider) {
    this.module = module;
    this.clientImplProvider = clientImplProvider;
  }

  @Override
  public PendingTaskApiClient get() {
    PendingTaskApiClient provided = module.providePendingTaskApiClient(clientImplProvider.get());
    // A null result throws NullPointerException with the shown message.
    Preconditions.checkNotNull(
        provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
