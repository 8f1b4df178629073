package com.elrefen.xmpp.util;

public class JidParsingUtils {
    public static String getBareDomainPart(String jid) {
        if (jid == null) {
            return null;
        }
        int resourceSeparatorStartIndex = jid.indexOf('/');
        String domainAndUser = "";
        if (resourceSeparatorStartIndex < 0) {
            domainAndUser = jid;
        } else if(resourceSeparatorStartIndex == 0) {
            domainAndUser = ""; //do nothing, state is wrong but processable
        } else {
            domainAndUser = jid.substring(0,resourceSeparatorStartIndex);
        }
        return domainAndUser;
    }

    public static String getUsername(String jid) {
        if (jid == null) {
            return null;
        }
        int atSeparatorStartIndex = jid.lastIndexOf('@');
        // A missing '@' (index -1) and one at index 0 both give an empty username.
        if (atSeparatorStartIndex <= 0){
            return "";
        }
        String userName = jid.substring(0, atSeparatorStartIndex);
        return userName;
    }

    public static String getResource(String jid) {
        if (jid == null) {
            return null;
        }
        int resourceSeparatorStartIndex = jid.indexOf('/');
        int resourceStartIndex = resourceSeparatorStartIndex + 1;
        if (resourceStartIndex > jid.length() || resourceSeparatorStartIndex < 0) {
            return "";
        }
        String resource = jid.substring(resourceStartIndex);
        return resource;
    }

    public static String getDomain(String jid) {
        if (jid == null) {
            return null;
        }
        int atSeparatorStartIndex = jid.lastIndexOf('@');
        int domainStartIndex = atSeparatorStartIndex + 1;
        if (domainStartIndex > jid.length()) {
            return "";
        }
        
        int resourceSeparatorStartIndex = jid.indexOf('/');
        if (resourceSeparatorStartIndex > 0 && resourceSeparatorStartIndex > atSeparatorStartIndex){
            return jid.substring(domainStartIndex, resourceSeparatorStartIndex);
        }
        
        return jid.substring(domainStartIndex);
    }
}
