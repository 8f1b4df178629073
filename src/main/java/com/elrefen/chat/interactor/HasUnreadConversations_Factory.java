/*
 * Produces a HasUnreadConversations from four providers: a logged-account check, a
 * DeferredFactory, a JobDispatcher and a ConversationsRepository. Each get() resolves them in that
 * order and returns a new instance.
 */
package com.elrefen.chat.interactor;

import com.elrefen.chat.data.ConversationsRepository;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasUnreadConversations_Factory
    implements Factory<HasUnreadConversations> {
  /**
   * HasLoggedAccount is in this package, so it needs no import.
   */
  public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<ConversationsRepository> conversationsRepositoryProvider;

  /**
   * Only stores the providers; none is called here, so constructing the factory creates no
   * dependencies.
   */
  public HasUnreadConversations_Factory(
      Provider<HasLoggedAccount> hasLoggedAccountProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<ConversationsRepository> conversationsRepositoryProvider) {
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  @Override
  public HasUnreadConversations get() {
    // Argument order follows the constructor parameters above.
    return new HasUnreadConversations(
        hasLoggedAccountProvider.get(),
        deferredFactoryProvider.get(),
        jobDispatcherProvider.get(),
        conversationsRepositoryProvider.get());
  }
}
