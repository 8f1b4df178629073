/*
 * Defines two group kinds, each paired with a lowercase string that is exposed through
 * groupTypeValue and its getter.
 */
package com.elrefen.xmpp.data;

public enum GroupType {
    VANILLA("vanilla"),
    CHANNEL("channel")
    ;

    public final String groupTypeValue;

    private GroupType(final String groupType) {
        groupTypeValue = groupType;
    }

    public String getGroupTypeValue() {
        return groupTypeValue;
    }
}
