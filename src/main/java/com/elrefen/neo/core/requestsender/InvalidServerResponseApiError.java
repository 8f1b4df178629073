/*
 * API failure whose message reports an invalid server response; toString returns only the class
 * name.
 */
package com.elrefen.neo.core.requestsender;

public class InvalidServerResponseApiError extends ApiError {
  public InvalidServerResponseApiError() {
    super("Invalid server response");
  }

  @Override public String toString() {
    return "InvalidServerResponseApiError";
  }
}
