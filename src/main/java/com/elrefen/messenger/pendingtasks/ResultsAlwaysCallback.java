package com.elrefen.messenger.pendingtasks;

import com.elrefen.deferred.Progress;

/**
 * {@link Progress.Filter.Immediately} of the pending tasks refresh: progress of the combined
 * repositories promise goes on unchanged.
 */
public final class ResultsAlwaysCallback implements Progress.Filter.Immediately {

  public static final ResultsAlwaysCallback INSTANCE = new ResultsAlwaysCallback();

  private ResultsAlwaysCallback() {
  }

  @Override
  public Object filter(Object progress) {
    return progress;
  }
}
