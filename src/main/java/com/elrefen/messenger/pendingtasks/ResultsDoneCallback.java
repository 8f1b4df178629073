package com.elrefen.messenger.pendingtasks;

import com.elrefen.deferred.Fail;

/**
 * {@link Fail.Filter.Immediately} of the pending tasks refresh: a failure of the combined
 * repositories promise goes on unchanged.
 */
public final class ResultsDoneCallback implements Fail.Filter.Immediately {

  public static final ResultsDoneCallback INSTANCE = new ResultsDoneCallback();

  private ResultsDoneCallback() {
  }

  @Override
  public Object filter(Object failure) {
    return failure;
  }
}
