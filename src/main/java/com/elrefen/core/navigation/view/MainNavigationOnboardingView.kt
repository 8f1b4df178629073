package com.elrefen.core.navigation.view

import com.elrefen.core.navigation.domain.Section
import com.elrefen.deferred.Promise

/**
 * Screen operations for the main-navigation onboarding flow.
 */
interface MainNavigationOnboardingView {

  fun showOnboardingIntro()

  fun showLoading()

  fun showPermissionPrompt()

  fun showSkipped()

  fun showTutorial()

  fun showVerification()

  fun showWelcome()

  fun hideOnboarding()

  fun setOnboardingVisible(visible: Boolean)

  fun showTitle(title: String)

  fun showFinish()

  fun showMessage(message: String)

  /**
   * Only whether the promise resolves or is rejected carries meaning, since every type parameter
   * is Void.
   */
  fun requestAction(description: String): Promise<Void, Void, Void>

  fun showSectionOnboarding(section: Section)

  fun highlightSection(section: Section)

  fun showError(errorMessage: String)

  fun showDescription(description: String)

  fun showHint(hint: String)

}
