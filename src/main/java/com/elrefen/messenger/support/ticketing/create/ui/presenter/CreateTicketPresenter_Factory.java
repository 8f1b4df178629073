/*
 * Builds CreateTicketPresenter instances from eleven providers stored in public, reassignable
 * fields. There is no constructor, so every field must be set before get(). Each get() call pulls
 * one value per provider, in the order of the presenter's constructor, and returns a new
 * presenter. A field reassigned between calls changes only presenters built afterward.
 */
package com.elrefen.messenger.support.ticketing.create.ui.presenter;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker;
import com.elrefen.support.ticketing.domain.CreateTicket;
import com.elrefen.support.ticketing.domain.DeleteContext;
import com.elrefen.support.ticketing.domain.GetContext;
import com.elrefen.support.ticketing.domain.GetFirstTicketCreationStep;
import com.elrefen.support.ticketing.domain.GetTicketCreationStep;
import com.elrefen.support.ticketing.domain.SetContext;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTicketPresenter_Factory implements Factory<CreateTicketPresenter> {
  public Provider<GetFirstTicketCreationStep> getFirstTicketCreationStepProvider;

  public Provider<GetTicketCreationStep> getTicketCreationStepProvider;

  public Provider<CreateTicket> createTicketProvider;

  /**
   * SetContext, GetContext and DeleteContext each come through their own provider, so each is
   * requested independently on every get().
   */
  public Provider<SetContext> setContextProvider;

  public Provider<GetContext> getContextProvider;

  public Provider<DeleteContext> deleteContextProvider;

  public Provider<FeedbackProvider> feedbackProvider;

  public Provider<OpenTicketDetail> openTicketDetailProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<SupportAreaAnalyticsTracker> supportAreaAnalyticsTrackerProvider;

  public Provider<ScreenTransitionController> screenTransitionControllerProvider;

  @Override
  public CreateTicketPresenter get() {
    // Arguments are evaluated left to right, so getFirstTicketCreationStepProvider is queried
    // first and screenTransitionControllerProvider last. A provider that throws, or a field left
    // null, stops construction before later providers are touched.
    return new CreateTicketPresenter(getFirstTicketCreationStepProvider.get(),
        getTicketCreationStepProvider.get(),
        createTicketProvider.get(),
        setContextProvider.get(),
        getContextProvider.get(),
        deleteContextProvider.get(),
        feedbackProvider.get(),
        openTicketDetailProvider.get(),
        resourceProvider.get(),
        supportAreaAnalyticsTrackerProvider.get(),
        screenTransitionControllerProvider.get());
  }
}
