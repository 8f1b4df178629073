package com.elrefen.messenger.onboardingwizard.domain

/**
 * The steps of the account onboarding wizard, in the order they are shown. A saved page is kept
 * as its step's ordinal.
 */
enum class OnboardingAccountWizardStep {
  DASHBOARD,
  HISTORY
}

/**
 * One page of the account onboarding wizard: its texts and the account action it opens.
 */
data class OnboardingAccountWizardPage(
    val step: OnboardingAccountWizardStep,
    val title: String,
    val description: String,
    val previousLabel: String,
    val nextLabel: String,
    val actionUri: String
) {
  /** "1/2" style position of this page among all steps. */
  val index: String
    get() = "${step.ordinal + 1}/${OnboardingAccountWizardStep.values().size}"

  val isLast: Boolean
    get() = step.ordinal == OnboardingAccountWizardStep.values().size - 1
}
