/*
 * Creates a new EmptyDroidAgentPermissionsHandler on each get call, with no dependencies to
 * supply.
 */
package com.elrefen.messenger.permissions;

import dagger.internal.Factory;

public final class EmptyDroidAgentPermissionsHandler_Factory
    implements Factory<EmptyDroidAgentPermissionsHandler> {
  static {
    new EmptyDroidAgentPermissionsHandler_Factory();
  }

  @Override
  public EmptyDroidAgentPermissionsHandler get() {
    return new EmptyDroidAgentPermissionsHandler();
  }
}
