package com.elrefen.commons.services;

/**
 * A service that runs for the whole session: ServiceInitializer starts every one of them before the
 * chat core and stops them again on logout.
 */
public interface CoreService {

  void startMonitoring();

  void stop();
}
