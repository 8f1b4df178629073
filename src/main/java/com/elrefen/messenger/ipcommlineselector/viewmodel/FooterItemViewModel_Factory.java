/*
 * Builds a new FooterItemViewModel on each get() call from five providers: the line setter,
 * navigator, feedback, pending-task completer and tracker. Each provider's get() runs once per
 * build, in the constructor's argument order.
 */
package com.elrefen.messenger.ipcommlineselector.viewmodel;

import com.elrefen.messenger.ipcommlineselector.IpCommsLineSelectorNavigator;
import com.elrefen.messenger.ipcommlineselector.usecase.SetIpCommsLine;
import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted;
import com.elrefen.statistics.analytics.IpCommsLineSelectorTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FooterItemViewModel_Factory implements Factory<FooterItemViewModel> {
  /**
   * This class never sets any of the five public provider fields, so all must be assigned before
   * get(), which dereferences each one.
   */
  public Provider<SetIpCommsLine> setIpCommsLineProvider;

  public Provider<IpCommsLineSelectorNavigator> navigatorProvider;

  public Provider<FeedbackProvider> feedbackProvider;

  public Provider<MarkPendingTaskAsCompleted> markPendingTaskAsCompletedProvider;

  public Provider<IpCommsLineSelectorTracker> trackerProvider;

  @Override
  public FooterItemViewModel get() {
    return new FooterItemViewModel(setIpCommsLineProvider.get(), navigatorProvider.get(), feedbackProvider.get(), markPendingTaskAsCompletedProvider.get(), trackerProvider.get());
  }
}
