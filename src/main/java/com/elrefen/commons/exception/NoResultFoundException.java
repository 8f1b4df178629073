package com.elrefen.commons.exception;

/**
 * A lookup found nothing (an expected outcome, not logged as an error).
 */
public class NoResultFoundException extends Exception {
}
