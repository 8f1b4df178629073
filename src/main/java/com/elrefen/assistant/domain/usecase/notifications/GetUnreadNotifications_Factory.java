/*
 * Dagger factory returning a new GetUnreadNotifications on each get call; the AssistantRepository
 * comes from the provider given to the constructor and is resolved at call time.
 */
package com.elrefen.assistant.domain.usecase.notifications;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnreadNotifications_Factory implements Factory<GetUnreadNotifications> {
  public final Provider<AssistantRepository> repositoryProvider;

  public GetUnreadNotifications_Factory(Provider<AssistantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnreadNotifications get() {
    return new GetUnreadNotifications(repositoryProvider.get());
  }
}
