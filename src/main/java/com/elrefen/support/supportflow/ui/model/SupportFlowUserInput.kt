/*
 * Models each kind of answer a user can give in a support flow as one subclass of a sealed class,
 * so a Kotlin when over it can be exhaustive. Text, phone and action variants carry the step they
 * answer, while option variants carry only the chosen options.
 */
package com.elrefen.support.supportflow.ui.model

sealed class SupportFlowUserInput {
    /**
     * Every variant exposes this nullable value, but only PhoneNumberInserted and Next default it
     * to null, so the others must be given it explicitly.
     */
    abstract val eventTracking: SupportFlowEventTracking?

    data class OptionSelectedSupportFlowUserInput(
        val option: SupportFlowOption,
        override val eventTracking: SupportFlowEventTracking?
    ) : SupportFlowUserInput()

    data class DropdownOptionSelectedSupportFlowUserInput(
        val option: SupportFlowOption,
        override val eventTracking: SupportFlowEventTracking?
    ) : SupportFlowUserInput()

    /**
     * Carries several selections at once, unlike the two single-option variants above, and nothing
     * here stops the list from being empty.
     */
    data class OptionsSelectedSupportFlowUserInput(
        val options: List<SupportFlowOption>,
        override val eventTracking: SupportFlowEventTracking?
    ) : SupportFlowUserInput()

    data class PhoneNumberInsertedSupportFlowUserInput(
        val phoneNumberStep: PhoneNumberSupportFlowStep,
        val phoneNumber: String,
        override val eventTracking: SupportFlowEventTracking? = null
    ) : SupportFlowUserInput()

    data class LongTextStepInsertedSupportFlowUserInput(
        val longTextSupportFlowStep: LongTextSupportFlowStep,
        val description: String,
        override val eventTracking: SupportFlowEventTracking?
    ): SupportFlowUserInput()

    data class MainActionTapForFinalDiagnosticStepSupportFlowUserInput(
        val finalDiagnosticSupportFlowStep: FinalDiagnosticSupportFlowStep,
        override val eventTracking: SupportFlowEventTracking?
    ): SupportFlowUserInput()

    data class SecondaryActionTapForFinalDiagnosticStepSupportFlowUserInput(
        val finalDiagnosticSupportFlowStep: FinalDiagnosticSupportFlowStep,
        override val eventTracking: SupportFlowEventTracking?
    ): SupportFlowUserInput()

    data class NextSupportFlowUserInput(override val eventTracking: SupportFlowEventTracking? = null) : SupportFlowUserInput()

    data class MultiInputSupportFlowUserInput(
        val multiInputSupportFlowStep: MultiInputSupportFlowStep,
        val inputValues: List<InputValue>,
        override val eventTracking: SupportFlowEventTracking?
    ): SupportFlowUserInput()

    /**
     * One key and value pair for a multi-input step, both plain strings, with nothing here
     * preventing duplicate keys.
     */
    data class InputValue(
        val key: String,
        val value: String
    )
}
