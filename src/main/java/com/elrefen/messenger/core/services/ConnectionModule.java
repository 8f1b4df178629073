package com.elrefen.messenger.core.services;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the app-wide ConnectionMonitor to the broadcast-driven AndroidConnectionMonitor.
 */
@Module public class ConnectionModule {

  @Provides public ConnectionMonitor provideConnectionMonitor(AndroidConnectionMonitor monitor) {
    return monitor;
  }
}
