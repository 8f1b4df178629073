/*
 * Implements the app's LocalBroadcastManager by forwarding each call unchanged to an androidx
 * LocalBroadcastManager, so code that depends on the interface can be given another
 * implementation.
 */
package com.elrefen.commons.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The app's LocalBroadcastManager over androidx's.
 */
public class AndroidLocalBroadcastManager implements LocalBroadcastManager {

  public final androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;

  public AndroidLocalBroadcastManager(
      androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager) {
    this.broadcastManager = broadcastManager;
  }

  @Override public void sendBroadcast(Intent intent) {
    broadcastManager.sendBroadcast(intent);
  }

  @Override public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    broadcastManager.registerReceiver(receiver, filter);
  }

  /**
   * Must get the same receiver instance that was registered; androidx then drops it for every
   * filter it was registered with.
   */
  @Override public void unregisterReceiver(BroadcastReceiver receiver) {
    broadcastManager.unregisterReceiver(receiver);
  }
}
