package com.elrefen.core.navigation.presenter

import com.annimon.stream.Optional
import com.elrefen.core.navigation.domain.Section
import com.elrefen.core.navigation.view.MainNavigationOnboardingView
import com.elrefen.deferred.Fail
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig
import com.elrefen.messenger.onboardingwizard.domain.OnboardingAccountWizardPage
import com.elrefen.messenger.onboardingwizard.domain.OnboardingAccountWizardPageFactory
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand
import javax.inject.Inject

/**
 * Drives the account onboarding wizard shown over the main screen: one page at a time, each
 * opening its account action. Finishing the last page returns to the support conversation the
 * flow was started from. A page is kept until the bottom bar has its tabs (they come after the
 * screen is created, a restored or started wizard is handed over before), and shown then.
 */
class OnboardingNavigationPresenter @Inject constructor(
    private val pageFactory: OnboardingAccountWizardPageFactory,
    private val openSupportConversationActionCommand: OpenSupportConversationActionCommand,
    private val getMVNOSessionConfig: GetMVNOSessionConfig
) {

  private var view: MainNavigationOnboardingView? = null
  private var page: Optional<OnboardingAccountWizardPage> = Optional.empty()
  private var tabsShown = false
  private var failed = false

  fun attachView(view: MainNavigationOnboardingView) {
    this.view = view
  }

  fun getAccountPage(): Optional<OnboardingAccountWizardPage> = page

  /** Starts (or restores) the wizard at the given page position. */
  fun onResult(position: Int) {
    if (getMVNOSessionConfig.getSessionConfig().isOnboardingSkipped()) {
      view?.hideTitleAlertIcon()
      return
    }
    showPage(pageAt(position))
  }

  /**
   * Next page; on the last page the wizard finishes. A page that failed to load is loaded again
   * (retry). Starts the wizard when none is shown.
   */
  fun showOnboarding() {
    if (!page.isPresent()) {
      onResult(0)
    } else if (failed) {
      showPage(page.get())
    } else if (page.get().isLast) {
      finishOnboarding()
    } else {
      showPage(pageAt(page.get().step.ordinal + 1))
    }
  }

  /** Previous page; on the first page the current page is shown again. */
  fun continueOnboarding() {
    if (page.isPresent()) {
      showPage(pageAt(page.get().step.ordinal - 1))
    }
  }

  fun finishOnboarding() {
    if (page.isPresent()) {
      page = Optional.empty()
      view?.setOnboardingVisible(false)
      view?.hideWizard()
      openSupportConversationActionCommand.execute()
    }
  }

  /** The screen came back: the page on show is shown again. */
  fun onViewShown() {
    if (page.isPresent()) {
      showPage(page.get())
    }
  }

  /** The bottom bar has its tabs: the page kept until then is shown. */
  fun onTabsShown() {
    if (!tabsShown) {
      tabsShown = true
      onViewShown()
    }
  }

  private fun pageAt(position: Int) = pageFactory.create(position, getMVNOSessionConfig.getSessionConfig())

  private fun showPage(newPage: OnboardingAccountWizardPage) {
    page = Optional.of(newPage)
    failed = false
    val view = view?.takeIf { tabsShown } ?: return
    view.setOnboardingVisible(true)
    // The tab is marked after selectSectionTab, which shows Account unless its tab is marked already.
    view.selectSectionTab(Section.ACCOUNT)
    view.markSectionTabSelected(Section.ACCOUNT)
    view.showTitle(newPage.title)
    view.setPageIndexText(newPage.index)
    view.hideTitleAlertIcon()
    view.setDescriptionText(newPage.description)
    view.setPreviousActionText(newPage.previousLabel)
    view.showPreviousAction()
    view.setNextActionText(newPage.nextLabel)
    view.showNextAction()
    view.requestAction(newPage.actionUri)
        .fail(Fail.Immediately<Void> {
          failed = true
          view.showTitle(pageFactory.errorTitle())
          view.showTitleAlertIcon()
          view.setDescriptionText(pageFactory.errorDescription())
          view.setNextActionText(pageFactory.retryLabel())
        })
  }
}
