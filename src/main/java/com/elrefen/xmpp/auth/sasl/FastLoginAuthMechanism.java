package com.elrefen.xmpp.auth.sasl;

import org.jivesoftware.smack.packet.PlainStreamElement;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Login stream element carrying the SASL authentication text.
 */
public class FastLoginAuthMechanism implements PlainStreamElement {

    /**
     * The PLAIN SASL authentication text.
     */
    public final String authenticationText;
    /**
     * Value written to the highlander element; it comes from the constructor's destination
     * argument.
     */
    public final String highlander;
    
    public final boolean compress;
    
    /**
     * Creates a new FastLoginAuth mechanism stream element.
     * 
     * @param authenticationText the SASL authentication text to use.
     * @param destination the value sent in the highlander element.
     * @param compressionEnabled whether the compress element is added.
     */
    public FastLoginAuthMechanism(String authenticationText, String destination,
            boolean compressionEnabled) {
        // Null or empty text throws before any field is set, so toXML never writes an empty auth
        // element.
        StringUtils.requireNotNullOrEmpty(authenticationText,
                "SASL authenticationText must not be null or empty (RFC6120 6.4.2)");
        this.authenticationText = authenticationText;
        this.highlander = destination;
        this.compress = compressionEnabled;
    }

    @Override
    public XmlStringBuilder toXML() {
        XmlStringBuilder xml = new XmlStringBuilder();
        // Child order is fixed: auth, then the optional empty compress element, then highlander,
        // all inside login.
        xml.openElement("login");
        xml.element("auth", authenticationText);
        if (compress) {
        	xml.emptyElement("compress");
        }
        xml.element("highlander", highlander);
        xml.closeElement("login");
        return xml;
    }
}
