package com.elrefen.messenger.accountrecovery;

/**
 * No account recovery url can be built (the check of its parts failed).
 */
public class NoAccountRecoveryUrlException extends Exception {
}
