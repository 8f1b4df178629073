package com.elrefen.messenger.accountrecovery;

import com.elrefen.interactor.Executor;

/** Test executor: runs each interactor at once on the caller's thread. */
final class Interactors {

  static final Executor IMMEDIATE = interactor -> interactor.onComplete();

  private Interactors() {
  }
}
