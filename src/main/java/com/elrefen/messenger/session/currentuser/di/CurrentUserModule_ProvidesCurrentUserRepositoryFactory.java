/*
 * Supplies a CurrentUserRepository by handing a SharedPreferencesCurrentUserRepository and four
 * helpers to CurrentUserModule.providesCurrentUserRepository. The providers are stored at
 * construction, and each get() resolves every one of them again before calling the module method.
 */
package com.elrefen.messenger.session.currentuser.di;

import com.elrefen.commons.concurrent.provider.SemaphoreProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.session.currentuser.CurrentUserUpdateDispatcher;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentUserModule_ProvidesCurrentUserRepositoryFactory implements Factory<CurrentUserRepository> {
  /**
   * Holds the module instance whose provider method builds the repository.
   */
  public final CurrentUserModule module;
  /**
   * Supplies the repository passed as the module method's first argument.
   */
  public final Provider<SharedPreferencesCurrentUserRepository> sharedPreferencesRepositoryProvider;

  public final Provider<OwnProfileChangeDispatcher> ownProfileChangeDispatcherProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<SemaphoreProvider> semaphoreProviderProvider;

  public final Provider<CurrentUserUpdateDispatcher> updateDispatcherProvider;

  /**
   * All six dependencies are stored as given; none is resolved until get() runs.
   */
  public CurrentUserModule_ProvidesCurrentUserRepositoryFactory(CurrentUserModule module, Provider<SharedPreferencesCurrentUserRepository> sharedPreferencesRepositoryProvider, Provider<OwnProfileChangeDispatcher> ownProfileChangeDispatcherProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<SemaphoreProvider> semaphoreProviderProvider, Provider<CurrentUserUpdateDispatcher> updateDispatcherProvider) {  
    this.module = module;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.ownProfileChangeDispatcherProvider = ownProfileChangeDispatcherProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.semaphoreProviderProvider = semaphoreProviderProvider;
    this.updateDispatcherProvider = updateDispatcherProvider;
  }

  @Override
  public CurrentUserRepository get() {  
    // Throws NullPointerException with this message when the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.providesCurrentUserRepository(sharedPreferencesRepositoryProvider.get(), ownProfileChangeDispatcherProvider.get(), deferredFactoryProvider.get(), semaphoreProviderProvider.get(), updateDispatcherProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
