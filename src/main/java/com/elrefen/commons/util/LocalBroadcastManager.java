/*
 * Sends intents and registers or unregisters receivers for them; AndroidLocalBroadcastManager
 * implements it over androidx's manager.
 */
package com.elrefen.commons.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Broadcasts inside the app's process.
 */
public interface LocalBroadcastManager {

  void sendBroadcast(Intent intent);

  void registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

  void unregisterReceiver(BroadcastReceiver receiver);
}
