/*
 * Tells whether the device is online and which kind of network carries its traffic. Both
 * isConnected and getNetworkType start from the connectivity manager's active network through
 * getActiveNetworkInfo. getNetworkType asks the telephony manager only after it has found a
 * connected mobile network. The class keeps no state beyond the two injected system services.
 */
package com.elrefen.commons.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import javax.inject.Inject;

/**
 * The device's current network: whether it is connected and of which kind.
 */
public class NetworkUtils {

  public final TelephonyManager telephonyManager;
  public final ConnectivityManager connectivityManager;

  @Inject
  public NetworkUtils(TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {
    this.telephonyManager = telephonyManager;
    this.connectivityManager = connectivityManager;
  }

  /**
   * Null when no network is active, which both callers below treat as not connected.
   */
  public NetworkInfo getActiveNetworkInfo() {
    return connectivityManager.getActiveNetworkInfo();
  }

  public boolean isConnected() {
    NetworkInfo networkInfo = getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnected();
  }

  /**
   * WIFI, the mobile generation (2G, 3G, 4G, other mobile) from the telephony network type, or
   * OTHER for any other network or none.
   */
  public NetworkType getNetworkType() {
    NetworkInfo networkInfo = getActiveNetworkInfo();
    if (networkInfo == null || !networkInfo.isConnected()) {
      return NetworkType.OTHER;
    }
    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
      return NetworkType.WIFI;
    }
    // Any type besides Wi-Fi and mobile, such as TYPE_ETHERNET, ends here before the telephony
    // manager is asked.
    if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
      return NetworkType.OTHER;
    }
    // Reached only for a connected TYPE_MOBILE network. NETWORK_TYPE_LTE gives MOBILE_4G, while a
    // radio type not listed here, NETWORK_TYPE_UNKNOWN included, gives MOBILE_OTHER.
    switch (telephonyManager.getNetworkType()) {
      case TelephonyManager.NETWORK_TYPE_GPRS:
      case TelephonyManager.NETWORK_TYPE_EDGE:
      case TelephonyManager.NETWORK_TYPE_CDMA:
      case TelephonyManager.NETWORK_TYPE_1xRTT:
      case TelephonyManager.NETWORK_TYPE_IDEN:
        return NetworkType.MOBILE_2G;
      case TelephonyManager.NETWORK_TYPE_UMTS:
      case TelephonyManager.NETWORK_TYPE_EVDO_0:
      case TelephonyManager.NETWORK_TYPE_EVDO_A:
      case TelephonyManager.NETWORK_TYPE_EVDO_B:
      case TelephonyManager.NETWORK_TYPE_HSDPA:
      case TelephonyManager.NETWORK_TYPE_HSUPA:
      case TelephonyManager.NETWORK_TYPE_HSPA:
      case TelephonyManager.NETWORK_TYPE_EHRPD:
      case TelephonyManager.NETWORK_TYPE_HSPAP:
        return NetworkType.MOBILE_3G;
      case TelephonyManager.NETWORK_TYPE_LTE:
        return NetworkType.MOBILE_4G;
      default:
        return NetworkType.MOBILE_OTHER;
    }
  }
}
