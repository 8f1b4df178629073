package com.elrefen.neo.core.config;

/**
 * Where the backend lives: the JSON-RPC API, its base and the OAuth2 token endpoint.
 */
public interface EndpointConfig {
    String getApiEndpoint();

    String getBaseEndpoint();

    String getTokenEndpoint();
}
