package com.elrefen.xmpp.voip.receivers.util;

import com.elrefen.xmpp.extensions.tangle.TangleIQ;

import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.util.PacketParserUtils;

import javax.inject.Inject;

/**
 * Reads a signaling IQ given as XML text (as a push delivers it) with the registered providers.
 */
public class TangleIQParser {

    @Inject
    public TangleIQParser() {
    }

    /**
     * @return the TangleIQ, or null when the text is no tangle IQ
     */
    public TangleIQ parse(String xml) throws Exception {
        Stanza stanza = PacketParserUtils.parseStanza(xml);
        return stanza instanceof TangleIQ ? (TangleIQ) stanza : null;
    }
}
