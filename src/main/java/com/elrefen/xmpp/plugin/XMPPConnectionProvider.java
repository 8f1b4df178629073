/*
 * Builds, without connecting, a Smack TCP connection whose XMPP domain is the same host it dials
 * and whose resource is the device id. The caller still has to connect and log in. Per-session
 * switches come from XmppConfig, and the connect timeout comes from the caller.
 */
package com.elrefen.xmpp.plugin;

import com.elrefen.xmpp.config.XmppConfig;
import com.elrefen.xmpp.util.XmppSystemInformationProvider;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import javax.inject.Inject;

/**
 * Builds the TCP connection to the chat server; the device id is the connection's resource.
 */
public class XMPPConnectionProvider {

    public final XmppSystemInformationProvider systemInformationProvider;

    @Inject
    public XMPPConnectionProvider(XmppSystemInformationProvider systemInformationProvider) {
        this.systemInformationProvider = systemInformationProvider;
    }

    /**
     * The port and timeout pass through unchanged, and connectTimeoutMs is in milliseconds. With
     * ifpossible, TLS is used when the server offers it, and the stream stays plain otherwise.
     */
    public XMPPTCPConnection createConnection(String host, int port, XmppConfig config, int connectTimeoutMs) {
        XMPPTCPConnectionConfiguration configuration = XMPPTCPConnectionConfiguration.builder()
                .setHost(host)
                .setPort(port)
                .setServiceName(host)
                .setResource(systemInformationProvider.getDeviceId())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                .setSendPresence(config.sendFirstPresence)
                .setDebuggerEnabled(config.debugEnabled)
                .setCompressionEnabled(config.compressionEnabled)
                .setConnectTimeout(connectTimeoutMs)
                .build();
        return new XMPPTCPConnection(configuration);
    }
}
