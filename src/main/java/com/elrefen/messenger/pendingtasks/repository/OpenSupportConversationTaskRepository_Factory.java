/*
 * Creates OpenSupportConversationTaskRepository for Dagger from a JobDispatcher provider.
 */
package com.elrefen.messenger.pendingtasks.repository;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSupportConversationTaskRepository_Factory
    implements Factory<OpenSupportConversationTaskRepository> {
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public OpenSupportConversationTaskRepository_Factory(
      Provider<JobDispatcher> jobDispatcherProvider) {
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public OpenSupportConversationTaskRepository get() {
    // Each call constructs a fresh repository, so reuse of the @Singleton instance is left to the
    // component.
    return new OpenSupportConversationTaskRepository(jobDispatcherProvider.get());
  }
}
