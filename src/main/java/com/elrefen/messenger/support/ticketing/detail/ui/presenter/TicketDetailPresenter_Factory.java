/*
 * Dagger factory for the ticket detail presenter: get() takes one value from each of four
 * providers and passes them in constructor order to a new TicketDetailPresenter.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.presenter;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.TicketDetailViewModelFactory;
import com.elrefen.messenger.support.ticketing.list.ui.actioncommand.OpenTicketList;
import com.elrefen.support.ticketing.domain.GetTicketDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDetailPresenter_Factory implements Factory<TicketDetailPresenter> {
  /**
   * These provider fields are set from outside, as there is no constructor. Each must be assigned
   * before get() runs, because get() calls each one without a null check.
   */
  public Provider<GetTicketDetail> getTicketDetailProvider;

  public Provider<TicketDetailViewModelFactory>
      ticketDetailViewModelFactoryProvider;

  public Provider<OpenTicketList> openTicketListProvider;

  public Provider<ResourceProvider> resourceProvider;

  @Override
  public TicketDetailPresenter get() {
    return new TicketDetailPresenter(
        getTicketDetailProvider.get(),
        ticketDetailViewModelFactoryProvider.get(),
        openTicketListProvider.get(),
        resourceProvider.get());
  }
}
