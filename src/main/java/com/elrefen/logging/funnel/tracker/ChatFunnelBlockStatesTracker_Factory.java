/*
 * Dagger factory that builds a new ChatFunnelBlockStatesTracker on every get(). It pulls the time
 * provider, the decision maker and the job dispatcher from their providers in the same order as
 * the constructor's parameters.
 */
package com.elrefen.logging.funnel.tracker;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatFunnelBlockStatesTracker_Factory
    implements Factory<ChatFunnelBlockStatesTracker> {
  public final Provider<TimeProvider> timeProvider;

  public final Provider<FunnelTrackerActionsDecisionMaker> decisionMakerProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public ChatFunnelBlockStatesTracker_Factory(Provider<TimeProvider> timeProvider,
      Provider<FunnelTrackerActionsDecisionMaker> decisionMakerProvider,
      Provider<JobDispatcher> jobDispatcherProvider) {
    this.timeProvider = timeProvider;
    this.decisionMakerProvider = decisionMakerProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public ChatFunnelBlockStatesTracker get() {
    // This method does not cache anything, so keeping a single instance depends on how the
    // component wraps this factory.
    return new ChatFunnelBlockStatesTracker(timeProvider.get(), decisionMakerProvider.get(),
        jobDispatcherProvider.get());
  }
}
