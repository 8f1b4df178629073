package com.elrefen.interactor;

/**
 * Runs interactors: each one's onComplete runs as a job configured from its run configuration, and
 * what it throws goes to its onError.
 */
public interface Executor {

  void execute(Interactor interactor);
}
