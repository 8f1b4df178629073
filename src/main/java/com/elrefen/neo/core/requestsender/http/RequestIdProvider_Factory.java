/*
 * Dagger factory whose stateless shared INSTANCE builds a new RequestIdProvider on each get()
 * call.
 */
package com.elrefen.neo.core.requestsender.http;

import dagger.internal.Factory;

public final class RequestIdProvider_Factory implements Factory<RequestIdProvider> {
  public static final RequestIdProvider_Factory INSTANCE = new RequestIdProvider_Factory();

  @Override
  public RequestIdProvider get() {
    return new RequestIdProvider();
  }
}
