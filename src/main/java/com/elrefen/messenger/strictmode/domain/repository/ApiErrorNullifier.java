package com.elrefen.messenger.strictmode.domain.repository;

import com.elrefen.deferred.Fail;
import com.elrefen.neo.core.requestsender.ApiError;

/** A simple {@link Fail.Filter.Computation} that maps an {@link ApiError} failure to null. */
public final class ApiErrorNullifier implements Fail.Filter.Computation {

  /**
   * Stateless, so this one shared instance can serve every chain.
   */
  public static final ApiErrorNullifier INSTANCE = new ApiErrorNullifier();

  private ApiErrorNullifier() {
  }

  @Override
  public final Object filter(Object failure) {
    // Every failure becomes null, whatever its type.
    return null;
  }
}
