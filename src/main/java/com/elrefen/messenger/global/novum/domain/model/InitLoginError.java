package com.elrefen.messenger.global.novum.domain.model;

/**
 * Why the login session could not be initialised: no connection, or anything else.
 */
public enum InitLoginError {
    NOT_CONNECTED,
    UNKNOWN
}
