/*
 * Roots the step hierarchy, where each subclass passes its StepType value into type. The
 * @JsonAdapter makes Gson handle the sealed type through TicketCreationStepDTOTypeAdapter.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(TicketCreationStepDTOTypeAdapter::class)
sealed class TicketCreationStepDTO(@SerializedName("type") val type: String) {

  enum class StepType(val value: String) {
    OPTIONS_STEP_TYPE("options"),
    PHONE_NUMBER_STEP_TYPE("phoneNumber"),
    LONG_TEXT_STEP_TYPE("longText"),
    DUPLICATED_STEP_TYPE("duplicatedTicket"),
    MISSING_CONTACT_INFO_STEP_TYPE("missingContactInfo"),
    DIAGNOSTIC_WORKFLOW_STEP_TYPE("diagnosticWorkflow"),
    /**
     * UNKNOWN reuses the longText string. Even so, fromValue("longText") returns
     * LONG_TEXT_STEP_TYPE, because that branch is checked first.
     */
    UNKNOWN(LONG_TEXT_STEP_TYPE.value);

    companion object {
      // Unrecognised values map to UNKNOWN.
      fun fromValue(value: String): StepType = when (value) {
        OPTIONS_STEP_TYPE.value -> OPTIONS_STEP_TYPE
        PHONE_NUMBER_STEP_TYPE.value -> PHONE_NUMBER_STEP_TYPE
        LONG_TEXT_STEP_TYPE.value -> LONG_TEXT_STEP_TYPE
        DUPLICATED_STEP_TYPE.value -> DUPLICATED_STEP_TYPE
        MISSING_CONTACT_INFO_STEP_TYPE.value -> MISSING_CONTACT_INFO_STEP_TYPE
        DIAGNOSTIC_WORKFLOW_STEP_TYPE.value -> DIAGNOSTIC_WORKFLOW_STEP_TYPE
        else -> UNKNOWN
      }
    }
  }

  companion object
}
