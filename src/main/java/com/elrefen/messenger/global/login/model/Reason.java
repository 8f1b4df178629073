/*
 * Plain set of login failure reasons, from empty or badly formatted input to credential, account
 * and connection problems.
 */
package com.elrefen.messenger.global.login.model;

public enum Reason {
    SOCIAL_BAD_LOGIN,
    SOCIAL_EMAIL_NOT_VALIDATED,
    WRONG_CREDENTIALS,
    GENERIC_ERROR,
    EMPTY_USERNAME,
    ACCOUNT_DEACTIVATED,
    EMPTY_PASSWORD,
    NO_CONNECTION,
    USERNAME_WRONG_FORMAT,
    EMPTY_CREDENTIALS
}
