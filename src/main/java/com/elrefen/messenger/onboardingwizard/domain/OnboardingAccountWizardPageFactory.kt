package com.elrefen.messenger.onboardingwizard.domain

import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import javax.inject.Inject

/**
 * Builds the wizard's pages with their translated texts. A position past the last step gives the
 * last page; a negative one gives the first.
 */
class OnboardingAccountWizardPageFactory @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

  fun create(position: Int): OnboardingAccountWizardPage {
    val steps = OnboardingAccountWizardStep.values()
    val step = steps[position.coerceIn(0, steps.size - 1)]
    val last = step.ordinal == steps.size - 1
    return when (step) {
      OnboardingAccountWizardStep.DASHBOARD -> page(step, R.string.onboarding_wizard_dashboard_title,
          R.string.onboarding_wizard_dashboard_description, last, "account://dashboard")
      OnboardingAccountWizardStep.HISTORY -> page(step, R.string.onboarding_wizard_history_title,
          R.string.onboarding_wizard_history_description, last, "account://history")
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
