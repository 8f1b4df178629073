package com.elrefen.messenger.onboardingwizard.domain

import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.config.domain.MVNOSessionConfig
import com.elrefen.messenger.R
import javax.inject.Inject

/**
 * Builds the wizard's pages with their translated texts and the session's addresses: the dashboard
 * page opens the first dashboard section, the history page the account history (kept as offerId).
 * A position past the last step gives the last page; a negative one gives the first.
 */
class OnboardingAccountWizardPageFactory @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

  fun create(position: Int, session: MVNOSessionConfig): OnboardingAccountWizardPage {
    val steps = OnboardingAccountWizardStep.values()
    val step = steps[position.coerceIn(0, steps.size - 1)]
    val last = step.ordinal == steps.size - 1
    return when (step) {
      OnboardingAccountWizardStep.DASHBOARD -> page(step, R.string.onboarding_wizard_dashboard_title,
          R.string.onboarding_wizard_dashboard_description, last,
          session.firstDashboardSection.map { it.url }.orElse(""))
      OnboardingAccountWizardStep.HISTORY -> page(step, R.string.onboarding_wizard_history_title,
          R.string.onboarding_wizard_history_description, last, session.offerId.orElse(""))
    }
  }

  fun errorTitle(): String = resourceProvider.getString(R.string.onboarding_wizard_error_title)

  fun errorDescription(): String =
      resourceProvider.getString(R.string.onboarding_wizard_error_descripcion)

  fun retryLabel(): String = resourceProvider.getString(R.string.onboarding_wizard_retry)

  private fun page(step: OnboardingAccountWizardStep, title: Int, description: Int, last: Boolean,
      actionUri: String) = OnboardingAccountWizardPage(
      step,
      resourceProvider.getString(title),
      resourceProvider.getString(description),
      resourceProvider.getString(R.string.onboarding_wizard_previous),
      resourceProvider.getString(
          if (last) R.string.onboarding_wizard_return_chat else R.string.onboarding_wizard_next),
      actionUri)
}
