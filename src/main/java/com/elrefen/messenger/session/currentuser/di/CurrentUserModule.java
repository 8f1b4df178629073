/*
 * Dagger module that binds CurrentUserRepository to a CacheCurrentUserRepository layered over the
 * injected SharedPreferencesCurrentUserRepository.
 */
package com.elrefen.messenger.session.currentuser.di;

import com.elrefen.commons.concurrent.provider.SemaphoreProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.session.currentuser.CurrentUserUpdateDispatcher;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The current user is read through one in-memory cache over the user stored in the preferences.
 */
@Module
public class CurrentUserModule {

  @Provides @Singleton public CurrentUserRepository providesCurrentUserRepository(
      SharedPreferencesCurrentUserRepository sharedPreferencesRepository,
      OwnProfileChangeDispatcher ownProfileChangeDispatcher, DeferredFactory deferredFactory,
      SemaphoreProvider semaphoreProvider, CurrentUserUpdateDispatcher updateDispatcher) {
    return new CacheCurrentUserRepository(sharedPreferencesRepository, ownProfileChangeDispatcher,
        deferredFactory, semaphoreProvider, updateDispatcher);
  }
}
