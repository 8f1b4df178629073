/*
 * Stateless factory whose shared INSTANCE creates a new OpenAppUpdateActivityCommand on every
 * get().
 */
package com.elrefen.messenger.appupdate.action;

import dagger.internal.Factory;

public final class OpenAppUpdateActivityCommand_Factory
    implements Factory<OpenAppUpdateActivityCommand> {
  public static final OpenAppUpdateActivityCommand_Factory INSTANCE =
      new OpenAppUpdateActivityCommand_Factory();

  @Override
  public OpenAppUpdateActivityCommand get() {
    return new OpenAppUpdateActivityCommand();
  }
}
