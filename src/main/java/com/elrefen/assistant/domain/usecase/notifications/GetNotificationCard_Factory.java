/*
 * Dagger factory that creates a new GetNotificationCard on every get call, fetching the
 * AssistantRepository from the stored provider at that moment.
 */
package com.elrefen.assistant.domain.usecase.notifications;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationCard_Factory implements Factory<GetNotificationCard> {
  public final Provider<AssistantRepository> repositoryProvider;

  public GetNotificationCard_Factory(Provider<AssistantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationCard get() {
    // The repository is resolved per call, not cached in the factory.
    return new GetNotificationCard(repositoryProvider.get());
  }
}
