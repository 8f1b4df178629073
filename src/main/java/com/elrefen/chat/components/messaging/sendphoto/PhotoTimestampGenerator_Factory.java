/*
 * Dagger factory that builds a new PhotoTimestampGenerator on each get() call, resolving its
 * TimeProvider dependency from the injected provider at that moment.
 */
package com.elrefen.chat.components.messaging.sendphoto;

import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoTimestampGenerator_Factory
    implements Factory<PhotoTimestampGenerator> {
  public final Provider<TimeProvider> timeProviderProvider;

  public PhotoTimestampGenerator_Factory(Provider<TimeProvider> timeProviderProvider) {
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public PhotoTimestampGenerator get() {
    return new PhotoTimestampGenerator(timeProviderProvider.get());
  }
}
