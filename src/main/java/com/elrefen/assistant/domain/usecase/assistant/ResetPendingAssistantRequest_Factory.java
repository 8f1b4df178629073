/*
 * Dagger factory for ResetPendingAssistantRequest, backed by an AssistantRepository provider.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPendingAssistantRequest_Factory
    implements Factory<ResetPendingAssistantRequest> {
  /**
   * Set by the caller before any get(); if it is still null, get() throws NullPointerException.
   */
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public ResetPendingAssistantRequest get() {
    return new ResetPendingAssistantRequest(assistantRepositoryProvider.get());
  }
}
