/*
 * Passes a failure on as a GetSessionInfoFailedException, through one shared instance.
 */
package com.elrefen.messenger.settings.data;

import com.elrefen.deferred.Fail;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;

/**
 * {@link Fail.Filter.Immediately} that casts the failure to {@link
 * GetSessionInfoFailedException}.
 */
public final class GetSessionInfoFailedFilter implements Fail.Filter.Immediately {

  public static final GetSessionInfoFailedFilter INSTANCE = new GetSessionInfoFailedFilter();

  private GetSessionInfoFailedFilter() {
  }

  @Override
  public final Object filter(Object failure) {
    // No new object is built; any other failure type throws ClassCastException, and null passes
    // through as null.
    return (GetSessionInfoFailedException) failure;
  }
}
