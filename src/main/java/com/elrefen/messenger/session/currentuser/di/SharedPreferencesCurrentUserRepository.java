/*
 * Adapts CurrentUserStorage to CurrentUserRepository. setUser, get and reset call the storage
 * directly on the caller's thread, while getAsync loads it on the job dispatcher.
 */
package com.elrefen.messenger.session.currentuser.di;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.session.currentuser.UserNotFoundException;
import com.elrefen.messenger.users.domain.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedPreferencesCurrentUserRepository implements CurrentUserRepository {

  public final CurrentUserStorage storage;
  public final JobDispatcher jobDispatcher;
  public final DeferredFactory deferredFactory;

  @Inject
  public SharedPreferencesCurrentUserRepository(CurrentUserStorage storage,
      JobDispatcher jobDispatcher, DeferredFactory deferredFactory) {
    this.storage = storage;
    this.jobDispatcher = jobDispatcher;
    this.deferredFactory = deferredFactory;
  }

  @Override
  public void setUser(User user) {
    storage.saveUser(user);
  }

  @Override
  public Optional<User> get() {
    // Reads storage on every call with no caching; returns empty when no nickname is stored.
    return storage.loadUser();
  }

  @Override
  public Promise<User, UserNotFoundException, Void> getAsync() {
    Deferred<User, UserNotFoundException, Void> deferred = deferredFactory.create();
    // Returns before the load runs; the job later resolves with the stored user, or rejects with
    // UserNotFoundException when loadUser finds none.
    jobDispatcher.dispatch(() ->
      storage.loadUser()
          .executeIfPresent(deferred::resolve)
          .executeIfAbsent(() -> deferred.reject(new UserNotFoundException()))
    , JobConfig.DEFAULT);
    return deferred;
  }

  @Override
  public void reset() {
    // Removes the stored entries, so get then returns empty.
    storage.clearUser();
  }
}
