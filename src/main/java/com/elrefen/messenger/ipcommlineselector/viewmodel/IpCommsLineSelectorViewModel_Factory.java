/*
 * Assembles an IpCommsLineSelectorViewModel on each get() call from eight providers: the
 * candidates use case, the description and footer item view models, feedback, navigator,
 * connection monitor, toolbar view model and tracker. Whether the child view models are new or
 * shared on each build depends only on what their providers return.
 */
package com.elrefen.messenger.ipcommlineselector.viewmodel;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ipcommlineselector.IpCommsLineSelectorNavigator;
import com.elrefen.messenger.ipcommlineselector.usecase.GetIpCommsLineSelectorCandidates;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.statistics.analytics.IpCommsLineSelectorTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpCommsLineSelectorViewModel_Factory implements Factory<IpCommsLineSelectorViewModel> {
  /**
   * None of these public fields is set here, so all eight must be assigned before get(), which
   * dereferences every one.
   */
  public Provider<GetIpCommsLineSelectorCandidates> getIpCommsLineSelectorCandidatesProvider;

  public Provider<DescriptionItemViewModel> descriptionItemViewModelProvider;

  public Provider<FooterItemViewModel> footerItemViewModelProvider;

  public Provider<FeedbackProvider> feedbackProviderProvider;

  public Provider<IpCommsLineSelectorNavigator> navigatorProvider;

  public Provider<ConnectionMonitor> connectionMonitorProvider;

  public Provider<ToolBarViewModel> toolBarViewModelProvider;

  public Provider<IpCommsLineSelectorTracker> trackerProvider;

  @Override
  public IpCommsLineSelectorViewModel get() {
    // Each provider is queried once per call, in the order of the constructor's parameters.
    return new IpCommsLineSelectorViewModel(getIpCommsLineSelectorCandidatesProvider.get(), descriptionItemViewModelProvider.get(), footerItemViewModelProvider.get(), feedbackProviderProvider.get(), navigatorProvider.get(), connectionMonitorProvider.get(), toolBarViewModelProvider.get(), trackerProvider.get());
  }
}
