/*
 * NetworkPingConstraints hands out one mutable instance per network, so a change made to one
 * object stays with that network.
 */
package com.elrefen.xmpp.plugin.ping;

/**
 * Ping rate (seconds between pings) for one network and the bounds it may move within.
 */
public class PingConstraints {

    /**
     * Nothing here keeps pingRate between minPingRate and maxPingRate, because the setters store
     * any value, so callers have to clamp it themselves.
     */
    public int pingRate;
    public int minPingRate;
    public int maxPingRate;

    public PingConstraints(int pingRate, int minPingRate, int maxPingRate) {
        this.pingRate = pingRate;
        this.minPingRate = minPingRate;
        this.maxPingRate = maxPingRate;
    }

    public int getPingRate() {
        return pingRate;
    }

    public void setPingRate(int pingRate) {
        this.pingRate = pingRate;
    }

    public int getMinPingRate() {
        return minPingRate;
    }

    public void setMinPingRate(int minPingRate) {
        this.minPingRate = minPingRate;
    }

    public int getMaxPingRate() {
        return maxPingRate;
    }

    public void setMaxPingRate(int maxPingRate) {
        this.maxPingRate = maxPingRate;
    }

    /**
     * A network at the defaults prints as PingConstraints [pingRate=120, minPingRate=60,
     * maxPingRate=300].
     */
    @Override
    public String toString() {
        return "PingConstraints [pingRate=" + pingRate + ", minPingRate=" + minPingRate
                + ", maxPingRate=" + maxPingRate + "]";
    }
}
