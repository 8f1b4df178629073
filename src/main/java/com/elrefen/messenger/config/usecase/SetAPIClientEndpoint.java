package com.elrefen.messenger.config.usecase;

public interface SetAPIClientEndpoint {

  /** Points the API client at this server (null goes back to the configured one). */
  void execute(String apiServer);
}
