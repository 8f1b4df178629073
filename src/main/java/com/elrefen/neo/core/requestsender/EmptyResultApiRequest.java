package com.elrefen.neo.core.requestsender;

/**
 * A request whose success carries no data.
 */
public interface EmptyResultApiRequest extends ApiRequest<EmptyApiResult> {
  @Override default Class<EmptyApiResult> getResponseClass() {
    return EmptyApiResult.class;
  }
}
