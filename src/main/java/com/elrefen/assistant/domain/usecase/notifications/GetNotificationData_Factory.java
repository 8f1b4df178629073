/*
 * Dagger factory producing a fresh GetNotificationData for each get call, with the
 * AssistantRepository taken from its provider at call time.
 */
package com.elrefen.assistant.domain.usecase.notifications;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationData_Factory implements Factory<GetNotificationData> {
  public final Provider<AssistantRepository> repositoryProvider;

  public GetNotificationData_Factory(Provider<AssistantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationData get() {
    // Nothing is cached here, so two calls yield two distinct instances.
    return new GetNotificationData(repositoryProvider.get());
  }
}
