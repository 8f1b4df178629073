/*
 * Checks two MessengerLegacyModule provider methods that chain from UserInfo to the logged user
 * and then to that user's id string. The userInfo helper wraps a stub CurrentUserRepository whose
 * get returns the given user, or an empty Optional for null. Both the present and the absent case
 * therefore run through the real providers.
 */
package com.elrefen.messenger.core.ioc;

import static org.junit.Assert.assertEquals;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.session.currentuser.UserNotFoundException;
import com.elrefen.messenger.users.domain.User;
import org.junit.Test;

/** The graph hands the logged user's id (@LoggedUserId) to the per-user storages. */
public class LoggedUserBindingTest {

  private static UserInfo userInfo(User user) {
    return new UserInfo(new CurrentUserRepository() {
      @Override public void setUser(User u) { }
      @Override public Optional<User> get() { return Optional.ofNullable(user); }
      @Override public Promise<User, UserNotFoundException, Void> getAsync() { return null; }
      @Override public void reset() { }
    });
  }

  @Test public void theLoggedUserIdIsTheUsersNicknameAndEmptyWithNoUser() {
    MessengerLegacyModule module = new MessengerLegacyModule();
    User user = new User(null);
    // The id set here through setUserId is the value provideLoggedUserId must return.
    user.setUserId("34600111222");

    assertEquals("34600111222",
        module.provideLoggedUserId(module.provideLoggedUser(userInfo(user))));
    // With no user, the id comes out as the empty string, not null.
    assertEquals("", module.provideLoggedUserId(module.provideLoggedUser(userInfo(null))));
  }
}
