/*
 * Dagger factory for the tickets list presenter: get() draws one value each from five providers
 * and hands them to a new TicketsListPresenter. They supply the tickets use case, the
 * create-ticket flow, the ticket detail opener, the analytics tracker and resources.
 */
package com.elrefen.messenger.support.ticketing.list.ui.presenter;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.support.ticketing.create.ui.actioncommand.OpenCreateTicketFlow;
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail;
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker;
import com.elrefen.support.ticketing.domain.GetTickets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsListPresenter_Factory implements Factory<TicketsListPresenter> {
  /**
   * The five provider fields have no constructor and must be assigned before get(); any left null
   * makes get() throw NullPointerException.
   */
  public Provider<GetTickets> getTicketsProvider;

  public Provider<OpenCreateTicketFlow> openCreateTicketFlowProvider;

  public Provider<OpenTicketDetail> openTicketDetailProvider;

  public Provider<SupportAreaAnalyticsTracker>
      supportAreaAnalyticsTrackerProvider;

  public Provider<ResourceProvider> resourceProvider;

  @Override
  public TicketsListPresenter get() {
    return new TicketsListPresenter(
        getTicketsProvider.get(),
        openCreateTicketFlowProvider.get(),
        openTicketDetailProvider.get(),
        supportAreaAnalyticsTrackerProvider.get(),
        resourceProvider.get());
  }
}
