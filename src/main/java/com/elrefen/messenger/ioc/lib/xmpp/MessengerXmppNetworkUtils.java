/*
 * Tells the XMPP module which network it is on and whether any is available, using NetworkUtils
 * for the type and connection state. The identifier is the wifi SSID on wifi and the telephony
 * network operator on other known types, so values kept per network stay apart.
 */
package com.elrefen.messenger.ioc.lib.xmpp;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.elrefen.commons.network.NetworkType;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.xmpp.network.NetworkIdentifier;
import com.elrefen.xmpp.util.XmppNetworkUtils;

import javax.inject.Inject;

/**
 * The network as the XMPP module sees it: its type, and the wifi's SSID or the mobile operator,
 * so per-network settings (ping intervals) are kept apart.
 */
public class MessengerXmppNetworkUtils implements XmppNetworkUtils {

    public final Context context;
    public final NetworkUtils networkUtils;

    @Inject
    public MessengerXmppNetworkUtils(Context context, NetworkUtils networkUtils) {
        this.context = context;
        this.networkUtils = networkUtils;
    }

    @Override
    public NetworkIdentifier getNetworkIdentifier() {
        // The type decides which identifier is read; its name field becomes the identifier's type.
        NetworkType type = networkUtils.getNetworkType();
        String id = null;
        // The WifiManager is taken from the application context. A missing manager or connection
        // info leaves id null.
        if (type == NetworkType.WIFI) {
            WifiManager wifiManager =
                    (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null && wifiManager.getConnectionInfo() != null) {
                id = wifiManager.getConnectionInfo().getSSID();
            }
        } else if (type != NetworkType.OTHER) {
            // Types other than WIFI and OTHER read the operator from the telephony manager held by
            // NetworkUtils.
            id = networkUtils.telephonyManager.getNetworkOperator();
        }
        // For OTHER, id stays null and only the type name is sent.
        return new NetworkIdentifier(type.name, id);
    }

    @Override
    public boolean isNetworkAvailable() {
        return networkUtils.isConnected();
    }
}
