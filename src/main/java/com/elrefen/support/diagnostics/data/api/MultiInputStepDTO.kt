/*
 * Gson-mapped multi-input step tagged with the multi-input content type, holding a title and the
 * list of InputDTO fields. Title and inputs are lateinit, so equals, hashCode and toString throw
 * until both are assigned.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

class MultiInputStepDTO
protected constructor(): WorkflowStepDTO(ContentType.MULTI_INPUT_STEP_CONTENT_TYPE.value) {

  @SerializedName("title") lateinit var title: String
  @SerializedName("inputs") lateinit var inputs: List<InputDTO>
  @SerializedName("isFirstStep") var isFirstStep: Boolean = false

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is MultiInputStepDTO &&
      title == other.title &&
      inputs == other.inputs &&
      isFirstStep == other.isFirstStep
  }

  // Folds title, the inputs list's own hash and the flag with multiplier 31, matching the fields
  // equals compares.
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + inputs.hashCode()
    result = 31 * result + (if (isFirstStep) 1 else 0)
    return result
  }

  override fun toString(): String =
    "MultiInputStepDTO(title=$title, inputs=$inputs, isFirstStep=$isFirstStep)"
}
