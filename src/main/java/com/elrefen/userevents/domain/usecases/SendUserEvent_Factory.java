/*
 * Produces a SendUserEvent wrapping the UserEventRepository from the provider given to the
 * constructor. get() resolves the repository and builds a new use case every time.
 */
package com.elrefen.userevents.domain.usecases;

import com.elrefen.userevents.data.UserEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendUserEvent_Factory implements Factory<SendUserEvent> {
  public final Provider<UserEventRepository> repositoryProvider;

  public SendUserEvent_Factory(Provider<UserEventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendUserEvent get() {
    return new SendUserEvent(repositoryProvider.get());
  }
}
