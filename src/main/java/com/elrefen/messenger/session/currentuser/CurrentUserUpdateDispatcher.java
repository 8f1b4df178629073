package com.elrefen.messenger.session.currentuser;

import com.annimon.stream.Optional;
import com.elrefen.core.dispatcher.dispatcher.UpdateDispatcher;
import com.elrefen.messenger.users.domain.User;

import javax.inject.Singleton;
import javax.inject.Inject;

/**
 * Tells its listeners the signed-in user whenever the current user repository stores or drops
 * it (empty after a reset).
 */
@Singleton public class CurrentUserUpdateDispatcher extends UpdateDispatcher<Optional<User>> {
  @Inject public CurrentUserUpdateDispatcher() { }

  public void dispatch(Optional<User> user) {
    update(user);
  }
}
