/*
 * Builds the outgoing tangle element with its call id and the signaling text; TangleIQProvider
 * reads the same shape back in.
 */
package com.elrefen.xmpp.extensions.tangle;

import org.jivesoftware.smack.packet.IQ;

/**
 * VoIP signaling IQ: a tangle element whose text is the signaling payload of one call.
 */
public class TangleIQ extends IQ {

    public static final String ELEMENT = "tangle";
    public static final String NAMESPACE = "urn:xmpp:tangle:1";

    public final String callId;
    public final String payload;

    public TangleIQ(String callId, String payload) {
        super(ELEMENT, NAMESPACE);
        this.callId = callId;
        this.payload = payload;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // A null callId leaves out the call-id attribute.
        xml.optAttribute("call-id", callId);
        xml.rightAngleBracket();
        // A null payload gives an empty element; escape keeps markup characters in the payload as
        // text.
        if (payload != null) {
            xml.escape(payload);
        }
        return xml;
    }
}
