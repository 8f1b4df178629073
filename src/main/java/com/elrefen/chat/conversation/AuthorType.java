/*
 * Lists the kinds of message author, each tied to the lowercase string it is matched by, with two
 * lookups from that string back to the constant.
 */
package com.elrefen.chat.conversation;

import androidx.annotation.Nullable;

public enum AuthorType {
    USER("user"),
    MSISDN("msisdn"),
    COMMS("support"),
    ALPHANUMERIC("alphanumeric"),
    SUPPORT_AGENT("support_agent"),
    SUPPORT_BOT("support_bot"),
    BOT("bot");

    public final String type;

    AuthorType(String type) {
        this.type = type;
    }

    /**
     * Does an exact, case-sensitive match on type, with USER for null or unmatched input. For
     * example, "support" gives COMMS and "Bot" gives USER.
     */
    public static AuthorType fromString(String string) {
        AuthorType authorType = USER;
        if (string != null) {
            for (AuthorType authorType1 : AuthorType.values()) {
                if (authorType1.type.equals(string)) {
                    authorType = authorType1;
                }
            }
        }
        return authorType;
    }

    /**
     * Runs the same scan as fromString, but null or unmatched input gives null, so callers can
     * tell an unknown string from USER.
     */
    @Nullable
    public static AuthorType fromStringOrNull(String string) {
        AuthorType authorType = null;
        if (string != null) {
            for (AuthorType authorType1 : AuthorType.values()) {
                if (authorType1.type.equals(string)) {
                    authorType = authorType1;
                }
            }
        }
        return authorType;
    }

    public String getType() {
        return type;
    }
}
