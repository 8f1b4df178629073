package com.elrefen.common.exception;

/**
 * Thrown when a request could not reach the server (the albums repository turns any API error
 * into it).
 */
public class ConnectionLostException extends Exception {
}
