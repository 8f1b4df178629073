package com.elrefen.messenger.core.services;

/**
 * Whether the device has a network connection now (implemented by AndroidConnectionMonitor).
 */
public interface ConnectionMonitor {

  boolean isConnected();

  /** Told when the connected state flips. */
  interface ConnectivityChangeListener {
    void onConnectivityChanged(boolean connected);
  }
}
