/*
 * Contract for the current user: store it, read it now or through a promise, and clear it.
 */
package com.elrefen.messenger.session.currentuser;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.users.domain.User;

public interface CurrentUserRepository {

  void setUser(User user);

  Optional<User> get();

  Promise<User, UserNotFoundException, Void> getAsync();

  void reset();
}
