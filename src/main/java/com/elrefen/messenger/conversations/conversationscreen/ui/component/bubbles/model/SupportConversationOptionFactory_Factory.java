/*
 * Dagger-style factory that builds a SupportConversationOptionFactory from four injected
 * providers. Each get() pulls one instance from every provider and constructs a new factory, and
 * nothing is cached.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.elrefen.messenger.chat.sendmessage.ConversationsMessageSender;
import com.elrefen.messenger.onboardingwizard.OnboardingWizardAccountNavigationHandler;
import com.elrefen.messenger.pim.ioc.AskSyncContactsPermissionsFromBotActionCommand;
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportConversationOptionFactory_Factory implements Factory<SupportConversationOptionFactory> {
  public Provider<ConversationsMessageSender> conversationsMessageSenderProvider;

  public Provider<AskSyncContactsPermissionsFromBotActionCommand> askSyncContactsPermissionsFromBotActionCommandProvider;

  public Provider<OnboardingWizardAccountNavigationHandler> onboardingWizardAccountNavigationHandlerProvider;

  public Provider<SupportConversationAnalyticsTracker> supportConversationAnalyticsTrackerProvider;

  @Override
  public SupportConversationOptionFactory get() {
    // Arguments follow the constructor's order: sender, permission command, wizard handler,
    // tracker. All four public provider fields must be set before get(), since each one is
    // dereferenced here.
    return new SupportConversationOptionFactory(
        conversationsMessageSenderProvider.get(),
        askSyncContactsPermissionsFromBotActionCommandProvider.get(),
        onboardingWizardAccountNavigationHandlerProvider.get(),
        supportConversationAnalyticsTrackerProvider.get());
  }
}
