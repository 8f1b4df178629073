package com.elrefen.interactor;

/**
 * An interactor is a wrapper for creating reusable use cases to be executed.
 */
public class Interactor {

  public InteractorRunConfiguration runConfiguration;

  public Interactor() {
  }

  public void setRunConfiguration(InteractorRunConfiguration runConfiguration) {
    this.runConfiguration = runConfiguration;
  }

  /**
   * Never returns null: on first use it runs a fresh builder, which stores a default configuration
   * of normal priority and not persistent.
   */
  public InteractorRunConfiguration getRunConfiguration() {
    if (runConfiguration == null) {
      newBuilder().run();
    }
    return runConfiguration;
  }

  public InteractorRunConfiguration.Builder newBuilder() {
    return new InteractorRunConfiguration.Builder(this);
  }

  /**
   * Signals error when running the use case.
   *
   * @param error
   *          Triggered error from the use case
   */
  public void onError(Throwable error) {}

  /**
   * Signals successful completion of the execution of the use case.
   */
  public void onComplete() {}
  
}
