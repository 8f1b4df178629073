/*
 * Gson-mapped dropdown step whose constructor passes the dropdown content type value up to
 * WorkflowStepDTO. Title and options are lateinit, so they must be set, normally by
 * deserialization, before equals, hashCode or toString run, or those calls throw.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

class DropdownStepDTO
protected constructor(): WorkflowStepDTO(ContentType.DROPDOWN_STEP_CONTENT_TYPE.value) {

  @SerializedName("title") lateinit var title: String
  @SerializedName("options") lateinit var options: List<OptionDTO>
  @SerializedName("isFirstStep") var isFirstStep: Boolean = false

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is DropdownStepDTO &&
      title == other.title &&
      options == other.options &&
      isFirstStep == other.isFirstStep
  }

  // Folds title, options and the flag with multiplier 31, the same fields equals compares; two
  // steps differing only in isFirstStep get hashes exactly 1 apart.
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + options.hashCode()
    result = 31 * result + (if (isFirstStep) 1 else 0)
    return result
  }

  override fun toString(): String =
    "DropdownStepDTO(title=$title, options=$options, isFirstStep=$isFirstStep)"
}
