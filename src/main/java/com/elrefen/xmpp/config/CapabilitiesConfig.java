/*
 * Holds two client capability switches, both false by default; the capabilities extension reads
 * them to decide whether to emit its optional ccare and muc_as_chat_events elements.
 */
package com.elrefen.xmpp.config;

public class CapabilitiesConfig {
	public boolean supportsCustomerCare = false;
	public boolean supportMucAsChatEvents = false;

	@Override
	public String toString() {
		return "CapabilitiesConfig [supportsCustomerCare="
				+ supportsCustomerCare + ", supportMucAsChatEvents="
				+ supportMucAsChatEvents + "]";
	}
}
