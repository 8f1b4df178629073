/*
 * Holds the priority and persistence chosen for an Interactor, built through the nested Builder. A
 * Builder starts at NORMAL priority and not persistent, and its setters return the builder for
 * chaining. run (or build) stores a new immutable configuration on the interactor, replacing any
 * earlier one. Interactor.getRunConfiguration runs a fresh builder when none is set, so an
 * unconfigured interactor gets these defaults.
 */
package com.elrefen.interactor;

import com.elrefen.commons.concurrent.JobConfig;

public class InteractorRunConfiguration {

  public static class Builder {

    public static final JobConfig.Priority DEFAULT_PRIORITY = JobConfig.Priority.NORMAL;

    public final Interactor interactor;
    public JobConfig.Priority priority;
    public boolean persistent;

    public Builder(Interactor interactor) {
      this.interactor = interactor;
      priority = DEFAULT_PRIORITY;
    }

    public Builder setPriority(JobConfig.Priority priority) {
      this.priority = priority;
      return this;
    }

    public Builder setPersistent() {
      this.persistent = true;
      return this;
    }

    /** Normal priority, not persistent. */
    public Builder withDefaults() {
      this.priority = DEFAULT_PRIORITY;
      this.persistent = false;
      return this;
    }

    /** Same as {@link #run()}. */
    public void build() {
      run();
    }

    public void run() {
      interactor.setRunConfiguration(new InteractorRunConfiguration(persistent, priority));
    }

  }

  public final JobConfig.Priority priority;
  public final boolean persistent;

  public InteractorRunConfiguration(boolean persistent, JobConfig.Priority priority) {
    this.persistent = persistent;
    this.priority = priority;
  }

  public JobConfig.Priority getPriority() {
    return priority;
  }

  public boolean isPersistent() {
    return persistent;
  }

}
