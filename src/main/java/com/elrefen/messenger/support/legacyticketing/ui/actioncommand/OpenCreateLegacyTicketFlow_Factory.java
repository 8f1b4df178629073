/*
 * Creates OpenCreateLegacyTicketFlow commands from a Context provider and an analytics-tracker
 * provider. Both public fields must be assigned before get(), which reads each provider once per
 * call and returns a new command.
 */
package com.elrefen.messenger.support.legacyticketing.ui.actioncommand;

import android.content.Context;

import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCreateLegacyTicketFlow_Factory
    implements Factory<OpenCreateLegacyTicketFlow> {
  public Provider<Context> contextProvider;

  public Provider<SupportConversationAnalyticsTracker>
      supportConversationAnalyticsTrackerProvider;

  @Override
  public OpenCreateLegacyTicketFlow get() {
    return new OpenCreateLegacyTicketFlow(
        contextProvider.get(), supportConversationAnalyticsTrackerProvider.get());
  }
}
