/*
 * Dagger factory whose shared, stateless INSTANCE creates a new UserAvatarChangeDispatcher each
 * time get() is called.
 */
package com.elrefen.messenger.settings.domain.dispatcher;

import dagger.internal.Factory;

public final class UserAvatarChangeDispatcher_Factory implements Factory<UserAvatarChangeDispatcher> {
  public static final UserAvatarChangeDispatcher_Factory INSTANCE = new UserAvatarChangeDispatcher_Factory();

  @Override
  public UserAvatarChangeDispatcher get() {
    return new UserAvatarChangeDispatcher();
  }
}
