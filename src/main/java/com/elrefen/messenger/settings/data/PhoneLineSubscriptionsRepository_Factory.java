/*
 * A dependency-injection factory that builds a PhoneLineSubscriptionsRepository from four
 * providers.
 */
package com.elrefen.messenger.settings.data;

import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.settings.data.api.PhoneLineSubscriptionsApiClient;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLineSubscriptionsRepository_Factory implements Factory<PhoneLineSubscriptionsRepository> {
  public Provider<PhoneLineSubscriptionsApiClient> apiClientProvider;

  public Provider<OwnProfileChangeDispatcher> ownProfileChangeDispatcherProvider;

  public Provider<RenewSession> renewSessionProvider;

  public Provider<MVNOSessionConfigRepository> mvnoSessionConfigRepositoryProvider;

  /**
   * Each call fetches every dependency from its provider and returns a new repository. Arguments
   * follow the constructor order: API client, dispatcher, session renewal, then config repository.
   */
  @Override
  public PhoneLineSubscriptionsRepository get() {
    return new PhoneLineSubscriptionsRepository(apiClientProvider.get(),
        ownProfileChangeDispatcherProvider.get(),
        renewSessionProvider.get(),
        mvnoSessionConfigRepositoryProvider.get());
  }
}
