/*
 * API failure whose message reports no connection or offline mode; toString returns only the class
 * name.
 */
package com.elrefen.neo.core.requestsender;

public class ConnectionApiError extends ApiError {
  public ConnectionApiError() {
    super("No connection or offline mode");
  }

  @Override public String toString() {
    return "ConnectionApiError";
  }
}
