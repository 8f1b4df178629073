/*
 * Turns one option of a single-choice bot question into a reply button. The command it builds
 * captures the conversation, the question's sort id and the option. When run, the command may
 * first start a contacts-permission request or the onboarding wizard. It then records the tap for
 * analytics and sends the chosen answer back through the message sender.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatQuestionSingleChoiceMessage;
import com.elrefen.messenger.chat.sendmessage.ConversationsMessageSender;
import com.elrefen.messenger.onboardingwizard.OnboardingWizardAccountNavigationHandler;
import com.elrefen.messenger.pim.ioc.AskSyncContactsPermissionsFromBotActionCommand;
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;

import javax.inject.Inject;

public class SupportConversationOptionFactory {
    public final AskSyncContactsPermissionsFromBotActionCommand askSyncContactsPermissionsFromBotActionCommand;
    public final ConversationsMessageSender conversationsMessageSender;
    public final OnboardingWizardAccountNavigationHandler onboardingWizardAccountNavigationHandler;
    public final SupportConversationAnalyticsTracker supportConversationAnalyticsTracker;

    @Inject
    public SupportConversationOptionFactory(ConversationsMessageSender conversationsMessageSender, AskSyncContactsPermissionsFromBotActionCommand askSyncContactsPermissionsFromBotActionCommand, OnboardingWizardAccountNavigationHandler onboardingWizardAccountNavigationHandler, SupportConversationAnalyticsTracker supportConversationAnalyticsTracker) {
        this.conversationsMessageSender = conversationsMessageSender;
        this.askSyncContactsPermissionsFromBotActionCommand = askSyncContactsPermissionsFromBotActionCommand;
        this.onboardingWizardAccountNavigationHandler = onboardingWizardAccountNavigationHandler;
        this.supportConversationAnalyticsTracker = supportConversationAnalyticsTracker;
    }

    public SupportConversationOption create(ConversationId conversationId, int sortId, ChatQuestionSingleChoiceMessage.Option option) {
        // Nothing runs at creation. The lambda reads the option's fields each time it executes,
        // and running it twice sends the answer twice.
        return new SupportConversationOption(option.getText(), () -> {
            // Some options trigger an in-app action before the answer is sent
            if ("sync_contacts".equals(option.getAction())) {
                askSyncContactsPermissionsFromBotActionCommand.execute();
            } else if ("open_onboarding_wizard".equals(option.getAction())) {
                onboardingWizardAccountNavigationHandler.openOnboardingWizard();
            }
            supportConversationAnalyticsTracker.trackReplyButtonTapped(option.getText());
            // The sender receives the same text shown on the button, together with the option's
            // action and args and the sort id.
            conversationsMessageSender.sendQuestionAnswer(conversationId, sortId, option.getText(), option.getAction(), option.getArgs());
        });
    }
}
