package com.elrefen.support.ticketing.ui

/**
 * How a support flow step is reached, which picks its enter and exit animations.
 */
enum class StepFlowType {
    FIRST_STEP,
    FIRST_STEP_WITHOUT_HEADER,
    STEP_FORWARD,
    STEP_BACK
}
