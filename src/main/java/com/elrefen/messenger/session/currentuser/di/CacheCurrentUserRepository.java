/*
 * Caches the current user in memory in front of a delegate repository, filling the cache from the
 * delegate on a miss and writing changes through to it. A semaphore works as a read-write lock:
 * reads hold one permit until they finish, while setUser and reset take all Integer.MAX_VALUE
 * permits. Writers therefore wait for every read to end and keep new reads out. Each change is
 * announced through the update dispatcher while the lock is held.
 */
package com.elrefen.messenger.session.currentuser.di;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.commons.concurrent.provider.SemaphoreProvider;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailPipe;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.session.currentuser.CurrentUserUpdateDispatcher;
import com.elrefen.messenger.session.currentuser.UserNotFoundException;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.messenger.users.domain.User;

import java.util.concurrent.Semaphore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CacheCurrentUserRepository implements CurrentUserRepository {

  public final CurrentUserRepository delegate;
  public final OwnProfileChangeDispatcher ownProfileChangeDispatcher;
  public final DeferredFactory deferredFactory;
  /**
   * Created with Integer.MAX_VALUE permits, the same count writers acquire, so one writer shuts
   * out every reader.
   */
  public final Semaphore semaphore;
  public final CurrentUserUpdateDispatcher updateDispatcher;
  /**
   * Null means nothing is cached, and the next read goes to the delegate; reset sets it back to
   * null.
   */
  public User currentUser;

  @Inject
  public CacheCurrentUserRepository(CurrentUserRepository delegate,
      OwnProfileChangeDispatcher ownProfileChangeDispatcher,
      DeferredFactory deferredFactory, SemaphoreProvider semaphoreProvider,
      CurrentUserUpdateDispatcher updateDispatcher) {
    this.delegate = delegate;
    this.ownProfileChangeDispatcher = ownProfileChangeDispatcher;
    this.deferredFactory = deferredFactory;
    semaphore = semaphoreProvider.create(Integer.MAX_VALUE);
    this.updateDispatcher = updateDispatcher;
  }

  @Override
  public void setUser(User user) {
    try {
      // Takes every permit, so this waits until in-flight get and getAsync calls have released
      // theirs.
      semaphore.acquire(Integer.MAX_VALUE);
      try {
        this.currentUser = user;
        updateDispatcher.dispatch(Optional.of(user));
        delegate.setUser(user);
      } finally {
        semaphore.release(Integer.MAX_VALUE);
      }
    } catch (InterruptedException e) {
      // Interrupted while waiting for exclusive access; nothing is changed
    }
    // Runs after the permits are released, so listeners that call get do not wait on this call; it
    // also runs when the wait was interrupted.
    ownProfileChangeDispatcher.notifyListeners();
  }

  @Override
  public Optional<User> get() {
    try {
      semaphore.acquire();
      Optional<User> optionalUser;
      try {
        // A cached user returns at once, and the finally block still gives the permit back.
        Optional<User> cachedUser = Optional.ofNullable(currentUser);
        if (cachedUser.isPresent()) {
          return cachedUser;
        }
        optionalUser = delegate.get();
        // Only a present result is cached, so an absent user is looked up from the delegate again
        // on the next call.
        optionalUser.ifPresent(user -> currentUser = user);
      } finally {
        semaphore.release();
      }
      return optionalUser;
    } catch (InterruptedException e) {
      return Optional.empty();
    }
  }

  @Override
  public Promise<User, UserNotFoundException, Void> getAsync() {
    try {
      semaphore.acquire();
      Deferred<User, UserNotFoundException, Void> deferred = deferredFactory.create();
      // Settles at once from the cache; if nothing is cached it rejects, and the fail pipe below
      // turns that into a delegate lookup whose result is then cached.
      deferred.resolveOrReject(currentUser != null, currentUser, new UserNotFoundException());
      // The permit is released once the promise settles
      return deferred.pipeFail((FailPipe) ((Fail.Pipe.Immediately)
              error -> delegate.getAsync()))
          .done((Done.Immediately<User>) user -> currentUser = user)
          .always((Always.Immediately<User, UserNotFoundException>) (state, user, error) -> semaphore.release());
    } catch (InterruptedException e) {
      // Interruption yields an already rejected promise, and no permit is held afterwards.
      return deferredFactory.create().reject(new UserNotFoundException());
    }
  }

  @Override
  public void reset() {
    try {
      semaphore.acquire(Integer.MAX_VALUE);
      try {
        currentUser = null;
        delegate.reset();
        updateDispatcher.dispatch(Optional.empty());
      } finally {
        semaphore.release(Integer.MAX_VALUE);
      }
    } catch (InterruptedException e) {
      // Interrupted while waiting for exclusive access; nothing is changed
    }
  }
}
