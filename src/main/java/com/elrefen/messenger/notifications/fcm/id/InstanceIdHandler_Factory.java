/*
 * Dependency-free factory whose get call builds a new InstanceIdHandler every time.
 */
package com.elrefen.messenger.notifications.fcm.id;

import dagger.internal.Factory;

public final class InstanceIdHandler_Factory implements Factory<InstanceIdHandler> {
  private static final InstanceIdHandler_Factory INSTANCE = new InstanceIdHandler_Factory();

  @Override
  public InstanceIdHandler get() {
    return new InstanceIdHandler();
  }
}
