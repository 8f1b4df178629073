/*
 * Creates a TopicDiagnosticConfirmationPresenter from the topic action command factory and the
 * create-ticket flow.
 */
package com.elrefen.messenger.support.area.ui.presenter;

import com.elrefen.messenger.support.area.ui.actioncommand.OpenSupportTopicActionCommandFactory;
import com.elrefen.messenger.support.ticketing.create.ui.actioncommand.OpenCreateTicketFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDiagnosticConfirmationPresenter_Factory
    implements Factory<TopicDiagnosticConfirmationPresenter> {
  public Provider<OpenSupportTopicActionCommandFactory> topicActionCommandFactoryProvider;
  public Provider<OpenCreateTicketFlow> createTicketFlowProvider;

  @Override
  public TopicDiagnosticConfirmationPresenter get () {
    // Both providers are read on every get, so each presenter receives whatever they return at
    // that moment, and both fields must be set first.
    return new TopicDiagnosticConfirmationPresenter(topicActionCommandFactoryProvider.get(),
        createTicketFlowProvider.get());
  }
}
