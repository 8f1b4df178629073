package com.elrefen.neo.core.requestsender;

/**
 * Failure of an API request; it is an Exception so promises can fail with it.
 */
public abstract class ApiError extends Exception {
  public ApiError() {
  }

  public ApiError(String message) {
    super(message);
  }
}
