/*
 * Supplies NotSupportedAutoLogin objects for injection through one shared INSTANCE, building a new
 * object on each get().
 */
package com.elrefen.messenger.global.novum.network.autologin;

import dagger.internal.Factory;

public final class NotSupportedAutoLogin_Factory implements Factory<NotSupportedAutoLogin> {
  public static final NotSupportedAutoLogin_Factory INSTANCE = new NotSupportedAutoLogin_Factory();

  @Override
  public NotSupportedAutoLogin get() {
    return new NotSupportedAutoLogin();
  }
}
