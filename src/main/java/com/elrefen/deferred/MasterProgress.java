package com.elrefen.deferred;

/** Progress of DeferredManager.when: how many of the total promises are done or failed. */
public class MasterProgress {
  private final int done;
  private final int fail;
  private final int total;

  public MasterProgress(int done, int fail, int total) {
    this.done = done;
    this.fail = fail;
    this.total = total;
  }

  public int getDone() {
    return done;
  }

  public int getFail() {
    return fail;
  }

  public int getTotal() {
    return total;
  }
}
