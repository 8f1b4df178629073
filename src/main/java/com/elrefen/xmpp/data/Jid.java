package com.elrefen.xmpp.data;

import com.elrefen.xmpp.util.JidParsingUtils;

import java.io.Serializable;

public class Jid implements Serializable {
    public String value;

    public Jid(final String value) {
        // Only null and the absence of '@' are rejected; any other string is accepted unchanged.
        if (value == null || !value.contains("@")) {
            throw new IllegalArgumentException("Invalid Jid provided " + value);
        }
        this.value = value;
    }

    public static Jid forMsisdn(final String username, final String domain) {
        return create(username, "msisdn", domain);
    }

    public static Jid forXmpp(final String username, final String domain) {
        return create(username, "xmpp", domain);
    }

    public static Jid create(final String username, final String node, final String domain) {
        return new Jid(username + "@" + node + "." + domain);
    }

    public String getUser() {
        final String result = JidParsingUtils.getUsername(value);
        // If the parser finds no user part and returns an empty string, the whole value is
        // returned in its place, so the result is never an empty string.
        if("".equals(result)) {
            return value;        	
        } else {
            return result;        	
        }    	
    }

    public String getResource() {
        return JidParsingUtils.getResource(value);
    }

    public String getDomain() {
    	return JidParsingUtils.getDomain(value);
    }

    @Override
    public String toString() {
        return value;
    }

    public static boolean isHiddenAddress(String jid) {
    	boolean isHidden = false;
    	try {
	    	// Null or '@'-less input throws here and is caught just below, so such input simply
	    	// returns false and no exception reaches the caller.
	    	if (jid == null || !jid.contains("@")) {
	            throw new IllegalArgumentException("Invalid Jid provided " + jid);
	        }
	        final String domain = JidParsingUtils.getBareDomainPart(jid);
	        // String.matches must match the whole string, and both patterns include a user part
	        // and an '@', so they can match only when the bare part returned still carries the
	        // user.
	        if (domain.matches("34600000000@msisdn\\..*") || domain.matches("hidden@msisdn\\..*")) {
	            isHidden = true;
	        }
    	} catch (IllegalArgumentException e) {
    		/* Do nothing */
		}
        return isHidden;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // This is an exact class comparison, so an instance of a subclass is never equal to a
        // plain Jid.
        if (Jid.class != obj.getClass()) {
            return false;
        }

        final Jid other = (Jid) obj;

        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!value.equals(other.value)) {
            return false;
        }

        return true;
    }

    public boolean isAlphanumeric() {
        // Because matches needs a full match, the domain must begin with "alphanumeric." to count;
        // containing that text elsewhere is not enough.
        return getDomain().matches("alphanumeric\\..*");
    }

    public boolean isCustomerCare() {
        return getDomain().matches("ccare\\..*");
    }

    public boolean isHidden() {
    	return isHiddenAddress(value);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Equal full values always give equal bare parts, so the equals/hashCode contract holds.
        // Jids that differ only in their resource share a hash but are not equal.
        String bareJid = getBare();
        result = prime * result + ((bareJid == null) ? 0 : bareJid.hashCode());
        return result;
    }

    public boolean isMsisdn() {
        return getDomain().matches("msisdn\\..*");
    }

    /**
     * Returns a normalized domain: "ccare" for customer care jids, otherwise the bare jid with
     * any numbered xmpp part collapsed to "xmpp".
     *
     * @return the normalized domain for this jid
     */
    public String getNormalizedDomain() {
        // Checks "ccare" anywhere in the bare part, including the user part, unlike
        // isCustomerCare, which requires the domain to begin with "ccare.".
        if (JidParsingUtils.getBareDomainPart(value).contains("ccare")) {
            return "ccare";
        }
        return JidParsingUtils.getBareDomainPart(value).replaceAll("xmpp[0-9]+\\S+", "xmpp");
    }

    /**
     * Mutates the value in place. hashCode already uses the bare part, so it does not change, but
     * the jid no longer equals a Jid holding the old full value.
     */
    public void normalize() {
        this.value = this.getBare();
    }

    public String getFullJid() {
        return value;
    }

    public String getBare() {
        return JidParsingUtils.getBareDomainPart(value);
    }
}
