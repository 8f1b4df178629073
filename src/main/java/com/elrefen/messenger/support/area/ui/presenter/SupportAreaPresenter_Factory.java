/*
 * Assembles a new SupportAreaPresenter on each get from eight providers. They cover the
 * support-area and topic lookups, the ticket-list and create-ticket navigation, the topic action
 * command factory, analytics, the ticketing RT notification handler and resources.
 */
package com.elrefen.messenger.support.area.ui.presenter;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.support.area.ui.actioncommand.OpenSupportTopicActionCommandFactory;
import com.elrefen.messenger.support.ticketing.create.ui.actioncommand.OpenCreateTicketFlow;
import com.elrefen.messenger.support.ticketing.list.ui.actioncommand.OpenTicketList;
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker;
import com.elrefen.support.area.domain.GetSupportArea;
import com.elrefen.support.area.domain.GetSupportTopics;
import com.elrefen.support.ticketing.notifications.TicketingRTNotificationHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAreaPresenter_Factory implements Factory<SupportAreaPresenter> {
  public Provider<GetSupportArea> getSupportAreaProvider;
  public Provider<OpenTicketList> openTicketListProvider;
  public Provider<OpenCreateTicketFlow> openCreateTicketFlowProvider;
  public Provider<OpenSupportTopicActionCommandFactory> openSupportTopicActionCommandFactoryProvider;
  public Provider<GetSupportTopics> getSupportTopicsProvider;
  public Provider<SupportAreaAnalyticsTracker> analyticsTrackerProvider;
  public Provider<TicketingRTNotificationHandler> ticketingNotificationHandlerProvider;
  public Provider<ResourceProvider> resourceProviderProvider;

  @Override
  public SupportAreaPresenter get() {
    // The argument order must match the presenter constructor's parameters, so a new dependency
    // needs both a provider field here and the matching position in this call. Every field is
    // dereferenced, so all eight must be assigned before get, or it throws a NullPointerException.
    return new SupportAreaPresenter(getSupportAreaProvider.get(),
        openTicketListProvider.get(),
        openCreateTicketFlowProvider.get(),
        openSupportTopicActionCommandFactoryProvider.get(),
        getSupportTopicsProvider.get(),
        analyticsTrackerProvider.get(),
        ticketingNotificationHandlerProvider.get(),
        resourceProviderProvider.get());
  }
}
