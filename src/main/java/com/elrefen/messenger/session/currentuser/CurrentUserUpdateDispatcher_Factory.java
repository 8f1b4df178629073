/*
 * Dagger factory whose shared INSTANCE builds a new CurrentUserUpdateDispatcher, with no
 * dependencies, on every get() call.
 */
package com.elrefen.messenger.session.currentuser;

import dagger.internal.Factory;

public final class CurrentUserUpdateDispatcher_Factory implements Factory<CurrentUserUpdateDispatcher> {
  public static final CurrentUserUpdateDispatcher_Factory INSTANCE = new CurrentUserUpdateDispatcher_Factory();

  @Override
  public CurrentUserUpdateDispatcher get() {
    return new CurrentUserUpdateDispatcher();
  }
}
