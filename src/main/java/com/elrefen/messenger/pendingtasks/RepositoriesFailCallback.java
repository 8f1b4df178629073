package com.elrefen.messenger.pendingtasks;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Fail;

/**
 * {@link Fail.Filter.Immediately} of the local pending task repositories: the job's failure (a
 * task type with no repository) is logged and the promise fails with no value (Void).
 */
public final class RepositoriesFailCallback implements Fail.Filter.Immediately {

  public static final RepositoriesFailCallback INSTANCE = new RepositoriesFailCallback();

  private RepositoriesFailCallback() {
  }

  @Override
  public Object filter(Object failure) {
    Logger.error("PendingTasks", "Could not build the local task repositories", (Throwable) failure);
    return null;
  }
}
