package com.elrefen.xmpp.plugin.ping;

import com.elrefen.xmpp.network.NetworkIdentifier;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps one PingConstraints per network, so a rate adapted on one network is found again when the
 * device comes back to it. A network seen for the first time starts at the default rate and bounds.
 */
@Singleton
public class NetworkPingConstraints {

    public static final int DEFAULT_PING_RATE = 120;
    public static final int DEFAULT_MIN_PING_RATE = 60;
    public static final int DEFAULT_MAX_PING_RATE = 300;

    public final Map<NetworkIdentifier, PingConstraints> constraintsByNetwork = new HashMap<>();

    @Inject
    public NetworkPingConstraints() {
    }

    public synchronized PingConstraints getConstraints(NetworkIdentifier networkId) {
        PingConstraints constraints = constraintsByNetwork.get(networkId);
        if (constraints == null) {
            constraints = new PingConstraints(DEFAULT_PING_RATE, DEFAULT_MIN_PING_RATE, DEFAULT_MAX_PING_RATE);
            constraintsByNetwork.put(networkId, constraints);
        }
        return constraints;
    }
}
