/*
 * Dagger factory that builds a new SendRequest per get() call, handing it the AssistantRepository
 * the provider field returns at that moment.
 */
package com.elrefen.assistant.domain.usecase;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRequest_Factory implements Factory<SendRequest> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public SendRequest get() {
    return new SendRequest(assistantRepositoryProvider.get());
  }
}
