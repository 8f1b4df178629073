/*
 * Supplies CreateLegacyTicketPresenter instances from eight providers kept in public, assignable
 * fields. With no constructor, a caller fills every field first. get() then asks each provider for
 * one value and passes the values positionally to the presenter constructor, so each call produces
 * a distinct presenter.
 */
package com.elrefen.messenger.support.legacyticketing.ui.presenter;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;
import com.elrefen.support.legacyticketing.domain.CreateLegacyTicket;
import com.elrefen.support.legacyticketing.domain.GetLegacyTicketingCategoriesStep;
import com.elrefen.support.legacyticketing.domain.GetLegacyTicketingDescriptionStep;
import com.elrefen.support.legacyticketing.domain.RemoveLegacyCategorySelected;
import com.elrefen.support.legacyticketing.domain.SetLegacyCategorySelected;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLegacyTicketPresenter_Factory
    implements Factory<CreateLegacyTicketPresenter> {
  public Provider<GetLegacyTicketingCategoriesStep> getLegacyTicketingCategoriesStepProvider;

  public Provider<CreateLegacyTicket> createLegacyTicketProvider;

  public Provider<SetLegacyCategorySelected> setLegacyCategorySelectedProvider;

  public Provider<RemoveLegacyCategorySelected> removeLegacyCategorySelectedProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<FeedbackProvider> feedbackProvider;

  public Provider<SupportConversationAnalyticsTracker>
      supportConversationAnalyticsTrackerProvider;

  public Provider<GetLegacyTicketingDescriptionStep> getLegacyTicketingDescriptionStepProvider;

  @Override
  public CreateLegacyTicketPresenter get() {
    // Providers are called left to right in this order, once each per get(). An unassigned field
    // raises NullPointerException at its position, after earlier providers have already been
    // queried. Adding or reordering constructor parameters requires the same change here.
    return new CreateLegacyTicketPresenter(getLegacyTicketingCategoriesStepProvider.get(),
        createLegacyTicketProvider.get(), setLegacyCategorySelectedProvider.get(),
        removeLegacyCategorySelectedProvider.get(), resourceProvider.get(),
        feedbackProvider.get(),
        supportConversationAnalyticsTrackerProvider.get(),
        getLegacyTicketingDescriptionStepProvider.get());
  }
}
