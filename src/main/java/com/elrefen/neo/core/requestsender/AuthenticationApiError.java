/*
 * API failure for a refused authorization, with message "Unauthorized" and a toString of only the
 * class name.
 */
package com.elrefen.neo.core.requestsender;

public class AuthenticationApiError extends ApiError {
  public AuthenticationApiError() {
    super("Unauthorized");
  }

  @Override public String toString() {
    return "AuthenticationApiError";
  }
}
