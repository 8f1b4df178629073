package com.elrefen.assistant.ui.onboarding;

/**
 * View that shows the assistant onboarding.
 */
public interface AssistantOnboardingView {

  /**
   * Show the onboarding view.
   */
  void showOnboarding();

  /**
   * Hide the onboarding view.
   */
  void hideOnboarding();
}
