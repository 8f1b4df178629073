package com.elrefen.neo.core.requestsender;

/**
 * A backend call: its fields are the JSON params, its class carries @ApiMethod and, if needed,
 * @Authenticated; the response's "result" is parsed into getResponseClass().
 */
public interface ApiRequest<R> {
  Class<R> getResponseClass();
}
