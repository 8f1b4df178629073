/*
 * Holds three public ping switches, all true by default; callers set the fields directly, and
 * toString lists all three.
 */
package com.elrefen.xmpp.config;

public class PingConfig {
	public boolean isEnabled = true;
	public boolean isAdaptablePingEnabled = true;
	public boolean isFixedPingManagerEnabledInFullCommState = true;

	@Override
	public String toString() {
		return "PingConfig [isEnabled=" + isEnabled
				+ ", isAdaptablePingEnabled=" + isAdaptablePingEnabled
				+ ", isFixedPingManagerEnabledInFullCommState="
				+ isFixedPingManagerEnabledInFullCommState + "]";
	}
}
