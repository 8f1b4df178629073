package com.elrefen.messenger.global.novum.domain.model;

/**
 * Why a new login code could not be sent.
 */
public enum ResendCodeError {
    NO_CONNECTION,
    TOO_MANY_RETRIES,
    UNKNOWN
}
