/*
 * Supplies ResetNoConnectionFeedback instances, each wrapping a presenter fetched from the
 * presenter provider at call time.
 */
package com.elrefen.explore.connectivity.usecase;

import com.elrefen.explore.connectivity.ui.NoConnectionFeedbackPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetNoConnectionFeedback_Factory implements Factory<ResetNoConnectionFeedback> {
  /**
   * No constructor sets this field, so it must hold a provider before get is called.
   */
  public Provider<NoConnectionFeedbackPresenter> presenter;

  @Override
  public ResetNoConnectionFeedback get() {
    return new ResetNoConnectionFeedback(presenter.get());
  }
}
