/*
 * UserInfo runs here over a CacheCurrentUserRepository that wraps an in-memory delegate. Setting a
 * user stores it in the delegate, caches it, fires one own-profile change and dispatches it, while
 * clearing dispatches an empty Optional. On a cache miss the user is read from the delegate and
 * then kept even after the delegate is emptied. setUp rebuilds every collaborator before each
 * test, so the counters start from zero.
 */
package com.elrefen.messenger.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.provider.SemaphoreProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.session.currentuser.CurrentUserUpdateDispatcher;
import com.elrefen.messenger.session.currentuser.UserNotFoundException;
import com.elrefen.messenger.session.currentuser.di.CacheCurrentUserRepository;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.messenger.users.domain.User;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The signed-in user is stored through UserInfo, cached, persisted and its update dispatched. */
public class CurrentUserTest {

  /**
   * Each value the update dispatcher delivers, in order: the first is the set user, the second the
   * clear.
   */
  private final List<Optional<User>> dispatched = new ArrayList<>();
  /**
   * One-element arrays let the lambdas and the anonymous delegate change the count and the stored
   * user, since captured locals must be effectively final.
   */
  private final int[] profileChanges = {0};
  private final User[] stored = {null};
  private UserInfo userInfo;

  @Before public void setUp() {
    // Stands in for persistence: stored[0] is its only state, and get wraps it with ofNullable so
    // a null reads as absent.
    CurrentUserRepository delegate = new CurrentUserRepository() {
      @Override public void setUser(User user) { stored[0] = user; }
      @Override public Optional<User> get() { return Optional.ofNullable(stored[0]); }
      // The async lookup is not exercised by these tests and answers null.
      @Override public Promise<User, UserNotFoundException, Void> getAsync() { return null; }
      @Override public void reset() { stored[0] = null; }
    };
    CurrentUserUpdateDispatcher dispatcher = new CurrentUserUpdateDispatcher();
    dispatcher.addListener(dispatched::add);
    OwnProfileChangeDispatcher ownProfile = new OwnProfileChangeDispatcher();
    ownProfile.addListener(() -> profileChanges[0]++);
    userInfo = new UserInfo(new CacheCurrentUserRepository(delegate, ownProfile,
        new DeferredFactory(), new SemaphoreProvider(), dispatcher));
  }

  /**
   * Only userId is filled in, the one field the id checks below need.
   */
  private static User user(String id) {
    User user = new User(null);
    user.userId = id;
    return user;
  }

  @Test public void storesTheCurrentUserAndDispatchesIt() {
    User me = user("u1");
    userInfo.setCurrentUser(me);

    assertSame(me, userInfo.getCurrentUser().get());
    assertSame(me, stored[0]);
    assertTrue(userInfo.isCurrentUserId("u1"));
    assertFalse(userInfo.isCurrentUserId("u2"));
    assertEquals(1, dispatched.size());
    assertSame(me, dispatched.get(0).get());
    // A single set produces exactly one own-profile change event.
    assertEquals(1, profileChanges[0]);

    userInfo.clearCurrentUser();
    assertFalse(userInfo.getCurrentUser().isPresent());
    // Clearing dispatches an empty Optional as the second event, so listeners see that no user is
    // signed in.
    assertFalse(dispatched.get(1).isPresent());
  }

  @Test public void loadsAPersistedUserWhenTheCacheIsEmpty() {
    // Written straight into the delegate, bypassing UserInfo, so the cache starts empty and the
    // first check must load from the delegate.
    stored[0] = user("u9");
    assertTrue(userInfo.isCurrentUserId("u9"));
    stored[0] = null;
    // Cached after the first read.
    assertTrue(userInfo.isCurrentUserId("u9"));
  }
}
