package com.elrefen.messenger.core.services;

/**
 * Whether the device has a network connection now (implemented by AndroidConnectionMonitor).
 */
public interface ConnectionMonitor {

  boolean isConnected();

  boolean isMobileConnected();

  NetworkType getNetworkType();

  void addListener(ConnectivityChangeListener listener);

  void removeListener(ConnectivityChangeListener listener);

  enum NetworkType {
    None, Mobile, Wifi, Unknown
  }

  /** Told when the connected state flips. */
  interface ConnectivityChangeListener {
    void onConnectivityChanged(boolean connected);
  }
}
