/*
 * Supplies HttpGetAutoLogin objects for injection. The shared INSTANCE has no dependencies, and
 * each get() builds a new object.
 */
package com.elrefen.messenger.global.novum.network.autologin;

import dagger.internal.Factory;

public final class HttpGetAutoLogin_Factory implements Factory<HttpGetAutoLogin> {
  public static final HttpGetAutoLogin_Factory INSTANCE = new HttpGetAutoLogin_Factory();

  @Override
  public HttpGetAutoLogin get() {
    return new HttpGetAutoLogin();
  }
}
