package com.elrefen.messenger.global.novum.domain.model;

/**
 * Why a sign-up from the login flow failed. SignUpViewModel switches on the ordinal (0 offers a
 * retry, 1 sends the user to login, the rest show the generic error): keep this order.
 */
public enum SignUpError {
    NO_CONNECTION,
    REDIRECT_TO_LOGIN,
    UNKNOWN
}
