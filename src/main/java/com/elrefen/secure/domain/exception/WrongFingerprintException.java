package com.elrefen.secure.domain.exception;

/**
 * The fingerprint's crypto object does not match the app's key.
 */
public class WrongFingerprintException extends Exception {
}
