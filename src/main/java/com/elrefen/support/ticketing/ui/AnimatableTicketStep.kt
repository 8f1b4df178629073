package com.elrefen.support.ticketing.ui

/**
 * Implemented by steps that animate out before the next step replaces them. onAnimationEnd must
 * run once the step is gone, so the next step can be shown.
 */
interface AnimatableTicketStep {

  fun animateExit(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit)
}
