package com.elrefen.secure.domain.exception;

/**
 * The secure session is locked: the user must unlock it (PIN or fingerprint) before going on.
 */
public class UnlockRequiredException extends Exception {
}
