package com.elrefen.messenger.pendingtasks;

import com.elrefen.deferred.Progress;

/**
 * {@link Progress.Filter.Immediately} of the pending tasks refresh: progress of the combined
 * repositories promise goes on unchanged.
 */
public final class ProgressPassThroughFilter implements Progress.Filter.Immediately {

  public static final ProgressPassThroughFilter INSTANCE = new ProgressPassThroughFilter();

  private ProgressPassThroughFilter() {
  }

  @Override
  public Object filter(Object progress) {
    return progress;
  }
}
