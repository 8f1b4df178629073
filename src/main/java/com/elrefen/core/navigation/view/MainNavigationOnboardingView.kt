/*
 * Declares what a presenter can ask of an onboarding wizard over the main navigation: show or hide
 * the previous and next actions, the title alert icon, the page index and the whole wizard, set
 * their texts, and select section tabs.
 */
package com.elrefen.core.navigation.view

import com.elrefen.core.navigation.domain.Section
import com.elrefen.deferred.Promise

interface MainNavigationOnboardingView {

  fun showPreviousAction()

  fun showTitleAlertIcon()

  fun showPageIndex()

  fun hideTitleAlertIcon()

  fun hidePageIndex()

  fun hideWizard()

  fun hideNextAction()

  fun showNextAction()

  fun setOnboardingVisible(visible: Boolean)

  fun showTitle(title: String)

  fun hidePreviousAction()

  fun setPreviousActionText(text: String)

  /**
   * The promise carries no value in any channel, so callers learn only whether the requested
   * action was resolved or rejected.
   */
  fun requestAction(description: String): Promise<Void, Void, Void>

  fun markSectionTabSelected(section: Section)

  fun selectSectionTab(section: Section)

  fun setDescriptionText(description: String)

  fun setNextActionText(text: String)

  fun setPageIndexText(text: String)

}
