/*
 * View contract for the assistant's main screen, combining the voice, intent, notification, error,
 * onboarding and discoverability view interfaces with methods to show or update an AssistantState,
 * switch to error, loading, onboarding or discoverability displays, and execute, show, hide or
 * dismiss an ActionCommand.
 */
package com.elrefen.assistant.ui;

import com.elrefen.assistant.domain.model.AssistantState;
import com.elrefen.assistant.ui.discoverability.DiscoverabilityViewCallback;
import com.elrefen.assistant.ui.error.AssistantErrorViewCallback;
import com.elrefen.assistant.ui.intents.IntentHandlerView;
import com.elrefen.assistant.ui.notification.AssistantNotificationView;
import com.elrefen.assistant.ui.onboarding.AssistantOnboardingView;
import com.elrefen.assistant.ui.voice.AssistantVoiceView;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * One implementation must provide every method of the six extended interfaces as well as those
 * declared below.
 */
public interface AssistantMainView extends AssistantVoiceView,
        IntentHandlerView,
        AssistantNotificationView,
        AssistantErrorViewCallback,
        AssistantOnboardingView,
        DiscoverabilityViewCallback {

    void showState(AssistantState state);

    void updateState(AssistantState state);

    void showError();

    void showLoading2();

    void showOnboarding2();

    void showDiscoverability();

    void executeAction(ActionCommand actionCommand);

    void showAction(ActionCommand actionCommand);

    void hideAction(ActionCommand actionCommand);

    void dismissAction(ActionCommand actionCommand);
}
