/*
 * Gathers connection settings as public, mutable fields with defaults, along with nested ping and
 * capability settings and a reference to an Android Context. Callers set the fields directly after
 * construction, and nothing checks or validates them.
 */
package com.elrefen.xmpp.config;

import android.content.Context;

import java.lang.ref.Reference;

/**
 * Class which holds Smack related configuration data
 */
public class XmppConfig {

    public XmppConfig() {
    }

    public boolean compressionEnabled = true;
    public boolean debugEnabled = false;
    public boolean reconnectionAllowed = false;
    public boolean sendFirstPresence = false;
    public boolean rosterEnabled = true;
    public boolean useSASL = true;
    public boolean supportDeliveryStatus = true;
    public boolean supportTypingStatus = true;
    public boolean carbonsEnabled = true;
    public boolean mucEnabled = true;
    public boolean offlineMessagesEnabled = true;
    /**
     * Each XmppConfig creates its own nested instances, so changing one config's ping or
     * capability settings does not affect another config.
     */
    public PingConfig pingConfig = new PingConfig();
    public CapabilitiesConfig capabilitiesConfig = new CapabilitiesConfig();
    /**
     * Holding the Context through a Reference means get() can return null once the referent has
     * been cleared, so callers must check the result.
     */
    public Reference<Context> contextRef;

	/**
	 * Lists only the compression, reconnection, SASL, debug, first-presence, delivery and typing
	 * flags. The roster, carbons, MUC and offline-message flags, the nested configs and the
	 * context are not printed.
	 */
	@Override
	public String toString() {
		return "XmppConfig [compressionEnabled=" + compressionEnabled
				+ ", reconnectionAllowed=" + reconnectionAllowed
				+ ", useSASL=" + useSASL +  ", debugEnabled=" + debugEnabled
				+ ", sendFirstPresence=" + sendFirstPresence
				+ ", supportDeliveryStatus=" + supportDeliveryStatus
				+ ", supportTypingStatus=" + supportTypingStatus
				+ "]";
	}


}
