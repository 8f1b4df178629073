/*
 * Gson-mapped multi-selector step tagged with the multi-selector content type, holding a title and
 * OptionDTO choices. Both are lateinit, so equals, hashCode and toString throw until they are
 * assigned.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

class MultiSelectorStepDTO
protected constructor(): WorkflowStepDTO(ContentType.MULTI_SELECTOR_STEP_CONTENT_TYPE.value) {

  @SerializedName("title")  lateinit var title: String
  @SerializedName("options") lateinit var options: List<OptionDTO>
  @SerializedName("isFirstStep") var isFirstStep: Boolean = false

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is MultiSelectorStepDTO &&
      title == other.title &&
      options == other.options &&
      isFirstStep == other.isFirstStep
  }

  // Folds title, options and 1 or 0 for the flag with multiplier 31; steps differing only in
  // isFirstStep hash exactly 1 apart.
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + options.hashCode()
    result = 31 * result + (if (isFirstStep) 1 else 0)
    return result
  }

  override fun toString(): String =
    "MultiSelectorStepDTO(title=$title, options=$options, isFirstStep=$isFirstStep)"
}
