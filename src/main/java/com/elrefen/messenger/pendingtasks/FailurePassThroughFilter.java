package com.elrefen.messenger.pendingtasks;

import com.elrefen.deferred.Fail;

/**
 * {@link Fail.Filter.Immediately} of the pending tasks refresh: a failure of the combined
 * repositories promise goes on unchanged.
 */
public final class FailurePassThroughFilter implements Fail.Filter.Immediately {

  public static final FailurePassThroughFilter INSTANCE = new FailurePassThroughFilter();

  private FailurePassThroughFilter() {
  }

  @Override
  public Object filter(Object failure) {
    return failure;
  }
}
