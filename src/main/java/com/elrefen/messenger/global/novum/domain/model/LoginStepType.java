package com.elrefen.messenger.global.novum.domain.model;

/**
 * The screen a login step leads to. LoginNavigator switches on the ordinal: keep this order.
 */
public enum LoginStepType {
    SIGN_UP,
    LOGIN_PHONE,
    LOGIN_CODE,
    MAIN,
    FEEDBACK,
    ESCALATION
}
