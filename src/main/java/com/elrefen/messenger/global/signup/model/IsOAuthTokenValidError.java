package com.elrefen.messenger.global.signup.model;

/**
 * Why a social token was refused for sign-up: the server said it is not valid, or the check
 * itself failed.
 */
public enum IsOAuthTokenValidError {
    NOT_VALID,
    GENERIC
}
