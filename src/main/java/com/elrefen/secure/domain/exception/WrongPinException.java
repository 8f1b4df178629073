package com.elrefen.secure.domain.exception;

/**
 * The PIN entered does not match the stored one.
 */
public class WrongPinException extends Exception {
}
