/*
 * Checks that AndroidConnectionMonitor, once monitoring, reacts to CONNECTIVITY_ACTION broadcasts
 * by reading the active network through NetworkUtils. It notifies its listeners only when
 * connectedness flips. The shadowed ConnectivityManager sets the active network, the broadcast
 * helper sends each event and delivers it, and the changes list records every boolean a listener
 * receives.
 */
package com.elrefen.messenger.core.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.elrefen.commons.network.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Connectivity broadcasts reach the listeners registered on the monitor, once per change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidConnectionMonitorTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);

  /**
   * The monitor is driven directly for startMonitoring and through its ConnectionMonitor interface
   * for listeners and the network type. Monitoring starts before the listener is added.
   */
  @Test public void aConnectivityBroadcastReachesTheListenerOnlyWhenTheStateFlips() {
    AndroidConnectionMonitor monitor = new AndroidConnectionMonitor(context,
        new NetworkUtils(context.getSystemService(TelephonyManager.class), connectivity));
    List<Boolean> changes = new ArrayList<>();
    ConnectionMonitor.ConnectivityChangeListener listener = changes::add;
    ConnectionMonitor connectionMonitor = monitor;
    monitor.startMonitoring();
    connectionMonitor.addListener(listener);

    // With no active network, two broadcasts in a row add one false, not two, because the second
    // sees the same state.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    broadcast();
    broadcast();
    assertEquals(ConnectionMonitor.NetworkType.None, connectionMonitor.getNetworkType());

    // A connected Wi-Fi network flips the state, so the list becomes false then true and the type
    // reads Wifi.
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    broadcast();
    assertEquals(ConnectionMonitor.NetworkType.Wifi, connectionMonitor.getNetworkType());
    assertEquals(Arrays.asList(false, true), changes);

    // Once the listener is removed, going offline again adds nothing and the list keeps its two
    // entries.
    connectionMonitor.removeListener(listener);
    shadowOf(connectivity).setActiveNetworkInfo(null);
    broadcast();
    assertEquals(2, changes.size());
  }

  /**
   * CONNECTIVITY_ACTION is deprecated in the platform, hence the suppression. Idling the main
   * looper delivers the broadcast to the registered receiver before the helper returns.
   */
  @SuppressWarnings("deprecation")
  private void broadcast() {
    context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
  }
}
