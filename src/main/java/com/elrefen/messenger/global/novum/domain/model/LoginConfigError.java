package com.elrefen.messenger.global.novum.domain.model;

/**
 * Why the login config could not be fetched: no connection, or anything else.
 */
public enum LoginConfigError {
    NOT_CONNECTED,
    UNKNOWN
}
