/*
 * Supplies ShowNoConnectionFeedback instances, each built around a presenter fetched from the
 * presenter provider on every get call.
 */
package com.elrefen.explore.connectivity.usecase;

import com.elrefen.explore.connectivity.ui.NoConnectionFeedbackPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowNoConnectionFeedback_Factory implements Factory<ShowNoConnectionFeedback> {
  /**
   * get dereferences this field directly, so it must be assigned before the first call.
   */
  public Provider<NoConnectionFeedbackPresenter> presenter;

  @Override
  public ShowNoConnectionFeedback get() {
    return new ShowNoConnectionFeedback(presenter.get());
  }
}
