/*
 * Tracks connectivity from connectivity-change broadcasts and keeps the last seen state in
 * connected. startMonitoring registers the receiver and syncs that state. Each broadcast and each
 * isConnected call re-reads the active network and notifies every listener only when the state
 * flips. Network type queries read the active network afresh and leave the stored state alone.
 */
package com.elrefen.messenger.core.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.VisibleForTesting;

import com.elrefen.commons.collections.WeakSet;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.commons.services.CoreService;
import com.elrefen.ioc.ForApplication;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class AndroidConnectionMonitor extends BroadcastReceiver
    implements ConnectionMonitor, CoreService {

  public final Context context;
  public final NetworkUtils networkUtils;
  public final Set<ConnectionMonitor.ConnectivityChangeListener> listeners = new WeakSet<>();
  /**
   * Starts false, so a first refresh on a connected device counts as a change and notifies
   * listeners with true.
   */
  public boolean connected;

  @Inject public AndroidConnectionMonitor(@ForApplication Context context,
      NetworkUtils networkUtils) {
    this.context = context;
    this.networkUtils = networkUtils;
  }

  @Override public void removeListener(ConnectivityChangeListener listener) {
    listeners.remove(listener);
  }

  @Override public void addListener(ConnectivityChangeListener listener) {
    listeners.add(listener);
  }

  @Override public boolean isMobileConnected() {
    return NetworkType.Mobile.equals(queryNetworkType());
  }

  @Override public NetworkType getNetworkType() {
    return queryNetworkType();
  }

  @VisibleForTesting public NetworkType queryNetworkType() {
    final NetworkInfo networkInfo = networkUtils.getActiveNetworkInfo();
    int networkType;
    // Connecting counts as connected, as in refreshConnectionState.
    if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
      // no active network
      networkType = -1;
    } else {
      networkType = networkInfo.getType();
    }
    return convertNetworkType(networkType);
  }

  /**
   * Compares current connection status with the stored value, notifying listeners if the status
   * has changed or doing nothing if the status has remained the same.
   * @return Current connection status.
   */
  public final boolean refreshConnectionState() {
    final NetworkInfo networkInfo = networkUtils.getActiveNetworkInfo();
    final boolean networkIsConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
    // Example: the stored value is false and the network is connecting, so connected becomes true
    // and each listener gets onConnectivityChanged(true); an immediate second call notifies
    // nobody.
    if (connected != networkIsConnected) {
      connected = networkIsConnected;
      final boolean notifyTo = connected;
      for (ConnectivityChangeListener listener : listeners) {
        listener.onConnectivityChanged(notifyTo);
      }
      Logger.info("ConnectionMonitor", "Update connected status and notify: " + connected);
    }
    return networkIsConnected;
  }

  @Override public boolean isConnected() {
    // Not a plain getter: it can notify listeners as a side effect.
    return refreshConnectionState();
  }

  @Override public void onReceive(Context context, Intent intent) {
    Logger.info("ConnectionMonitor", "onReceive " + intent.getAction());
    refreshConnectionState();
  }

  private ConnectionMonitor.NetworkType convertNetworkType(int androidNetworkType) {
    switch (androidNetworkType) {
      // -1 is the marker queryNetworkType sets for no active network, not a ConnectivityManager
      // type.
      case -1:
        return NetworkType.None;
      case ConnectivityManager.TYPE_MOBILE:
        return NetworkType.Mobile;
      case ConnectivityManager.TYPE_WIFI:
        return NetworkType.Wifi;
      // Any other type, such as TYPE_ETHERNET, maps to Unknown.
      default:
        return NetworkType.Unknown;
    }
  }

  @Override
  public void stop() {
    // unregisterReceiver throws IllegalArgumentException for a receiver that was never registered,
    // so stop has to follow startMonitoring.
    context.unregisterReceiver(this);
    listeners.clear();
  }

  @Override
  public void startMonitoring() {
    final IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE_IMMEDIATE");
    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    context.registerReceiver(this, filter);
    // Syncs connected with the network before the first broadcast comes in.
    refreshConnectionState();
  }
}
