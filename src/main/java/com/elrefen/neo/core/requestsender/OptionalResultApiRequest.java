package com.elrefen.neo.core.requestsender;

import java.lang.reflect.Type;

/**
 * A request whose "result" may be null: the mapper wraps the parsed value in an Optional.
 */
public interface OptionalResultApiRequest<R> extends ApiRequest<R> {
  Type getOptionalResultType();
}
