package com.elrefen.messenger.ioc.lib.xmpp;

import com.elrefen.android.SystemInformationProvider;
import com.elrefen.xmpp.util.XmppSystemInformationProvider;

import javax.inject.Inject;

/**
 * The device id the XMPP connection uses as its resource, from the app's system information.
 */
public class MessengerXmppSystemInformationProvider implements XmppSystemInformationProvider {

    public final SystemInformationProvider systemInformationProvider;

    @Inject
    public MessengerXmppSystemInformationProvider(SystemInformationProvider systemInformationProvider) {
        this.systemInformationProvider = systemInformationProvider;
    }

    @Override
    public String getDeviceId() {
        return systemInformationProvider.getDeviceId();
    }
}
