/*
 * Supplies new GetSecureSessionResponseToPhotosSessionConfigMapper objects; the mapper takes no
 * constructor arguments, so one static factory instance is used.
 */
package com.elrefen.messenger.config.ioc;

import dagger.internal.Factory;

public final class GetSecureSessionResponseToPhotosSessionConfigMapper_Factory
    implements Factory<GetSecureSessionResponseToPhotosSessionConfigMapper> {
  public static final GetSecureSessionResponseToPhotosSessionConfigMapper_Factory INSTANCE =
      new GetSecureSessionResponseToPhotosSessionConfigMapper_Factory();

  /**
   * A separate mapper is created on every call.
   */
  @Override
  public GetSecureSessionResponseToPhotosSessionConfigMapper get() {
    return new GetSecureSessionResponseToPhotosSessionConfigMapper();
  }
}
